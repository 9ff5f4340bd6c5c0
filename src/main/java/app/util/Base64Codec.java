/*
 * Wraps android.util.Base64. encode emits one line with no wrapping, and decode uses DEFAULT and
 * throws IllegalArgumentException on bad input, which PemDecoder turns into an IOException.
 */
package app.util;

import android.util.Base64;

/**
 * Base64 编解码（不换行）
 */
public class Base64Codec {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
