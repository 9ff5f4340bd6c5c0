// Plain stand-in for the outside ad mediation SDK (no registry serves it): one interstitial (or
// full-screen video) placement, filled from the stand-in ad inventory (stubs/ad-inventory.properties).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.StubInventory;

public class ATInterstitial {
    private final String placementId;
    private volatile ATInterstitialListener listener;
    private volatile ATAdInfo loadedAd;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main looper: loaded when the id is in the inventory, else no fill. */
    public void load() {
        final ATAdInfo found = StubInventory.find(placementId);
        StubInventory.post(new Runnable() {
            @Override
            public void run() {
                ATInterstitialListener l = listener;
                if (found != null) {
                    loadedAd = found;
                    if (l != null) {
                        l.onInterstitialAdLoaded();
                    }
                } else if (l != null) {
                    l.onInterstitialAdLoadFail(StubInventory.noFill(placementId));
                }
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return StubInventory.status(loadedAd);
    }

    public boolean isAdReady() {
        return loadedAd != null;
    }

    /** Shows the loaded ad: show, video start, video end, close; the ad is used up. */
    public void show(Activity activity) {
        final ATAdInfo shown = loadedAd;
        loadedAd = null;
        StubInventory.post(new Runnable() {
            @Override
            public void run() {
                ATInterstitialListener l = listener;
                if (l == null) {
                    return;
                }
                if (shown == null) {
                    l.onInterstitialAdVideoError(StubInventory.notReady(placementId));
                    return;
                }
                l.onInterstitialAdShow(shown);
                l.onInterstitialAdVideoStart(shown);
                l.onInterstitialAdVideoEnd(shown);
                l.onInterstitialAdClose(shown);
            }
        });
    }
}
