// Plain stand-in for the outside splash ad network SDK (no registry serves it): start-up and the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.StubInventory;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Logs the settings and reports success later on the main looper. */
    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        Log.i("TTAdSdk", "init " + config);
        StubInventory.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
