/*
 * Keeps three interstitial placements in the static instances map; each one preloads an ad and
 * reads its eCPM when it loads. showBest uses checkReady both to test readiness and to trigger
 * loads, then shows the loaded holder with the highest eCPM on the UI thread. The callback passed
 * to show becomes the per-instance listener for forwarded SDK events. After an ad closes the
 * holder loads a new one at once, and a show attempt that finds no ready ad also starts a load.
 */
package ads.reward;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.dortatra.appssysdk.DortatraSdk;
import com.dortatra.appssysdk.topon.SyAdManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Uses the same placement scheme as FullVideoAd, but placement IDs come from
 * SyAdManager.getInterstitialPlacementId and showBest does nothing when no ad is ready.
 */
public class InterstitialAd {
    /**
     * Filled by initPlacements with the keys A, B and C; showBest reads only this map.
     */
    public static Map<String, InterstitialAd> instances = new HashMap<String, InterstitialAd>();
    private String placementId = null;
    /**
     * Prevents overlapping loads; both load callbacks clear it.
     */
    private boolean loading = false;
    private double ecpm = 0;
    /**
     * Set when a load succeeds and its eCPM is read, and cleared when show hands the ad to the SDK
     * for display.
     */
    public boolean loaded = false;

    public ATInterstitial interstitial;

    public InterstitialAd(String key, Activity activity) {
        placementId = key;
        this.load(activity);
    }

    public static void initPlacements(Activity activity) {
        instances.put("A", new InterstitialAd(SyAdManager.getInterstitialPlacementId("A"), activity));
        instances.put("B", new InterstitialAd(SyAdManager.getInterstitialPlacementId("B"), activity));
        instances.put("C", new InterstitialAd(SyAdManager.getInterstitialPlacementId("C"), activity));
    }

    /**
     * Builds a new ATInterstitial on each call unless a load is pending. The listener it installs
     * captures this call's Activity, which the close handler reuses to reload.
     */
    public void load(Activity activity) {
        if(loading) {
            return;
        }
        loading = true;
        this.interstitial = new ATInterstitial(activity, placementId);
        this.interstitial.setAdListener(new ATInterstitialListener() {
            @Override//Interstitial ad loaded, callback
            public void onInterstitialAdLoaded() {
                loading = false;
                loaded = true;
                try {
                    ATAdStatusInfo info = interstitial.checkAdStatus();
                    // If the status cannot be read, ecpm becomes 0 and the placement counts as not
                    // loaded, so the next checkReady loads again.
                    ecpm = info.getATTopAdInfo().getEcpm();
                } catch (Exception e) {
                    ecpm = 0;
                    loaded = false;
                }
            }

            @Override//Interstitial ad failed to load, callback
            public void onInterstitialAdLoadFail(AdError adError) {
                loading = false;
            }

            @Override//Interstitial ad clicked, callback
            public void onInterstitialAdClicked(ATAdInfo entity) {
                if(listener != null) {
                    listener.onInterstitialAdClicked(entity);
                }
            }

            @Override//Interstitial ad displayed, callback
            public void onInterstitialAdShow(ATAdInfo entity) {
                if(listener != null) {
                    listener.onInterstitialAdShow(entity);
                }
                // Reports the show to SyAdManager with the constant 3.
                SyAdManager.onShowEvent("START", 3, entity.getEcpm(), entity, placementId);
            }

            @Override//Interstitial ad closed, callback
            public void onInterstitialAdClose(ATAdInfo entity) {
                if(listener != null) {
                    listener.onInterstitialAdClose(entity);
                }
                // Starts the next load right after close, using the Activity captured by this
                // listener's load call, so the placement is refilled without waiting for
                // checkReady.
                load(activity);
            }

            @Override//Interstitial ad video started playing, callback
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                if(listener != null) {
                    listener.onInterstitialAdVideoStart(entity);
                }
            }

            @Override//Interstitial ad video ended playing, callback
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                if(listener != null) {
                    listener.onInterstitialAdVideoEnd(entity);
                }
            }

            @Override//Interstitial ad video playback failed, callback
            public void onInterstitialAdVideoError(AdError adError) {
                if(listener != null) {
                    listener.onInterstitialAdVideoError(adError);
                }
            }
        });
        this.interstitial.load();
    }

    /**
     * A false answer also starts a load when none is pending.
     */
    public Boolean checkReady(Activity activity) {
        if (loaded) {
            return true;
        }
        load(activity);
        return false;
    }

    /**
     * Set by show; events from any later display keep going to the most recent caller's listener.
     */
    private DortatraSdk.InterstitialListener listener;

    /**
     * Runs on the UI thread. loaded is cleared before the SDK shows the ad, so showBest skips this
     * holder until a new load succeeds. If the SDK reports the ad as not ready, a load starts and
     * the callback is not called. Exceptions are only printed.
     */
    public void show(Activity activity, final DortatraSdk.InterstitialListener callback) {
        listener = callback;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (interstitial.isAdReady()) {
                        loaded = false;
                        interstitial.show(activity);
                    } else {
                        load(activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Among holders whose checkReady is true, chooses the one with the strictly highest eCPM above
     * 0. For example, A at 0.8 and B at 1.2 gives B, and on a tie the holder the HashMap yields
     * first is kept. Holders that are not loaded start loading as a side effect of the scan.
     */
    public static void showBest(Activity activity, final DortatraSdk.InterstitialListener callback) {
        double max = 0;
        InterstitialAd best = null;

        for (String key : instances.keySet()) {
            InterstitialAd item = instances.get(key);
            if (item.checkReady(activity)) {
                double ecpm = item.ecpm;
                if (max < ecpm) {
                    max = ecpm;
                    best = item;
                }
            }
        }

        if(best == null) {
            return;
        }

        best.show(activity, callback);
    }
}
