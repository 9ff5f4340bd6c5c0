/*
 * Turns PEM or bare base64 key text into bytes. Every line that starts with "-----" is dropped and
 * the rest are trimmed and joined before decoding. Null text or base64 that cannot be decoded
 * becomes an IOException.
 */
package app.sdk.core.util.codec;

import java.io.IOException;

import app.util.Base64Codec;

/**
 * 把 PEM 或纯 base64 的密钥文本转成字节，忽略 "-----" 头尾行和空白
 */
public class PemDecoder {

    public byte[] decode(String text) throws IOException {
        if (text == null) {
            throw new IOException("key text is null");
        }
        StringBuilder body = new StringBuilder();
        for (String line : text.split("\\r?\\n")) {
            if (!line.startsWith("-----")) {
                body.append(line.trim());
            }
        }
        try {
            return Base64Codec.decode(body.toString());
        } catch (IllegalArgumentException e) {
            throw new IOException("bad base64 key text", e);
        }
    }
}
