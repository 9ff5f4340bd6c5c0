/*
 * Reads the ANDROID_ID secure setting through the context's content resolver.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 获取android id
 */
public class DeviceIdUtils {

    public static String getAndroidId(Context context) {

        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
