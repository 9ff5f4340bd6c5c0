/*
 * A static entry point for the ad features. It maps short letter ids to placement ids from
 * `SdkConfig`, preloads the interstitial, full-video, reward and native placements, launches
 * `SplashActivity`, and passes each show request to the matching ad class. `onShowEvent` takes the
 * start and end of each ad show and reports it to the upload layer, to a single replaceable end
 * listener, and to the optional upload hook on `DortatraSdk`.
 */
package com.dortatra.appssysdk.topon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import sdk.config.SdkConfig;
import app.upload.UploadFacade;
import ads.reward.FullVideoAd;
import ads.reward.InterstitialAd;
import ads.reward.NativeAdHolder;
import ads.reward.RewardVideoAd;
import sdk.base.core.action.ActionManager;
import app.util.CommonUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.dortatra.appssysdk.DortatraSdk;

public class SyAdManager {


    /**
     * There is only one global listener. `setShowEndListener` replaces it, and a null value turns
     * the callbacks off.
     */
    public static DortatraSdk.ShowWithEndListener showEndListener;


    public static String getFullVideoPlacementId(String adId) {
        // Any id other than "A", "B" or "C" falls back to placement A. A null id throws
        // `NullPointerException`, because a switch on a String dereferences it.
        switch (adId) {
            case "A":
                return SdkConfig.getFullVideoIdA();
            case "B":
                return SdkConfig.getFullVideoIdB();
            case "C":
                return SdkConfig.getFullVideoIdC();
            default:
                return SdkConfig.getFullVideoIdA();
        }
    }

    public static String getInterstitialPlacementId(String adId) {
        switch (adId) {
            case "A":
                return SdkConfig.getInterstitialIdA();
            case "B":
                return SdkConfig.getInterstitialIdB();
            case "C":
                return SdkConfig.getInterstitialIdC();
            default:
                return SdkConfig.getInterstitialIdA();
        }
    }

    public static String getNativePlacementId(String adId) {
        switch (adId) {
            case "A":
                return SdkConfig.getNativeIdA();
            case "B":
                return SdkConfig.getNativeIdB();
            case "C":
                return SdkConfig.getNativeIdC();
            default:
                return SdkConfig.getNativeIdA();
        }
    }

    public static String getRewardPlacementId(String adId) {
        // Reward videos have six letters, "A" to "F". Anything else maps to A, and null throws as
        // in the other lookups.
        switch (adId) {
            case "A":
                return SdkConfig.getRewardVideoIdA();
            case "B":
                return SdkConfig.getRewardVideoIdB();
            case "C":
                return SdkConfig.getRewardVideoIdC();
            case "D":
                return SdkConfig.getRewardVideoIdD();
            case "E":
                return SdkConfig.getRewardVideoIdE();
            case "F":
                return SdkConfig.getRewardVideoIdF();
            default:
                return SdkConfig.getRewardVideoIdA();
        }
    }

    /**
     * 集成检查并初始化各类广告
     */
    public static void initSdk(Activity activity) {
        // Runs the ad SDK's integration check first. It then preloads interstitial and full-video
        // placements, loads the reward-video config, and preloads native placements, in that
        // order.
        ATSDK.integrationChecking(activity);

        //广告预加载
        InterstitialAd.initPlacements(activity);
        FullVideoAd.initPlacements(activity);
        initAdCache();
        NativeAdHolder.initPlacements(activity);
    }


    /**
     * 不带监听展示原生广告
     */
    public static void showNativeAd(Activity activity) {
        NativeAdHolder.showBest(activity, null);
    }

    /**
     * 清理原生广告缓存
     */
    public static void clearCache() {
        NativeAdHolder.destroyCurrent();
    }

    public static void initAdCache() {
        //加载广告配置
        RewardVideoAd.loadConfig();
    }
    /**
     * 启动开屏广告页面
     */
    public static void startSplash(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // An activity context can start the splash screen directly, and the transition animation
        // is turned off. Any other context needs `FLAG_ACTIVITY_NEW_TASK`, because Android will
        // not start an activity outside a task without it.
        if (context instanceof Activity) {
            context.startActivity(intent);
            // 禁止Activity切换动画
            ((Activity) context).overridePendingTransition(0, 0);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startSplashWithListener(Context context, DortatraSdk.SplashAdShowListener listener) {
        Intent intent = new Intent(context, SplashActivity.class);
        if (listener != null) {
            // Stored under the key `SplashActivity.onCreate` reads and casts back to the listener
            // type. Without a listener, the splash runs with no callbacks.
            intent.putExtra("splashAdShowListener", listener);
        }
        if (context instanceof Activity) {
            context.startActivity(intent);
            // 禁止Activity切换动画
            ((Activity) context).overridePendingTransition(0, 0);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 显示原生广告
     */
    public static void showNativeAd(Activity activity, DortatraSdk.NativeEventListener listener) {
        NativeAdHolder.showBest(activity, listener);
    }

    /**
     * 显示激励视频广告
     */
    public static void showRewardVideo(Activity activity, String adId, DortatraSdk.RewardVideoListener listener) {
        RewardVideoAd.showBestAd(activity,adId, listener);
    }

    /**
     * 显示插屏广告
     */
    public static void showInterstitial(Activity activity, DortatraSdk.InterstitialListener listener) {
        InterstitialAd.showBest(activity, listener);
    }

    /**
     * 显示全屏视频广告
     */
    public static void showFullVideo(Activity activity, DortatraSdk.FullVideoListener listener) {
        FullVideoAd.showBest(activity, listener);
    }

    public static void onShowEvent(String type, int adType, Double ecpm, ATAdInfo atAdInfo, String adId) {
        // Only "START" and "END" are acted on. Other strings are ignored, and a null type throws.
        // Both branches pass the channel name for the ad's network id to the upload hook, or null
        // when `atAdInfo` is null.
        switch (type) {
            case "START":
                // A start records the event with its type and eCPM before the listener and hook
                // are told.
                UploadFacade.recordEvent(adType, ecpm);
                if (showEndListener != null)
                    showEndListener.start(atAdInfo);

                if (DortatraSdk.iUploadAdStartData != null)
                    DortatraSdk.iUploadAdStartData.s(adType, ecpm, adId, atAdInfo == null ? null : CommonUtils.channelName(atAdInfo.getNetworkFirmId()));
                break;
            case "END":
                // An end sends the event group first. For ad type 1 it then runs the action
                // manager's current action with the channel alias, before notifying the end
                // listener and hook.
                UploadFacade.dispatchEventGroup(adType, ecpm);
                // 广告类型为1时，结束后执行额外动作
                if (adType == 1) {
                    ActionManager.getInstance().execute(ActionManager.getInstance().currentAction, SdkConfig.getChannelAlias());
                }
                if (showEndListener != null)
                    showEndListener.end(atAdInfo);
                if (DortatraSdk.iUploadAdStartData != null)
                    DortatraSdk.iUploadAdStartData.e(adType, ecpm, adId, atAdInfo == null ? null : CommonUtils.channelName(atAdInfo.getNetworkFirmId()));
                break;
        }
    }


    public static void setShowEndListener(DortatraSdk.ShowWithEndListener listener) {
        showEndListener = listener;
    }

    public static void releaseResources() {
    }

    public interface CallBack {
        void onPlayComplete(String result);
    }

    public static int getScreenWidth() {
        // Uses the SDK-wide context's window manager. The result is the default display's width in
        // physical pixels.
        WindowManager wm = (WindowManager) DortatraSdk.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static void preloadCache() {
    }

}
