/*
 * Thin wrappers that send messages to Android Log at debug and error level.
 */
package app.util;

import android.util.Log;

public class LogUtils {
    public static void debug(String tag,String log){
        Log.d(tag,log);
    }

    public static void error(String tag,String log){
        Log.e(tag,log);
    }
}
