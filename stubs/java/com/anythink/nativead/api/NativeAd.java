// Plain stand-in for the outside ad mediation SDK (no registry serves it): one loaded native ad,
// its content made from its placement id and inventory entry.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StubInventory;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final ATAdInfo adInfo;
    private final CustomNativeAd content;
    private ATNativeEventListener eventListener;
    /**
     * This stub stores the dislike listener but never calls it, because it shows no close button.
     * The SDK calls onAdCloseButtonClick when the user taps the ad's close button.
     */
    private ATNativeDislikeListener dislikeListener;
    private ATNativeAdView preparedView;
    private final List<View> clickViews = new ArrayList<View>();
    private boolean impressed;
    private boolean destroyed;

    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            reportImpression();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ATNativeEventListener l = eventListener;
            if (!destroyed && l != null) {
                l.onAdClicked(preparedView, adInfo);
            }
        }
    };

    NativeAd(String placementId, ATAdInfo adInfo) {
        this.adInfo = adInfo;
        this.content = new CustomNativeAd(
                "Ad " + placementId,
                "Ad " + placementId + " at eCPM " + adInfo.getEcpm(),
                "Install",
                "network " + adInfo.getNetworkFirmId(),
                // no images are fetched: empty icon and main image URLs
                "",
                "",
                "");
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /** Puts the renderer's view into adView and lets the renderer fill it from this ad. */
    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer<? super CustomNativeAd> renderer) {
        View view = renderer.createView(adView.getContext(), adInfo.getNetworkFirmId());
        adView.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        adView.addView(view);
        renderer.renderAdView(view, content);
    }

    /**
     * Reports one impression once adView is attached to a window (at once if it already is), and a
     * click for each click on one of clickViews.
     */
    public void prepare(ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        // This stub ignores the layoutParams argument, whereas the SDK uses it to place the
        // ad-choice icon inside adView.
        unbind();
        preparedView = adView;
        if (clickViews != null) {
            this.clickViews.addAll(clickViews);
        }
        for (View v : this.clickViews) {
            v.setOnClickListener(clickListener);
        }
        adView.addOnAttachStateChangeListener(attachListener);
        if (adView.isAttachedToWindow()) {
            reportImpression();
        }
    }

    public void destory() {
        destroyed = true;
        unbind();
        eventListener = null;
        dislikeListener = null;
    }

    private void reportImpression() {
        if (impressed || destroyed) {
            return;
        }
        impressed = true;
        final ATNativeAdView view = preparedView;
        StubInventory.post(new Runnable() {
            @Override
            public void run() {
                ATNativeEventListener l = eventListener;
                if (!destroyed && l != null) {
                    l.onAdImpressed(view, adInfo);
                }
            }
        });
    }

    private void unbind() {
        if (preparedView != null) {
            preparedView.removeOnAttachStateChangeListener(attachListener);
        }
        for (View v : clickViews) {
            v.setOnClickListener(null);
        }
        clickViews.clear();
        preparedView = null;
    }
}
