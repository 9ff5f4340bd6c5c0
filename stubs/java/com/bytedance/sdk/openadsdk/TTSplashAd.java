// Plain stand-in for the outside splash ad network SDK (no registry serves it): one loaded splash ad, shown as a
// plain solid-colour view with a word on it that ends after a countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.StubInventory;

public class TTSplashAd {
    private static final String TAG = "TTSplashAd";
    /** How long the splash stays before it reports that its time is over. */
    private static final long COUNTDOWN_MS = 3000;
    /** The ad opens a page (it starts no download). */
    private static final int INTERACTION_TYPE_PAGE = 3;

    private final Context context;
    private final String codeId;
    private TextView splashView;
    private AdInteractionListener interactionListener;
    private TTAppDownloadListener downloadListener;
    private ISplashClickEyeListener clickEyeListener;
    private boolean shown;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    /** A view once attached to a window reports onAdShow, then onAdTimeOver after the countdown. */
    public View getSplashView() {
        if (splashView == null) {
            splashView = new TextView(context);
            splashView.setBackgroundColor(Color.parseColor("#2E7D32"));
            splashView.setTextColor(Color.WHITE);
            splashView.setTextSize(32);
            splashView.setGravity(Gravity.CENTER);
            splashView.setText("AD " + codeId);
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    startShowing();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            splashView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdInteractionListener l = interactionListener;
                    if (l != null) {
                        l.onAdClicked(v, getInteractionType());
                    }
                }
            });
        }
        return splashView;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_PAGE;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public void splashClickEyeAnimationFinish() {
        Log.i(TAG, codeId + " click-eye animation finished");
    }

    /** No click-eye size of its own: callers use their default size. */
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    private void startShowing() {
        if (shown) {
            return;
        }
        shown = true;
        StubInventory.post(new Runnable() {
            @Override
            public void run() {
                AdInteractionListener l = interactionListener;
                if (l != null) {
                    l.onAdShow(splashView, getInteractionType());
                }
            }
        });
        StubInventory.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdInteractionListener l = interactionListener;
                if (l != null) {
                    l.onAdTimeOver();
                }
            }
        }, COUNTDOWN_MS);
    }
}
