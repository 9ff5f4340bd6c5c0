/*
 * AES in CBC mode with PKCS5 padding, over raw bytes and over Base64 text, where the key and the
 * IV both come from one string fitted to 16 bytes. encryptString encodes the text, encrypts it and
 * Base64-encodes the result; decryptString reverses those steps.
 */
package app.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 工具类，提供AES加密解密
 */
public class AesUtils {
    /**
     * 解密
     */
    public static byte[] decrypt(String str, byte[] encryData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The padded 16 bytes serve as the IV and, when copied, as the 128-bit key; because padKey
        // returns exactly 16 bytes, the copy length is always 16.
        byte[] ivKey = padKey(str);
        byte[] keyBytes = new byte[16];
        int len = ivKey.length;
        System.arraycopy(ivKey, 0, keyBytes, 0, len > keyBytes.length ? keyBytes.length : len);
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ips = new IvParameterSpec(ivKey);
        cipher.init(Cipher.DECRYPT_MODE, key, ips);
        return cipher.doFinal(encryData);

    }

    /**
     * 加密
     */
    public static byte[] encrypt(String str, byte[] rawData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Key and IV must be derived exactly as in decrypt, or decryption fails with a padding
        // error.
        byte[] ivKey = padKey(str);
        byte[] keyBytes = new byte[16];
        int len = ivKey.length;
        System.arraycopy(ivKey, 0, keyBytes, 0, len > keyBytes.length ? keyBytes.length : len);
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ips = new IvParameterSpec(ivKey);
        cipher.init(Cipher.ENCRYPT_MODE, key, ips);
        return cipher.doFinal(rawData);
    }

    /**
     * 密钥转换为AES密钥
     */
    public static byte[] padKey(String str) {
        // Uses the platform default charset; longer input is cut to 16 bytes and shorter input is
        // zero-padded, e.g. a 36-character UUID keeps its first 16 characters.
        byte[] bytes = str.getBytes();
        if (bytes.length != 16) {
            bytes = Arrays.copyOf(bytes, 16);
        }
        return bytes;
    }

    /**
     * 加密
     *
     * @param str     密钥
     * @param rawData 原文
     */
    public static String encryptString(String str, String rawData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // rawData is turned into bytes with the default charset before encryption.
        byte[] encryptData = encrypt(str, rawData.getBytes());
        return Base64Codec.encode(encryptData);
    }

    /**
     * 解密
     */
    public static String decryptString(String str, String encryData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encrypted = Base64Codec.decode(encryData);
        byte[] data = decrypt(str, encrypted);
        // Bytes are decoded with the default charset, matching the encoding used in encryptString.
        return new String(data);
    }
}
