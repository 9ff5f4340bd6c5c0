// Plain stand-in for the outside ad mediation SDK (no registry serves it): the shared ad inventory.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads the inventory data file once, lazily: each line {@code id=ecpm,networkFirmId}. The file is
 * the system property {@code stub.ad.inventory}, default {@code stubs/ad-inventory.properties}
 * relative to the working directory. Also posts callbacks to the main looper.
 */
public final class StubInventory {
    private static final String TAG = "StubInventory";
    private static Map<String, ATAdInfo> inventory;

    private StubInventory() {
    }

    /** The ad info for a listed id, or null when the id is not listed (or null/empty). */
    public static ATAdInfo find(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        return load().get(id);
    }

    public static AdError noFill(String id) {
        return AdError.of("4001", "no fill for id '" + id + "'");
    }

    public static AdError notReady(String id) {
        return AdError.of("4002", "no ad ready for id '" + id + "'");
    }

    public static ATAdStatusInfo status(ATAdInfo topAdInfo) {
        return new ATAdStatusInfo(topAdInfo != null, topAdInfo);
    }

    public static void post(Runnable task) {
        postDelayed(task, 0);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }

    private static synchronized Map<String, ATAdInfo> load() {
        if (inventory != null) {
            return inventory;
        }
        Map<String, ATAdInfo> map = new HashMap<String, ATAdInfo>();
        String path = System.getProperty("stub.ad.inventory", "stubs/ad-inventory.properties");
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            props.load(in);
        } catch (Exception e) {
            Log.w(TAG, "cannot read ad inventory " + path + ": " + e);
        }
        for (String id : props.stringPropertyNames()) {
            String[] parts = props.getProperty(id).split(",");
            try {
                double ecpm = Double.parseDouble(parts[0].trim());
                int firmId = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
                map.put(id, new ATAdInfo(ecpm, firmId));
            } catch (NumberFormatException e) {
                Log.w(TAG, "bad inventory line for " + id + ": " + props.getProperty(id));
            }
        }
        Log.i(TAG, "ad inventory " + path + ": " + map.keySet());
        inventory = map;
        return inventory;
    }
}
