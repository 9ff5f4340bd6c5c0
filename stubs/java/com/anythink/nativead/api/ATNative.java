// Plain stand-in for the outside ad mediation SDK (no registry serves it): one native placement,
// filled from the stand-in ad inventory (stubs/ad-inventory.properties).
package com.anythink.nativead.api;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StubInventory;

import java.util.Map;

public class ATNative {
    private static final String TAG = "ATNative";
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private volatile NativeAd pendingAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        Log.i(TAG, placementId + " local extra " + extra);
    }

    /** Answers later on the main looper: loaded when the id is in the inventory, else no fill. */
    public void makeAdRequest() {
        final ATAdInfo found = StubInventory.find(placementId);
        StubInventory.post(new Runnable() {
            @Override
            public void run() {
                if (found != null) {
                    pendingAd = new NativeAd(placementId, found);
                    if (listener != null) {
                        listener.onNativeAdLoaded();
                    }
                } else if (listener != null) {
                    listener.onNativeAdLoadFail(StubInventory.noFill(placementId));
                }
            }
        });
    }

    /** The loaded ad, handed out once; null until the next load. */
    public NativeAd getNativeAd() {
        NativeAd ad = pendingAd;
        pendingAd = null;
        return ad;
    }
}
