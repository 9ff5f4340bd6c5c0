/*
 * Connects the host app to remote config, analytics and ad display through static calls. init
 * stores the Context weakly, sets bundle and app ids, then sends an encrypted config request. The
 * reply, or the cached reply if the request or parsing fails, goes to initData, which loads
 * SdkConfig, starts the ad, request and analytics libraries, and sets isGetConfig. The ad preload
 * in loadAdResoures runs only when config is loaded, the host has called the public
 * loadAdResoures, and channel and server token are set, so every one of those paths retries it.
 * Splash calls wait briefly for config; the other show and lifecycle methods go straight to
 * SyAdManager, UploadClient and MobclickAgent.
 */
package com.dortatra.appssysdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.config.SdkConfig;
import app.sdk.core.net.RequestManager;
import app.oaid.OaidInitializer;
import app.upload.UploadClient;
import app.upload.UploadFacade;
import app.util.CommonUtils;
import app.util.ConfigRequest;
import app.util.DateUtils;
import app.util.DeviceIdUtils;
import app.util.TaskExecutor;
import app.sdk.core.util.net.HttpClient;
import app.sdk.core.util.net.request.RequestBuilder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.bun.miitmdid.core.JLibrary;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;
import com.dortatra.appssysdk.topon.SyAdManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@SuppressWarnings({"unused", "CanBeFinal"})
public class DortatraSdk {
    private static final String VERSION_NAME = "sysdk_1.0.5";
    private static final String TAG = "DortatraSdk";
    // Held weakly, so getContext throws if the passed Context is collected; passing the
    // application Context keeps it reachable for the life of the process.
    private static WeakReference<Context> weakReferenceContext;
    private static WeakReference<Activity> activityWeakReference;
    // Public and static, so it can also be assigned directly as well as through
    // setUploadAdStartData.
    public static IUploadAdStartData iUploadAdStartData;
    // Volatile because it is written on the network callback thread and read by splash polling
    // threads running on TaskExecutor.
    private static volatile boolean isGetConfig;
    // One-shot: each success or fail path calls it and then nulls it, so a registered listener
    // hears at most one result.
    private static volatile SyConfigInitListener configInitListener;

    private DortatraSdk() {
    }

    /**
     * 初始化SDK
     */
    public static void init(Context mContext, String ydProductNumber, String channel) {
        // Exceptions here are only printed, so the rest of init still runs.
        try {
            JLibrary.InitEntry(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        weakReferenceContext = new WeakReference<>(mContext);
        SdkConfig.setBundleId(ydProductNumber);
        SdkConfig.setAppId(channel);
        //数据库调试
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initializeWithDefaults(getContext());
        }
        Fresco.initialize(getContext());
        // Asynchronous: init returns before config arrives, so isGetConfig is still false when the
        // host's next call runs.
        getSdkConfig();
    }

    public static void init(Context context, String ydProductNumber, String channel, SyConfigInitListener initListener) {
        // Stored before init so that the enqueued request's callbacks can find it, even if they
        // return quickly.
        configInitListener = initListener;
        init(context, ydProductNumber, channel);
    }
    public static void showSplashAd(Context context) {
        // The wait branch is taken only while config is missing and an IMEI or OAID is known; with
        // neither, the splash starts at once whether or not config is loaded.
        if (!isGetConfig && (!TextUtils.isEmpty(SdkConfig.getImei()) || !TextUtils.isEmpty(SdkConfig.getOaid()))) {
            TaskExecutor.getInstance().execute(() -> {
                int polls = 0;
                // Up to 6 sleeps of 200 ms, about 1.2 s in total; if config lands at 500 ms, the
                // check after the third sleep (600 ms) ends the loop.
                while (!isGetConfig && polls < 6) {
                    polls++;
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (isGetConfig) {
                    // Runs on the TaskExecutor thread, not the caller's; if config is still
                    // missing after the wait, this overload does nothing more.
                    SyAdManager.startSplash(context);
                }
            });
        } else {
            Log.d(TAG, "showSplashAd: "+isGetConfig);
            SyAdManager.startSplash(context);
        }
    }
    public static void showSplashAd(Context context, SplashAdShowListener splashListener) {
        // Same wait as the overload above; this one also reports to the listener when config never
        // arrives.
        if (!isGetConfig && (!TextUtils.isEmpty(SdkConfig.getImei()) || !TextUtils.isEmpty(SdkConfig.getOaid()))) {
            TaskExecutor.getInstance().execute(() -> {
                int polls = 0;
                while (!isGetConfig && polls < 6) {
                    polls++;
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (isGetConfig) {
                    SyAdManager.startSplashWithListener(context, splashListener);
                } else if (splashListener != null) {
                    // Still no config: the host hears of it on the main thread, as from the splash page.
                    new Handler(Looper.getMainLooper()).post(() -> splashListener.onShowError("未能成功加载"));
                }
            });
        } else {
            SyAdManager.startSplashWithListener(context, splashListener);
        }
    }

    /**
     * 请求SDK配置，失败时使用本地缓存的配置
     */
    private static void getSdkConfig() {
        RequestBuilder requestBuilder = HttpClient.newRequest();
        // The endpoint is the configured base URL with "config" appended, filtered by OS and
        // bundle id.
        requestBuilder.setUrl(SdkConfig.getApiBaseUrl() + "config");
        requestBuilder.addParam("os", SdkConfig.getOs());
        requestBuilder.addParam("config_game", SdkConfig.getBundleId());
        requestBuilder.setEncrypted(true);
        // OkHttp calls back on its own worker thread, so everything below runs off the main
        // thread.
        requestBuilder.build().enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Locks on the class monitor, the same one loadAdResoures uses, so config setup
                // and the preload check never interleave.
                synchronized (DortatraSdk.class) {
                initConfigFromStorage();
                }
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    synchronized (DortatraSdk.class) {
                        // The response body is read while the lock is held, so a slow body also
                        // delays the host's loadAdResoures call.
                        String responseStr = response.body().string();
                        Map<String, Object> configResponse = CommonUtils.decryptNetMap(responseStr);
                        // Any code other than 0 falls back to the cache; a missing body or an
                        // unparsable reply throws and reaches the same fallback through the catch.
                        if (!configResponse.get("code").equals(0)) {
                            Log.d(TAG, "onResponse: not code");
                            initConfigFromStorage();
                        } else {
                            // The cache is written only here, from a reply whose code was 0, and
                            // it stores the raw encrypted string that initConfigFromStorage
                            // decrypts later.
                            ConfigRequest.saveConfigJson(responseStr);
                            DortatraSdk.initData((Map<String, Object>) configResponse.get("data"));
                            Log.d(TAG, "onResponse: success");
                        }
                    }
                } catch (Exception e) {
                    initConfigFromStorage();
                    e.printStackTrace();
                }
            }
        });
    }

    private static void initConfigFromStorage(){
        try {
            String configJson = ConfigRequest.loadConfigJson();
            // With nothing cached, fail fires and isGetConfig stays false.
            if(!TextUtils.isEmpty(configJson)){
                // The cached string goes through the same decryption as a live reply.
                Map<String, Object> configResponse = CommonUtils.decryptNetMap(configJson);
                ((Map<String, Object>) configResponse.get("data")).put("timestemp", System.currentTimeMillis());
                DortatraSdk.initData((Map<String, Object>) configResponse.get("data"));
            } else if(configInitListener!=null){
                configInitListener.fail();
                configInitListener = null;
            }
        } catch (Exception e) {
            // Decryption, cast or initData failures on the cached copy end here and count as a
            // failed init.
            Log.e(TAG,"SySDK初始化失败");
            if(configInitListener!=null){
                configInitListener.fail();
                configInitListener = null;
            }
        }
    }

    // Order matters: SdkConfig is loaded first because the later steps read its getters (ad ids
    // and keys, product number, analytics key), and initDataAfter runs last so isGetConfig turns
    // true only after the libraries have started.
    private static void initData(Map<String, Object> configResponse) {
        /*广告配置*/
        SdkConfig.loadConfig((Map<String, Object>) configResponse.get("sdk_config"));
        //oaid
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            new OaidInitializer().startInit(getContext().getApplicationContext());
        }
        SdkConfig.setAndroidId(DeviceIdUtils.getAndroidId(getContext()));
        ATSDK.init(getContext(), SdkConfig.getToponId(), SdkConfig.getToponKey());
        ATSDK.setNetworkLogDebug(false);
        RequestManager.getInstance().init(getContext(), SdkConfig.getYdProductNumber());
        UploadFacade.syncTime(configResponse);
        umInit();
        initDataAfter();
    }

    private static void initDataAfter(){
        Log.d(TAG, "initDataAfter: " + SdkConfig.getTtId() + " " + SdkConfig.getConfigVersion());
        // Set before loadAdResoures because its check requires it; from here on, splash calls skip
        // their polling wait.
        isGetConfig = true;
        loadAdResoures();
        if (configInitListener != null) {
            configInitListener.success();
            configInitListener = null;
        }
    }

    // Moves only forward: 0 to 1 in the public loadAdResoures and 1 to 2 when the preload is
    // queued, so the preload runs at most once.
    private static int loadAdResouresCode = 0;//0未初始化，1初始化完毕未加载广告，2加载过广告
    // Only the first call acts; later calls, even with different arguments, are ignored once the
    // state has left 0.
    public static void loadAdResoures(@NonNull Activity activity, @NonNull String configVersion, @NonNull String serverToken) {
        synchronized (DortatraSdk.class) {
            if (loadAdResouresCode == 0) {
                // The activity is held weakly until the queued preload reads it.
                activityWeakReference = new WeakReference<>(activity);
                SdkConfig.setConfigVersion(configVersion);
                SdkConfig.setServerToken(serverToken);
                loadAdResouresCode = 1;
                // May do nothing yet if config, channel or token are missing; the config path and
                // uploadWxData each call it again later.
                loadAdResoures();
            }
        }
    }

    private static void loadAdResoures() {
        Log.d(TAG, "loadAdResoures: 0");
        synchronized (DortatraSdk.class) {
            Log.d(TAG, "loadAdResoures: 1");
            // For example, with config loaded and loadAdResoures called but no channel yet,
            // nothing happens until uploadWxData sets the channel and its fetchChannel callback
            // retries.
            if (isGetConfig && loadAdResouresCode == 1
                    && !TextUtils.isEmpty(SdkConfig.getChannel())
                    && !TextUtils.isEmpty(SdkConfig.getServerToken())) {
                Log.d(TAG, "loadAdResoures: 2");
                TaskExecutor.getInstance().execute(() -> {
                    // get() returns null if the activity was collected before this task ran.
                    SyAdManager.initSdk(activityWeakReference.get());
                    //清除activity引用
                    activityWeakReference.clear();
                    activityWeakReference = null;
                });
                //加载广告及视频
                loadAdResouresCode = 2;
            }
        }
    }

    public static void absentSplashInitUserData(@Nullable String imei) {
        // The IMEI may be null; it is stored before UploadFacade.init runs.
        SdkConfig.setImei(imei);
        UploadFacade.init();
    }

    public static void setUploadAdStartData(IUploadAdStartData iUploadAdStartData) {
        DortatraSdk.iUploadAdStartData = iUploadAdStartData;
    }

    /**
     * 判断距上次检测是否在一天以内，满一天时更新检测时间
     */
    private static boolean checkConfigTime() {
        // Trace: 0 days since the last check gives true with no update; 1 day updates the time and
        // gives true; 3 days updates the time and gives false; any exception gives false.
        boolean result = false;
        try {
            long interval = 1;
            String oldtime = DateUtils.formatTimestamp(ConfigRequest.getLastCheckTime());
            String currentime = DateUtils.formatTimestamp(System.currentTimeMillis());
            int days = DateUtils.daysBetween(oldtime, currentime);
            if (days >= interval) {
                ConfigRequest.setLastCheckTime(System.currentTimeMillis());
            }
            if (days <= interval) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 封装用户充值后通知接口
     */
    public static void checkUserCash() {
        // Sends the channel alias to the cash endpoint; no result comes back to the caller.
        RequestManager.getInstance().request(RequestManager.getInstance().cashUrl, SdkConfig.getChannelAlias());
    }

    /**
     * 检验用户状态
     */
    public static void checkUserStaus(StatusCallback callback) {
        // A null callback is rejected before any request is made.
        if (callback == null) throw new NullPointerException("callBack为空");
        try {
            RequestManager.getInstance().request(RequestManager.getInstance().statusUrl, SdkConfig.getChannel(), new CallBack() {
                @Override
                public void func(String result) {
                    // The reply maps to a status: 0 is normal, 10 is observe, and any other
                    // number, such as 5, is ban; the status is stored in SdkConfig first.
                    int status = Integer.parseInt(result);
                    SdkConfig.setUserStatus(status);
                    switch (status) {
                        case 0:
                            callback.normal();
                            break;
                        case 10:
                            callback.observe();
                            break;
                        default:
                            callback.ban();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Only exceptions thrown while starting the request end here, and they count as ban.
            callback.ban();
        }
    }

    /**
     * 上传微信用户数据，并返回用户渠道
     */
    public static void uploadWxData(@NonNull String openid, @NonNull String accessToken, CallBack callBack) {
        // The openid is stored as the channel and the access token as the user id; a non-empty
        // channel is one of the preload conditions.
        SdkConfig.setChannel(openid);
        SdkConfig.setUserId(accessToken);
        UploadFacade.uploadUserInfo();
        // The first call fetches the session id, stores it and retries the preload before
        // answering; later calls answer at once from the stored value.
        if (TextUtils.isEmpty(SdkConfig.getSessionId())) {
            UploadFacade.fetchChannel(new CallBack() {
                @Override
                public void func(String result) {
                    SdkConfig.setSessionId(result);
                    loadAdResoures();
                    callBack.func(result);
                }
            });
        } else {
            callBack.func(SdkConfig.getSessionId());
        }
    }

    /**
     * 获取用户渠道
     */
    public static String getUserChannel() {
        // Empty until uploadWxData has stored a session id.
        return SdkConfig.getSessionId();
    }

    public static String getGame() {
        return SdkConfig.getGame();
    }

    public static String getAndroidId() {
        return SdkConfig.getAndroidId();
    }


    /**
     * 初始化友盟
     */
    private static void umInit() {
        try {
            // Runs inside a try so an analytics failure cannot stop initDataAfter, which comes
            // after umInit in initData.
            UMConfigure.init(getContext(), SdkConfig.getYmKey(), SdkConfig.getAppId(), UMConfigure.DEVICE_TYPE_PHONE, SdkConfig.getTtAppId());
            // 选用AUTO页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            // 开启友盟进程后台回调支持
            UMConfigure.setProcessEvent(true);
            UMConfigure.setLogEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "umInit: 初始化友盟失败");
        }
    }


    public static void onResume() {
        // Meant to be called from the host activity's lifecycle methods; it throws if init has not
        // stored a live Context.
        MobclickAgent.onResume(getContext());
        UploadClient.getInstance().refreshTimestamp();
    }

    public static void onPause() {
        MobclickAgent.onPause(getContext());
        UploadClient.getInstance().flushDuration();
        // On pause, the tracked duration is flushed before the upload starts, and the upload is
        // tagged with the reason.
        UploadClient.getInstance().startAdvertUpload("pause");
    }

    public static void onDestroy() {
        // Same flush and upload as onPause, tagged "destroy", but with no analytics call.
        UploadClient.getInstance().flushDuration();
        UploadClient.getInstance().startAdvertUpload("destroy");
    }

    public static void showBannerAd() {
        SyAdManager.preloadCache();
    }

    public static void closeBannerAd() {
    }

    public static void hideBannerAd() {
        SyAdManager.releaseResources();
    }

    public static void hideNativeAd() {
        SyAdManager.clearCache();
    }


    public static void showRewardVideoAd(Activity activity, String userTips) {
        // A null listener means the caller gets no playback callbacks.
        SyAdManager.showRewardVideo(activity, userTips, null);
    }

    public static void showRewardVideoAd(Activity activity, String userTips, RewardVideoListener listener) {
        SyAdManager.showRewardVideo(activity, userTips, listener);
    }
    public static void showFullVideoAd(Activity activity) {
        SyAdManager.showFullVideo(activity, null);
    }
    public static void showInterstitialAd(Activity activity) {
        SyAdManager.showInterstitial(activity, null);
    }
    public static void showInterstitialAd(Activity activity, InterstitialListener listener) {
        SyAdManager.showInterstitial(activity, listener);
    }
    public static void showFullVideoAd(Activity activity,FullVideoListener listener) {
        SyAdManager.showFullVideo(activity, listener);
    }
    public static void showNativeAd(Activity activity) {
        SyAdManager.showNativeAd(activity);
    }
    public static void showNativeAd(Activity activity, NativeEventListener nativeEventListener) {
        SyAdManager.showNativeAd(activity, nativeEventListener);
    }


    public interface FullVideoListener {
        void onInterstitialAdClose(ATAdInfo entity);

        void onInterstitialAdShow(ATAdInfo entity);

        void onInterstitialAdVideoError(AdError adError);

        void onInterstitialAdClicked(ATAdInfo entity);

        void onInterstitialAdVideoStart(ATAdInfo entity);

        void onInterstitialAdVideoEnd(ATAdInfo entity);

    }
    public interface InterstitialListener {
        void onInterstitialAdClose(ATAdInfo entity);

        void onInterstitialAdShow(ATAdInfo entity);

        void onInterstitialAdVideoError(AdError adError);

        void onInterstitialAdClicked(ATAdInfo entity);

        void onInterstitialAdVideoStart(ATAdInfo entity);

        void onInterstitialAdVideoEnd(ATAdInfo entity);

    }

    /*信息流参数监听*/
    public interface NativeEventListener extends ATNativeEventListener {
    }
    /*信息流参数监听*/
    public interface NativeNetworkListener extends ATNativeNetworkListener {
    }


    /*开屏广告参数监听*/
    public interface SplashAdShowListener extends Serializable {
        void onSplashAdLoaded();

        void onShowError(String msg);
    }

    /*获取广告数据传递参数监听*/
    public interface IUploadAdStartData {
        void s(int adLoadType, Double eCPM, String adsourceId, String adNetPlacementId);

        void e(int adLoadType, Double eCPM, String adsourceId, String adNetPlacementId);
    }

    public interface StatusCallback {
        void normal();

        void ban();

        void observe();
    }

    /*激励视频参数监听*/
    public interface RewardVideoListener {
        void onRewardedVideoAdPlayStart(ATAdInfo entity);

        void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity);

        void onRewardedVideoAdPlayEnd(ATAdInfo entity);

        void onRewardedVideoAdPlayClicked(ATAdInfo entity);

        void onRewardedVideoAdClosed(ATAdInfo entity);

        void onReward(ATAdInfo entity);
    }

    /**
     * 广告展示开始与结束统一监听接口
     */
    public interface ShowWithEndListener {
        void start(ATAdInfo adInfo);
        void end(ATAdInfo adInfo);
    }

    // Used by checkUserStaus and uploadWxData to return a single string result.
    public interface CallBack {
        /**
         * Applies this function to the given argument.
         *
         * @param result the function argument
         */
        void func(String result);
    }

    public interface PlayCompleteListener extends SyAdManager.CallBack{
    }

    // Gets exactly one of its two methods per registration, because every path clears
    // configInitListener after calling it.
    public interface SyConfigInitListener{
        void success();
        void fail();
    }
    /**
     * 注册全部广告展示开始与结束监听器
     */
    public static void registerAllAdShowStartWithEndCallback(ShowWithEndListener listener) {
        // A null listener is only logged; unRegisterAllAdShowStartWithEndCallback is the way to
        // clear one.
        if (listener == null) {
            Log.e(TAG, "registerAllAdShowStartWithEndCallback: ShowWithEndListener为空");
            return;
        }
        SyAdManager.setShowEndListener(listener);
    }
    public static void unRegisterAllAdShowStartWithEndCallback() {
        SyAdManager.setShowEndListener(null);
    }

    public static String getVeisionName() {
        return VERSION_NAME;
    }


    // Throws instead of returning null, so every method that uses the Context requires init to
    // have run with a Context that is still alive.
    public static Context getContext() {
        if (weakReferenceContext == null || weakReferenceContext.get() == null) {
            throw new NullPointerException("context未初始化或被回收");
        }
        return weakReferenceContext.get();
    }

}
