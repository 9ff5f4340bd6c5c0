/*
 * Keeps three full-screen interstitial placements, keyed "A", "B" and "C" in the static instances
 * map, and each one preloads an ad and records its eCPM once it has loaded. showBest scans the map
 * and asks each holder through checkReady whether it is loaded, which starts a load when it is
 * not, then shows the loaded one with the highest eCPM on the UI thread. The callback passed to
 * show is stored per instance and receives the forwarded SDK callbacks, and each show event is
 * also reported to SyAdManager. loaded is cleared when an ad is shown, so the next checkReady
 * starts a fresh load.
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

import app.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class FullVideoAd {

    /**
     * Filled by initPlacements, and showBest reads only this map, so before initPlacements runs
     * showBest finds nothing to show and reports an error.
     */
    public static final Map<String, FullVideoAd> instances = new HashMap<String, FullVideoAd>();
    /**
     * Guards load so that a second call while a request is pending does not replace the
     * interstitial; either load callback clears it.
     */
    private boolean loading = false;
    public String placementId = null;
    /**
     * eCPM of the loaded ad, read in onInterstitialAdLoaded; it is 0 before any load and whenever
     * the status cannot be read.
     */
    public double ecpm = 0;
    /**
     * True from a successful load until show starts displaying the ad.
     */
    public boolean loaded = false;
    public ATInterstitial interstitial;

    /**
     * Starts loading at once, so construction needs a usable Activity.
     */
    public FullVideoAd(String key, Activity activity){
        placementId = key;
        load(activity);
    }

    /**
     * Each key maps to the placement ID that SyAdManager returns for it; calling this again
     * replaces all three holders with new ones, and each new holder starts its own load.
     */
    public static void initPlacements(Activity activity){
        instances.put("A", new FullVideoAd(SyAdManager.getFullVideoPlacementId("A"), activity));
        instances.put("B", new FullVideoAd(SyAdManager.getFullVideoPlacementId("B"), activity));
        instances.put("C", new FullVideoAd(SyAdManager.getFullVideoPlacementId("C"), activity));
    }

    /**
     * A false answer also starts a load when none is pending, so polling through showBest keeps
     * refilling the placements.
     */
    public Boolean checkReady(Activity activity) {
        if (loaded) {
            return true;
        }
        load(activity);
        return false;
    }

    /**
     * Each call that passes the guard builds a new ATInterstitial for placementId and installs a
     * listener. That listener updates loaded, loading and ecpm and forwards display events to the
     * listener field set by show.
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
                loaded = true;
                loading = false;
                try {
                    ATAdStatusInfo info = interstitial.checkAdStatus();
                    // If the status cannot be read, for example with no top ad info, ecpm becomes
                    // 0 and the placement counts as not loaded, so the next checkReady loads again.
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
                try {
                    // Reported with the constant 2, where InterstitialAd passes 3 and
                    // NativeAdHolder 4; any exception here is swallowed so reporting cannot
                    // interrupt the show callback.
                    SyAdManager.onShowEvent("START", 2, entity.getEcpm(), entity, placementId);
                } catch (Exception e) {

                }
            }

            @Override//Interstitial ad closed, callback
            public void onInterstitialAdClose(ATAdInfo entity) {
                if(listener != null) {
                    listener.onInterstitialAdClose(entity);
                }
                handleClose();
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
     * Set by show before display and never cleared, so the most recent caller keeps receiving
     * events until another show replaces it.
     */
    private DortatraSdk.FullVideoListener listener;

    /**
     * Picks the ready holder with the strictly highest eCPM, starting from 0, so a ready ad whose
     * eCPM is 0 is never chosen. Example: A ready at 1.5, B not loaded (its checkReady starts a
     * load) and C ready at 2.0 gives C. On a tie, the first holder met in the HashMap's iteration
     * order wins. With no candidate, the callback gets an error built by
     * CommonUtils.createAdError.
     */
    public static void showBest(Activity activity, final DortatraSdk.FullVideoListener callback) {
        double max = 0;
        FullVideoAd best = null;

        for (String key : instances.keySet()) {
            FullVideoAd item = instances.get(key);
            if (item.checkReady(activity)) {
                double ecpm = item.ecpm;
                if (max < ecpm) {
                    max = ecpm;
                    best = item;
                }
             }
        }

        if(best == null) {
            if(callback != null) {
                AdError adError = CommonUtils.createAdError("", "", "", "广告未加载好");
                callback.onInterstitialAdVideoError(adError);
            }
        } else {
            best.show(activity, callback);
        }
    }

    /**
     * Stores the callback first so events fired during display reach it, then checks readiness and
     * shows on the UI thread. loaded is cleared before interstitial.show so this holder is not
     * picked again for the same ad. An ad that is not ready and a thrown exception both report an
     * error to the callback.
     */
    public void show(final Activity activity, final DortatraSdk.FullVideoListener callback) {
        listener = callback;
        activity.runOnUiThread(new Runnable() {
           @Override
           public void run() {
               try {
                   if (interstitial.isAdReady()) {
                       loaded = false;
                       interstitial.show(activity);
                   } else {
                       AdError adError = CommonUtils.createAdError("", "", "", "广告未加载好");
                       if (callback != null) {
                           callback.onInterstitialAdVideoError(adError);
                       }
                   }
               }catch (Exception e) {
                   e.printStackTrace();
                   AdError adError = CommonUtils.createAdError("", "", "", "广告未加载好");
                   if (callback != null) {
                       callback.onInterstitialAdVideoError(adError);
                   }
               }
           }
        });
    }

    // Nothing to do after the ad is closed.
    private void handleClose() {
    }
}
