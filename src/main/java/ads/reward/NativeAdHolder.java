/*
 * Manages three native ad placements that are loaded, rendered ahead of time into their own
 * ATNativeAdView, and attached to the bottom of an Activity's content on demand. setup creates the
 * view and the ATNative loader once and starts the first request. When a load succeeds, the ad is
 * rendered with NativeAdRenderer, prepared for clicks, and its eCPM recorded. showBest picks the
 * ready holder with the highest eCPM and records it in the static current, which blocks further
 * showBest calls until destroyCurrent removes that view. Removal, by destroyCurrent or by the ad's
 * close button, detaches the view and requests the next ad.
 */
package ads.reward;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.dortatra.appssysdk.DortatraSdk;
import com.dortatra.appssysdk.topon.SyAdManager;

import java.util.HashMap;
import java.util.Map;

public class NativeAdHolder {
    /**
     * Set by show; removeAdView uses it to reach the UI thread, so removeAdView needs show to have
     * run first.
     */
    private Activity activity;
    /**
     * Holder whose view showBest last chose to attach; assigned only in showBest and set back to
     * null only in destroyCurrent.
     */
    public static NativeAdHolder current = null;
    public final static Map<String, NativeAdHolder> instances = new HashMap<String, NativeAdHolder>();
    /**
     * One renderer per holder; it caches the layout it inflates, and its click views are passed to
     * prepare.
     */
    private final NativeAdRenderer renderer = new NativeAdRenderer(DortatraSdk.getContext());
    private String placementId = null;
    /**
     * Full width, 300 dp high and pinned to the bottom; built in setup and used by show.
     */
    private FrameLayout.LayoutParams layoutParams;
    /**
     * The ad currently rendered into adView; when a new ad loads, the one it replaces is
     * destroyed.
     */
    private NativeAd nativeAd;
    private ATNativeAdView  adView;
    private ATNative atNative;
    /**
     * Stops overlapping requests; both network callbacks clear it.
     */
    private boolean loading = false;
    public double ecpm = 0;
    /**
     * True from a successful render until show attaches the view; while it is false, checkReady
     * starts a load.
     */
    public boolean hasAd = false;

    public NativeAdHolder(Activity activity, String placementId){
        this.placementId = placementId;
        this.setup(activity);
    }

    /**
     * Creates the three holders keyed A, B and C, and each holder starts its first request in
     * setup.
     */
    static public void initPlacements(Activity activity) {
        instances.put("A", new NativeAdHolder(activity, SyAdManager.getNativePlacementId("A")));
        instances.put("B", new NativeAdHolder(activity, SyAdManager.getNativePlacementId("B")));
        instances.put("C", new NativeAdHolder(activity, SyAdManager.getNativePlacementId("C")));
    }

    /**
     * Returns at once while a view from an earlier showBest is still current. Otherwise picks,
     * among holders whose checkReady is true, the one with the strictly highest eCPM above 0; for
     * example A at 3.0 and C at 4.5 picks C. Holders without an ad start loading as a side effect.
     * current is set before show, so a second call is blocked even before the view is attached on
     * the UI thread.
     */
    static public void showBest(Activity activity, DortatraSdk.NativeEventListener callback) {

        if (current != null) {
            return;
        }

        double max = 0;
        NativeAdHolder best = null;

        for (String key : instances.keySet()) {
            NativeAdHolder nativeAdHolder = instances.get(key);
            if (nativeAdHolder.checkReady()) {
                double ecpm = nativeAdHolder.ecpm;
                if (max < ecpm) {
                    max = ecpm;
                    best = nativeAdHolder;
                }
            }
        }

        if(best == null) {
            return;
        }

        NativeAdHolder.current = best;

        best.show(activity, callback);
    }

    public Boolean checkReady() {
        if (hasAd) {
            return true;
        }
        loadAd();
        return false;
    }

    public final void setup(Activity activity){
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Converts 300 dp to pixels, replacing the WRAP_CONTENT height set above; for example,
        // density 2.0 gives 600 px.
        layoutParams.height = (int)(300 * metrics.density);

        // The view and the loader are each created only once per holder, so a later setup call
        // reuses them and only starts another request.
        if(adView == null) {
            adView = new ATNativeAdView(activity);
        }

        if(atNative == null) {
            atNative = new ATNative(activity, placementId, new ATNativeNetworkListener() {
                //Native ad loading failed, error details will be called back here
                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    loading = false;
                }

                //Native ad loading completed
                @Override
                public void onNativeAdLoaded() {
                    loading = false;
                    NativeAd nativeAd = atNative.getNativeAd();
                    if (nativeAd != null) {
                        hasAd = true;
                        // Here nativeAd is the SDK's fresh ad and the field still holds the old
                        // one, which is destroyed before being replaced.
                        if (NativeAdHolder.this.nativeAd != null) {
                            NativeAdHolder.this.nativeAd.destory();
                        }
                        NativeAdHolder.this.nativeAd = nativeAd;

                        // Must follow the field assignment, because bindAdEvents attaches its
                        // listeners to the field.
                        bindAdEvents();

                        // Any failure while reading eCPM, rendering or preparing skips the return,
                        // sets ecpm to 0 and clears hasAd, so the next checkReady loads again.
                        try {
                            ecpm = NativeAdHolder.this.nativeAd.getAdInfo().getEcpm();
                            // Rendering happens at load time, so show only has to attach adView.
                            NativeAdHolder.this.nativeAd.renderAdView(adView, renderer);
                            adView.setVisibility(View.VISIBLE);
                            NativeAdHolder.this.nativeAd.prepare(adView, renderer.getClickViews(), null);
                            return;
                        }catch (Exception e) {
                        }

                        ecpm = 0;
                        hasAd = false;
                    }
                }
            });
        }

        loadAd();
    }

    /**
     * Skips while a request is pending. The local extras ask for an ad as wide as the screen, with
     * height 0. If atNative is null, only a log line is written.
     */
    public void loadAd() {
        if (loading) {
            return;
        }
        loading = true;

        if(atNative != null) {
            Log.i("NativeAd::", "loadNativeAd placementId: " + placementId);
            int width = SyAdManager.getScreenWidth();
            Map<String, Object> localParams = new HashMap<String, Object>();
            localParams.put("key_width", width);
            localParams.put("key_height", 0);

            // Setting the size of ads.
            atNative.setLocalExtra(localParams);
            atNative.makeAdRequest();
        }
        else {
            Log.i("NativeAd::", "loadNativeAd atNatives is null placementId: " + placementId);
        }
    }

    private DortatraSdk.NativeEventListener listener;

    /**
     * Stores the callback and the Activity, then on the UI thread clears hasAd and adds adView
     * over the content using the bottom layout. Clearing hasAd makes the next checkReady start a
     * load for this holder.
     */
    public void show(Activity activity, DortatraSdk.NativeEventListener callback) {
        listener = callback;

        this.activity = activity;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adView != null) {
                    try {
                        hasAd = false;
                        activity.addContentView(adView, layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Forwards display events to listener and reports each impression to SyAdManager with the
     * constant 4; the close button leads to removeAdView.
     */
    private void bindAdEvents() {
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            //Impression callback
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                if (listener != null) {
                    listener.onAdImpressed(view, entity);
                }

                double ecpm = entity.getEcpm();

                SyAdManager.onShowEvent("START", 4, ecpm, entity, placementId);

                Log.i("NativeAd::", "onAdImpressed placementId:" + placementId + "ecpm: " + ecpm);
            }

            //Click callback
            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                if (listener != null) {
                    listener.onAdClicked(view, entity);
                }
            }

            //Video start callback
            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                if (listener != null) {
                    listener.onAdVideoStart(view);
                }
            }

            //Video end callback
            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                if (listener != null) {
                    listener.onAdVideoEnd(view);
                }
            }

            //Video progress callback
            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
                if (listener != null) {
                    listener.onAdVideoProgress(view, progress);
                }
            }

        });

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                removeAdView();
            }
        });
    }

    /**
     * Drops the listener first so events after removal are not forwarded. On the UI thread the
     * view is detached, and a new ad requested, only if it was attached, so a repeated call does
     * nothing more.
     */
    public void removeAdView() {
        listener = null;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adView != null) {
                    ViewGroup adContainer = (ViewGroup) adView.getParent();
                    if(adContainer != null) {
                        adContainer.removeView(adView);
                        loadAd();
                    }
                }
            }
        });
    }

    /**
     * Clears current so the next showBest can choose again; the view itself is removed later on
     * the UI thread.
     */
    public static void destroyCurrent() {
        if(current == null) {
            return;
        }
        current.removeAdView();
        current = null;
    }
}
