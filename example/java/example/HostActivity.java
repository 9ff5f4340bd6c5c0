/*
 * Acts as the game screen that ExampleHostApp drives. onCreate points the SDK at the backend named
 * in the Intent, registers the SDK's show and upload-data listeners, and calls DortatraSdk.init.
 * Each public method then makes one SDK call, and its listener writes lines through log. log
 * prints each line with "[host]" and stores it in results, and saw lets the test thread ask
 * whether any stored line starts with a given prefix. The lifecycle methods forward to
 * DortatraSdk.onResume, onPause and onDestroy, so the launcher's controller calls reach the SDK.
 */
package example;

import android.app.Activity;
import android.os.Bundle;

import app.upload.UploadFacade;
import app.util.RsaUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.dortatra.appssysdk.DortatraSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The example host app's one screen: a game that calls the SDK as a host app would. The launcher
 * (ExampleHostApp) opens it and presses through the SDK's calls in the order an app would use them.
 */
public class HostActivity extends Activity {
    /**
     * Product number given to init as its second argument.
     */
    public static final String GAME = "1001";
    /**
     * Intent extra keys: the launcher fills them from StubBackend and onCreate reads them back.
     */
    public static final String EXTRA_BASE_URL = "baseUrl";
    public static final String EXTRA_PUBLIC_KEY = "publicKey";
    public static final String EXTRA_PRIVATE_KEY = "privateKey";
    /**
     * SDK callbacks write to this list, possibly off the main thread, while the test thread reads
     * it through saw, hence a synchronized list.
     */
    public final List<String> results = Collections.synchronizedList(new ArrayList<String>());

    void log(String line) {
        results.add(line);
        System.out.println("[host] " + line);
    }

    /**
     * Iteration must hold the list's own lock, as Collections.synchronizedList requires, or a log
     * from another thread during the loop could throw ConcurrentModificationException. Matching is
     * by prefix, so "init:" matches both "init: success" and "init: fail".
     */
    public boolean saw(String start) {
        synchronized (results) {
            for (String line : results) {
                if (line.startsWith(start)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // point the SDK at the backend this build talks to
        UploadFacade.baseUrl = getIntent().getStringExtra(EXTRA_BASE_URL);
        // The key pair goes into RsaUtils' static fields before init runs, next to the base URL
        // set just above.
        RsaUtils.publicKey = getIntent().getStringExtra(EXTRA_PUBLIC_KEY);
        RsaUtils.privateKey = getIntent().getStringExtra(EXTRA_PRIVATE_KEY);
        // Both listeners are registered before init, so they are in place before any ad work
        // starts.
        DortatraSdk.registerAllAdShowStartWithEndCallback(new DortatraSdk.ShowWithEndListener() {
            @Override
            public void start(ATAdInfo adInfo) {
                log("show start: eCPM " + adInfo.getEcpm());
            }

            @Override
            public void end(ATAdInfo adInfo) {
                log("show end: eCPM " + adInfo.getEcpm());
            }
        });
        DortatraSdk.setUploadAdStartData(new DortatraSdk.IUploadAdStartData() {
            @Override
            public void s(int adLoadType, Double eCPM, String adsourceId, String adNetPlacementId) {
                log("start data: type " + adLoadType + " eCPM " + eCPM + " source " + adsourceId + " network " + adNetPlacementId);
            }

            @Override
            public void e(int adLoadType, Double eCPM, String adsourceId, String adNetPlacementId) {
                log("end data: type " + adLoadType + " eCPM " + eCPM + " source " + adsourceId + " network " + adNetPlacementId);
            }
        });
        // init reports success or failure through this listener; the launcher waits for either
        // line by the "init:" prefix.
        DortatraSdk.init(getApplicationContext(), GAME, "example_channel", new DortatraSdk.SyConfigInitListener() {
            @Override
            public void success() {
                log("init: success");
            }

            @Override
            public void fail() {
                log("init: fail");
            }
        });
    }

    /**
     * The token is built from the openid, e.g. "user_normal" gives "token_user_normal". The
     * callback logs the user channel it was handed next to what getUserChannel returns at that
     * moment.
     */
    public void signIn(String openid) {
        DortatraSdk.uploadWxData(openid, "token_" + openid, result ->
                log("uploadWxData: user channel " + result + ", getUserChannel() " + DortatraSdk.getUserChannel()));
    }

    /**
     * Passes the fixed strings "cfg_v1" and "server_token_1" and no listener, so the launcher
     * checks fill through the ad classes' instance maps.
     */
    public void loadAds() {
        DortatraSdk.loadAdResoures(this, "cfg_v1", "server_token_1");
    }

    public void showSplash() {
        // Only starts the splash page. The listener travels in the Intent, so SplashLog is a
        // static class that prints instead of calling log; serializing it therefore does not pull
        // in this activity.
        DortatraSdk.showSplashAd(this, new SplashLog());
    }

    /** Serializable, as the splash listener travels in an Intent. */
    static class SplashLog implements DortatraSdk.SplashAdShowListener {
        @Override
        public void onSplashAdLoaded() {
            System.out.println("[host] splash: onSplashAdLoaded");
        }

        @Override
        public void onShowError(String msg) {
            System.out.println("[host] splash: onShowError " + msg);
        }
    }

    /**
     * type is passed on as given. The launcher uses "1" and "0", and every log line carries the
     * type so the waits can tell the two plays apart.
     */
    public void showRewarded(String type) {
        DortatraSdk.showRewardVideoAd(this, type, new DortatraSdk.RewardVideoListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                log("rewarded type " + type + ": play start, eCPM " + entity.getEcpm());
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                log("rewarded type " + type + ": play failed " + adError);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                log("rewarded type " + type + ": play end");
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                log("rewarded type " + type + ": clicked");
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                log("rewarded type " + type + ": closed");
            }

            @Override
            public void onReward(ATAdInfo entity) {
                log("rewarded type " + type + ": reward, eCPM " + entity.getEcpm());
            }
        });
    }

    public void showFullVideo() {
        // Only close, show and error log anything; the launcher waits on close or error, the two
        // ways a show can end.
        DortatraSdk.showFullVideoAd(this, new DortatraSdk.FullVideoListener() {
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                log("full video: closed");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                log("full video: shown, eCPM " + entity.getEcpm());
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                log("full video: error " + adError);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }
        });
    }

    public void showInterstitial() {
        // Same shape as showFullVideo, but here the launcher waits only for the close line.
        DortatraSdk.showInterstitialAd(this, new DortatraSdk.InterstitialListener() {
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                log("interstitial: closed");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                log("interstitial: shown, eCPM " + entity.getEcpm());
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                log("interstitial: error " + adError);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }
        });
    }

    public void showNative() {
        // Only impression and click log anything; impression is the line the launcher waits for
        // before it looks for the ad's title view.
        DortatraSdk.showNativeAd(this, new DortatraSdk.NativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                log("native: impression, eCPM " + entity.getEcpm());
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                log("native: clicked");
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }
        });
    }

    /**
     * The launcher checks removal by the title view no longer being found in the content view.
     */
    public void hideNative() {
        DortatraSdk.hideNativeAd();
    }

    /**
     * Each of the three callbacks logs under the "status:" prefix that the launcher waits on.
     */
    public void checkStatus() {
        DortatraSdk.checkUserStaus(new DortatraSdk.StatusCallback() {
            @Override
            public void normal() {
                log("status: normal");
            }

            @Override
            public void ban() {
                log("status: ban");
            }

            @Override
            public void observe() {
                log("status: observe");
            }
        });
    }

    /**
     * The result shows only on the backend, as a userCash request.
     */
    public void recharge() {
        DortatraSdk.checkUserCash();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume, so the SDK is told once the activity has resumed.
        DortatraSdk.onResume();
    }

    @Override
    protected void onPause() {
        // Called before super.onPause; the launcher expects this call to send userDuration and
        // advertData.
        DortatraSdk.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // DortatraSdk.onDestroy comes before super.onDestroy, in the same order as onPause.
        DortatraSdk.onDestroy();
        super.onDestroy();
    }

    /**
     * For hosts with no splash page, this passes the IMEI on directly; the launcher checks that it
     * arrives in a deviceDataV2 upload.
     */
    public void absentSplash(String imei) {
        DortatraSdk.absentSplashInitUserData(imei);
    }

    /**
     * Logs all of the SDK's getters on one line; the launcher calls it after destroy to show what
     * is still set.
     */
    public void printGetters() {
        log("getters: game " + DortatraSdk.getGame() + ", androidId '" + DortatraSdk.getAndroidId()
                + "', version " + DortatraSdk.getVeisionName() + ", user channel " + DortatraSdk.getUserChannel());
    }
}
