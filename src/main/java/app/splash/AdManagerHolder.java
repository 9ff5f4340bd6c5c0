/*
 * Initializes the TTAdSdk behind a static flag and hands out its ad manager. init builds the
 * config from SdkConfig's app id with fixed options, and logs the asynchronous success or failure
 * result.
 */
package app.splash;

import android.content.Context;
import android.util.Log;

import sdk.config.SdkConfig;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 *
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class AdManagerHolder{
    /**
     * Set as soon as TTAdSdk.init is issued, before the callback reports success or failure, so
     * later init calls return without reinitializing even after fail was logged.
     */
    public static boolean initialized;
    public static TTAdManager getAdManager(){
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    Log.i("TTAdManagerHolder", "success: ");
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i("TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
                }
            });
            initialized = true;
        }
    }

    /**
     * Delegates to init, so calls after the first do nothing once the flag is set.
     */
    public static void ensureInit(Context context) {
        init(context);
    }

    /**
     * Builds a new config on each call; only the app id comes from SdkConfig, and every other
     * option is fixed here.
     */
    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(SdkConfig.getTtId())
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(false) //是否允许sdk展示通知栏提示
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(true)//是否支持多进程
                .needClearTaskReset()
                .build();
    }
}
