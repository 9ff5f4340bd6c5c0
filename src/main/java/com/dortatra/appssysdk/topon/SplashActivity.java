/*
 * Shows a splash ad. The screen asks for the phone-state permission, then requests five splash
 * placements at once and waits until all five have answered before it shows one. `onLoadCounted`
 * joins the five load callbacks through an atomic counter. `showLoadedAd` picks the first ad that
 * loaded, in slot order, puts its view into the full-screen or half-size container, and closes the
 * screen on skip or when the countdown ends. Closing goes through `closeIfReady`, which checks the
 * shared `SplashClickEye` singleton so that a running click-eye effect can keep the screen alive.
 */
package com.dortatra.appssysdk.topon;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import sdk.config.SdkConfig;
import app.upload.UploadFacade;
import app.splash.SplashClickEye;
import app.splash.AdManagerHolder;
import app.util.DisplayUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dortatra.appssysdk.R;
import com.dortatra.appssysdk.DortatraSdk;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashActivity extends Activity {

    public FrameLayout splashContainer;
    public LinearLayout halfSizeLayout;
    public FrameLayout halfSizeContainer;
    /**
     * One field per placement, filled by that slot's load callback. They stay null when that slot
     * fails or times out, and `showLoadedAd` reads them in order first to fifth.
     */
    public TTSplashAd splashAdFirst;
    public TTSplashAd splashAdSecond;
    public TTSplashAd splashAdThird;
    public TTSplashAd splashAdFourth;
    public TTSplashAd splashAdFifth;
    /**
     * Set by `onStop` and never cleared. Any resume that follows a stop therefore tries to close
     * the screen.
     */
    public boolean stopped;
    public DortatraSdk.SplashAdShowListener splashAdShowListener;
    /**
     * Counts finished load attempts across the five requests. Errors, timeouts and successes each
     * add one, so the count reaches 5 once every slot has answered.
     */
    public AtomicInteger loadCount = new AtomicInteger(0);
    /**
     * Placement ids read from `SdkConfig` when the activity is constructed. Each one feeds
     * `buildAdSlot` for the matching slot.
     */
    public String adCodeIdFirst = SdkConfig.getCsjSplashIdA();
    public String adCodeIdSecond = SdkConfig.getCsjSplashIdB();
    public String adCodeIdThird = SdkConfig.getCsjSplashIdC();
    public String adCodeIdFourth = SdkConfig.getCsjSplashIdD();
    public String adCodeIdFifth = SdkConfig.getCsjSplashIdE();
    /**
     * Chooses the container in `showLoadedAd`. While false, the ad goes into the full-screen
     * container and the half-size layout is hidden.
     */
    public boolean halfSize = false;
    public boolean clickEyeEnabled = false; // 为true时，点睛展示中不关闭页面

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0); // 禁止动画效果
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdManagerHolder.ensureInit(getApplicationContext());
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is cast back to the listener type, so the caller must have stored a
            // serializable listener under this key, as `SyAdManager.startSplashWithListener` does.
            // Without the extra the field stays null, and every use checks for that.
            splashAdShowListener = (DortatraSdk.SplashAdShowListener) intent.getSerializableExtra("splashAdShowListener");
        }

        // Loading starts from here. When the permission is already held, this call goes straight
        // on to `loadAllAds`. Otherwise loading waits for `onRequestPermissionsResult`.
        askPermission();
        splashContainer = findViewById(R.id.splash_container);
        halfSizeLayout = findViewById(R.id.splash_half_size_layout);
        halfSizeContainer = findViewById(R.id.splash_container_half_size);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1, the code `askPermission` uses, is handled, and only when the first
        // permission is phone state. A grant re-runs `askPermission`, which now takes its granted
        // branch and loads. A denial loads the ads without reading the device id.
        if (permissions.length > 0) {
            if (requestCode == 1) {
                switch (permissions[0]) {
                    case Manifest.permission.READ_PHONE_STATE:
                        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            askPermission();
                        } else {
                            loadAllAds();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Returning to the screen after it was stopped ends the splash, unless the click-eye
        // effect is showing.
        if (stopped) {
            closeIfReady();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    /**
     * 关闭当前页面，点睛展示中时保留页面
     */
    public final void closeIfReady() {
        // When `clickEyeEnabled` is false, the screen finishes without consulting or releasing the
        // click-eye state. When it is true, a showing effect keeps the page open. Otherwise the
        // effect is released before finishing.
        boolean isShown = SplashClickEye.getInstance().isShown();
        if (clickEyeEnabled) {
            if (isShown) return;
            // 表示点睛无效
            SplashClickEye.getInstance().release();
        }
        finish();
    }

    /**
     * 同时请求五个开屏广告位
     */
    public final void loadAllAds() {
        // Clears the shown flag left by any earlier splash, so `closeIfReady` and the click-eye
        // finish callback start from a known state.
        SplashClickEye.getInstance().setShown(false);

        AdSlot adSlotFirst = buildAdSlot(adCodeIdFirst);
        AdSlot adSlotSecond = buildAdSlot(adCodeIdSecond);
        AdSlot adSlotThird = buildAdSlot(adCodeIdThird);
        AdSlot adSlotFourth = buildAdSlot(adCodeIdFourth);
        AdSlot adSlotFifth = buildAdSlot(adCodeIdFifth);


        // Each slot gets its own native ad loader bound to this activity. The five requests run
        // independently.
        TTAdNative adNativeFirst = AdManagerHolder.getAdManager().createAdNative(this);
        TTAdNative adNativeSecond = AdManagerHolder.getAdManager().createAdNative(this);
        TTAdNative adNativeThird = AdManagerHolder.getAdManager().createAdNative(this);
        TTAdNative adNativeFourth = AdManagerHolder.getAdManager().createAdNative(this);
        TTAdNative adNativeFifth = AdManagerHolder.getAdManager().createAdNative(this);

        // Each request has a 5000 ms timeout. Every one of the three outcomes calls
        // `onLoadCounted` once, so a slot that errors or times out still counts toward the five.
        adNativeFirst.loadSplashAd(adSlotFirst, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                reportStatus(message);
                onLoadCounted();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                splashAdFirst = ad;
                onLoadCounted();
            }

            @Override
            @MainThread
            public void onTimeout() {
                reportStatus("开屏广告加载超时");
                onLoadCounted();
            }
        }, 5000);
        adNativeSecond.loadSplashAd(adSlotSecond, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                reportStatus(message);
                onLoadCounted();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                splashAdSecond = ad;
                onLoadCounted();
            }

            @Override
            @MainThread
            public void onTimeout() {
                reportStatus("开屏广告加载超时");
                onLoadCounted();
            }
        }, 5000);
        adNativeThird.loadSplashAd(adSlotThird, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                reportStatus(message);
                onLoadCounted();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                splashAdThird = ad;
                onLoadCounted();
            }

            @Override
            @MainThread
            public void onTimeout() {
                reportStatus("开屏广告加载超时");
                onLoadCounted();
            }
        }, 5000);
        adNativeFourth.loadSplashAd(adSlotFourth, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                reportStatus(message);
                onLoadCounted();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                splashAdFourth = ad;
                onLoadCounted();
            }

            @Override
            @MainThread
            public void onTimeout() {
                reportStatus("开屏广告加载超时");
                onLoadCounted();
            }
        }, 5000);
        adNativeFifth.loadSplashAd(adSlotFifth, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                reportStatus(message);
                onLoadCounted();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                splashAdFifth = ad;
                onLoadCounted();
            }

            @Override
            @MainThread
            public void onTimeout() {
                reportStatus("开屏广告加载超时");
                onLoadCounted();
            }
        }, 5000);
    }

    public final void showSplashAd() {
        showLoadedAd();
    }

    public final void showLoadedAd() {
        // The lower slot wins even if a higher slot loaded first. For example, if the first slot
        // failed and the second and fourth loaded, the second is shown and the fourth is never
        // used.
        TTSplashAd singleSplashAd = null;
        if (splashAdFirst != null) {
            singleSplashAd = splashAdFirst;
            Log.d("SplashActivity", "showCsjAd: A");
        } else if (splashAdSecond != null) {
            singleSplashAd = splashAdSecond;
            Log.d("SplashActivity", "showCsjAd: B");
        } else if (splashAdThird != null) {
            singleSplashAd = splashAdThird;
            Log.d("SplashActivity", "showCsjAd: C");
        } else if (splashAdFourth != null) {
            singleSplashAd = splashAdFourth;
            Log.d("SplashActivity", "showCsjAd: D");
        } else if (splashAdFifth != null) {
            singleSplashAd = splashAdFifth;
            Log.d("SplashActivity", "showCsjAd: E");
        }


        // With no ad from any slot, the listener gets an error and the screen closes without
        // showing anything.
        if (singleSplashAd == null) {
            if (splashAdShowListener != null)
                splashAdShowListener.onShowError("未能成功加载");
            closeIfReady();
            return;
        } else {
            if (splashAdShowListener != null)
                splashAdShowListener.onSplashAdLoaded();
        }
        final View splashView = singleSplashAd.getSplashView();

        // The click-eye listener is attached before the view is placed in a container.
        showSplashView(singleSplashAd, splashView);

        if (halfSize) {
            // Shows the half-size layout and hides the full-screen container. `removeAllViews`
            // makes sure only this ad's view is inside. A missing view or container, or a
            // finishing activity, closes the screen instead.
            if (splashView != null && halfSizeContainer != null && !isFinishing()) {
                halfSizeLayout.setVisibility(View.VISIBLE);
                halfSizeContainer.setVisibility(View.VISIBLE);
                if (splashContainer != null) {
                    splashContainer.setVisibility(View.GONE);
                }

                halfSizeContainer.removeAllViews();
                halfSizeContainer.addView(splashView);
            } else {
                closeIfReady();
            }
        } else {
            // This is the mirror case for full-screen display. The half-size layout is hidden so
            // only one container is visible.
            if (splashView != null && splashContainer != null && !isFinishing()) {
                splashContainer.setVisibility(View.VISIBLE);
                if (halfSizeLayout != null) {
                    halfSizeLayout.setVisibility(View.GONE);
                }
                //清除之前的view
                splashContainer.removeAllViews();
                //把图片广告放在ViewGroup中
                splashContainer.addView(splashView);
            } else {
                closeIfReady();
            }
        }
        //设置开屏广告交互监听
        singleSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                reportStatus("开屏广告点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                reportStatus("开屏广告展示");
            }

            @Override
            public void onAdSkip() {
                reportStatus("开屏广告跳过");
                // Skipping and countdown end both leave through `closeIfReady`, so an active
                // click-eye effect can still keep the page.
                closeIfReady();
            }

            @Override
            public void onAdTimeOver() {
                reportStatus("开屏广告倒计时结束");
                closeIfReady();
            }
        });

        //获取广告交互类型
        int interactionType = singleSplashAd.getInteractionType();
        // A download listener is attached only for download-type ads.
        if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            singleSplashAd.setDownloadListener(new TTAppDownloadListener() {
                // Makes the "downloading" status fire only on the first progress callback, however
                // many progress updates arrive.
                public boolean hasShow = false;

                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    if (!hasShow) {
                        reportStatus("下载中...");
                        hasShow = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    reportStatus("下载暂停...");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportStatus("下载失败...");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportStatus("下载完成...");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportStatus("安装完成...");
                }
            });
        }
    }

    public final void showSplashView(TTSplashAd ad, View splashView) {
        // Without an ad or a view there is nothing to attach the click-eye effect to, so the
        // method returns early.
        if (ad == null) {
            return;
        }
        if (splashView == null) {
            return;
        }
        // The listener is given the full-screen container as its view, not the ad view. Its
        // finishOnClose follows clickEyeEnabled.
        ad.setSplashClickEyeListener(new SplashClickEyeListener(this,
            ad, splashContainer, clickEyeEnabled));
        // Registers the ad and its view with the shared click-eye helper, along with the window's
        // decor view.
        SplashClickEye.getInstance().attach(ad, splashView, getWindow()
            .getDecorView());
    }

    public final void reportStatus(final String status) {
    }

    public void askPermission() {
        // When the permission is held, the device id is read only below Android Q. A null id or a
        // thrown exception leaves `SdkConfig` unchanged, and loading continues either way.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    String imei = telephonyManager.getDeviceId();
                    if (imei != null) SdkConfig.setImei(imei);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("SplashActivity", "askPermission: ", e);
                }
            }
            // Upload setup runs before ad loading, on the granted path.
            UploadFacade.init();
            loadAllAds();
        } else {
            // Code 1 is the request code that `onRequestPermissionsResult` checks for.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

    /**
     * The accepted image size is the full screen width and height in pixels, whatever container
     * the ad will end up in.
     */
    public final AdSlot buildAdSlot(String adCodeId) {
        return new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setImageAcceptedSize(DisplayUtils.getScreenWidth(this), DisplayUtils.getScreenHeight(this))
                .build();
    }

    /**
     * `addAndGet` makes the increment and the comparison one atomic step. Only the call that moves
     * the count from 4 to 5 shows the ad. A sixth callback would see 6 and do nothing.
     */
    public final void onLoadCounted() {
        // 五个广告位都返回后再展示
        if (loadCount.addAndGet(1) == 5) {
            showSplashAd();
        }
    }

    /**
     * Bridges the SDK's click-eye callbacks to the shared `SplashClickEye` helper. It holds the
     * activity through a `SoftReference`, so every action first checks that the activity is still
     * there.
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener {
        public SoftReference<Activity> activityRef;
        public TTSplashAd splashAd;
        public View splashView;
        public boolean finishOnClose = false;

        public SplashClickEyeListener(Activity activity, TTSplashAd splashAd, View splashView, boolean finishOnClose) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.splashView = splashView;
            this.finishOnClose = finishOnClose;
        }

        /**
         * 开始点睛动画
         */
        public final void startClickEye() {
            // Returns without animating when the activity was reclaimed or the ad or view is
            // missing. Otherwise it animates the held view inside the activity's content view and
            // reports the end of the animation back to the ad.
            if (activityRef.get() == null || splashAd == null || splashView == null) {
                return;
            }
            SplashClickEye splashClickEye = SplashClickEye.getInstance();
            ViewGroup contentView = activityRef.get().findViewById(android.R.id.content);
            splashClickEye.showClickEye(splashView, contentView, contentView, new SplashClickEye.Callback() {
                @Override
                public void onStart(int showType) {
                }

                @Override
                public void onEnd() {
                    if (splashAd != null) {
                        splashAd.splashClickEyeAnimationFinish();
                    }
                }
            });
        }


        /**
         * 关闭开屏页面
         */
        public final void finishActivity() {
            if (activityRef.get() == null) {
                return;
            }
            Activity activity = activityRef.get();
            activity.finish();
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            // 告诉SDK 是否支持SplashClickEye
            SplashClickEye.getInstance().setShown(isSupport);
            // Records the SDK's support flag as the shared shown state, which `closeIfReady` and
            // `onSplashClickEyeAnimationFinish` later read, and answers false to the SDK.
            return false;
        }

        @Override
        public void onSplashClickEyeAnimationStart() {
            //开屏广告点睛开始回调
            if (finishOnClose) {
                // The animation runs only when `finishOnClose` is true, which mirrors the
                // activity's `clickEyeEnabled`.
                startClickEye();
            }
        }

        @Override
        public void onSplashClickEyeAnimationFinish() {
            //开屏广告点睛结束回调，点睛动画效果完成
            SplashClickEye splashClickEye = SplashClickEye.getInstance();
            boolean isShown = splashClickEye.isShown();
            // Finishes the activity only when `finishOnClose` is set and the effect was marked
            // shown. The click-eye state is released in every case.
            if (finishOnClose && isShown) {
                finishActivity();
            }
            splashClickEye.release();
        }
    }

}
