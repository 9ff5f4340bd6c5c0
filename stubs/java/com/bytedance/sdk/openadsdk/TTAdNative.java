// Plain stand-in for the outside splash ad network SDK (no registry serves it): loads splash ads from the
// stand-in ad inventory (stubs/ad-inventory.properties).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.StubInventory;

public class TTAdNative {
    /** Error code reported when a code id has no ad in the inventory. */
    private static final int NO_FILL = 20001;
    private final Context context;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Answers later on the main looper: the ad when the code id is in the inventory, else an error. */
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeoutMs) {
        final String codeId = adSlot == null ? null : adSlot.codeId();
        final boolean listed = StubInventory.find(codeId) != null;
        Log.i("TTAdNative", "loadSplashAd " + adSlot + " timeout " + timeoutMs + " ms, listed " + listed);
        StubInventory.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (listed) {
                    listener.onSplashAdLoad(new TTSplashAd(context, codeId));
                } else {
                    listener.onError(NO_FILL, "no fill for code id '" + codeId + "'");
                }
            }
        });
    }
}
