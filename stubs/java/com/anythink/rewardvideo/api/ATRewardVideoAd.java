// Plain stand-in for the outside ad mediation SDK (no registry serves it): one rewarded video
// placement, filled from the stand-in ad inventory (stubs/ad-inventory.properties).
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.StubInventory;

import java.util.Map;

public class ATRewardVideoAd {
    private static final String TAG = "ATRewardVideoAd";
    private final String placementId;
    private volatile ATRewardVideoListener listener;
    private volatile ATAdInfo loadedAd;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        Log.i(TAG, placementId + " local extra " + extra);
    }

    /** Answers later on the main looper: loaded when the id is in the inventory, else no fill. */
    public void load() {
        final ATAdInfo found = StubInventory.find(placementId);
        StubInventory.post(new Runnable() {
            @Override
            public void run() {
                ATRewardVideoListener l = listener;
                if (found != null) {
                    loadedAd = found;
                    if (l != null) {
                        l.onRewardedVideoAdLoaded();
                    }
                } else if (l != null) {
                    l.onRewardedVideoAdFailed(StubInventory.noFill(placementId));
                }
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return StubInventory.status(loadedAd);
    }

    /** Plays the loaded ad: start, reward, end, close; the ad is used up. */
    public void show(Activity activity) {
        final ATAdInfo shown = loadedAd;
        loadedAd = null;
        StubInventory.post(new Runnable() {
            @Override
            public void run() {
                ATRewardVideoListener l = listener;
                if (l == null) {
                    return;
                }
                if (shown == null) {
                    l.onRewardedVideoAdPlayFailed(StubInventory.notReady(placementId), new ATAdInfo());
                    return;
                }
                l.onRewardedVideoAdPlayStart(shown);
                l.onReward(shown);
                l.onRewardedVideoAdPlayEnd(shown);
                l.onRewardedVideoAdClosed(shown);
            }
        });
    }
}
