/*
 * RSA helpers with PKCS1 padding: the public key encrypts short strings into Base64 text, and the
 * private key decrypts encoded ciphertext back into a string. Both keys are held as text, decoded
 * by PemDecoder, and rebuilt through KeyFactory as an X.509 public key or a PKCS#8 private key on
 * every call. CommonUtils uses them to carry the per-request AES key in the traceid field.
 */
package app.util;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.sdk.core.util.codec.PemDecoder;

public class RsaUtils {

    /**
     * Read through getPublicKey and parsed by toPublicKey as an X.509 key spec.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVcKcxYRO3tSh0aVUbPiEEXm2aCChojAPr0JReEWM3V2kYRbT8031jQh/Lr0hQjz3xDS7DZ0ViF3TRdEBdPzOt6VYCMhpug07GF2s9iW1EgrjqVpW/x3eUCE5kvM/S2/EGiCOrBUFRyVVvvmvGSV4jfqD9ZRhfz14/uNrW9uaPWwIDAQAB";
    /**
     * Must be PKCS#8 key text that PemDecoder can decode, or decryptWithPrivateKey throws.
     */
    public static String privateKey = "YOUR_RSA_PRIVATE_KEY";

    public static String getPrivateKey(){
        return privateKey;
    }

    public static String getPublicKey(){
        return publicKey;
    }

    public static PrivateKey toPrivateKey(String privateKey) throws IOException, NoSuchAlgorithmException, InvalidKeySpecException {
        //使用PemDecoder类来解析私钥字符串
        PemDecoder pemDecoder = new PemDecoder();
        // The decoded bytes must be DER in PKCS#8 form for the key spec below to accept them.
        byte[] keyBytes = pemDecoder.decode(privateKey);
        //DER编码的密钥规格
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        //密钥工厂类
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        //从提供的密钥规范生成私钥对象。
        return keyFactory.generatePrivate(keySpec);
    }


    public static PublicKey toPublicKey(String publicKey) throws IOException, NoSuchAlgorithmException, InvalidKeySpecException {

        PemDecoder pemDecoder = new PemDecoder();

        byte[] keyBytes = pemDecoder.decode(publicKey);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        //返回公钥
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * Reverse of encryptWithPublicKey: it decodes the traceid text, decrypts it with the private
     * key and builds a default-charset string, which netDecrypt then uses as the AES key.
     */
    public static String decryptWithPrivateKey(String traceId) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        //找到RSA加密算法，他是非对称加密算法
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        //使用PemDecoder类来解析密文（base64编码）
        PemDecoder pemDecoder = new PemDecoder();
        byte[] ciphertext = pemDecoder.decode(traceId);
        //用这个模式来解密
        cipher.init(Cipher.DECRYPT_MODE, toPrivateKey(getPrivateKey()));

        //用私钥来解密密文
        byte[] bytes = cipher.doFinal(ciphertext);
        return new String(bytes);

    }

    /**
     * With PKCS1 padding the input must be at least 11 bytes shorter than the key size in bytes,
     * otherwise doFinal throws IllegalBlockSizeException.
     */
    public static String encryptWithPublicKey(String traceId) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        //找到RSA加密算法，他是非对称加密算法
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        //待加密的字符串转
        byte[] message = traceId.getBytes();

        cipher.init(Cipher.ENCRYPT_MODE, toPublicKey(getPublicKey()));

        //公钥加密字符串，加密后的消息进行base64编码
        return Base64Codec.encode(cipher.doFinal(message));
    }


}
