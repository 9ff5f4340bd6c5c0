/*
 * Keeps the server's encrypted config text and the last check time in AppsSpUtils prefs under
 * fixed keys. Before anything is saved, loadConfigJson returns "" and getLastCheckTime returns 0;
 * getConfigData is the same read as loadConfigJson.
 */
package app.util;

import com.dortatra.appssysdk.DortatraSdk;

/**
 * 缓存服务端返回的加密配置和上次检测时间
 */
public class ConfigRequest {
    private static final String KEY_CONFIG = "config_json";
    private static final String KEY_CHECK_TIME = "last_check_time";

    public static void saveConfigJson(String configJson) {
        AppsSpUtils.putPref(DortatraSdk.getContext(), KEY_CONFIG, configJson);
    }

    public static String loadConfigJson() {
        return (String) AppsSpUtils.getPref(DortatraSdk.getContext(), KEY_CONFIG, "");
    }

    public static String getConfigData() {
        return loadConfigJson();
    }

    public static long getLastCheckTime() {
        // The Long cast relies on setLastCheckTime having stored a long under this key.
        return (Long) AppsSpUtils.getPref(DortatraSdk.getContext(), KEY_CHECK_TIME, 0L);
    }

    public static void setLastCheckTime(long time) {
        AppsSpUtils.putPref(DortatraSdk.getContext(), KEY_CHECK_TIME, time);
    }
}
