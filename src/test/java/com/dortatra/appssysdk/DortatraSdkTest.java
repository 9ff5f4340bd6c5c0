/*
 * Covers each public feature of DortatraSdk against the test backend: init and config, the splash
 * page, preloading, showing each ad format, start and end callbacks, user data, status and cash
 * checks, pause uploads, device data and getters. Most tests call initSdk and preloadAds from the
 * base class, drive one public method, then wait for listener events or backend requests and
 * compare them with expected values.
 */
package com.dortatra.appssysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import ads.reward.FullVideoAd;
import ads.reward.InterstitialAd;
import ads.reward.NativeAdHolder;
import ads.reward.RewardVideoAd;
import ads.reward.SeenCallbacks;
import app.upload.UploadClient;
import com.anythink.core.api.ATAdInfo;
import com.dortatra.appssysdk.topon.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

/** One test per feature of the SDK, each through DortatraSdk's public methods. */
public class DortatraSdkTest extends SdkTestBase {

    /**
     * Synchronized because the listeners add to it while the test thread reads it through waitFor.
     */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());

    @Test
    public void initLoadsConfigAndCallsSuccess() throws Exception {
        DortatraSdk.init(app, "1001", "test_channel", new DortatraSdk.SyConfigInitListener() {
            @Override
            public void success() {
                seen.add("success");
            }

            @Override
            public void fail() {
                seen.add("fail");
            }
        });
        assertTrue(waitFor(() -> !seen.isEmpty()));
        assertEquals(Collections.singletonList("success"), seen);
        // The config request carried the game id given to init.
        assertEquals("1001", String.valueOf(backend.received("config").get(0).get("config_game")));
    }

    /** Serializable, as the listener travels in the splash page's Intent. */
    static class SplashLog implements DortatraSdk.SplashAdShowListener {
        /**
         * Static so the test sees the value whichever copy of the listener the splash page calls;
         * volatile so the write shows in the polling thread.
         */
        static volatile String event;

        @Override
        public void onSplashAdLoaded() {
            event = "loaded";
        }

        @Override
        public void onShowError(String msg) {
            event = "error " + msg;
        }
    }

    @Test
    public void splashShowsFirstFilledSlotAndClosesAfterCountdown() throws Exception {
        initSdk("1001");
        // Cleared because the static value outlives the previous test.
        SplashLog.event = null;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DortatraSdk.showSplashAd(host, new SplashLog());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Grants the phone-state permission and delivers the granted result by hand; after that
        // the test expects the splash ad to load.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(waitFor(() -> SplashLog.event != null));
        assertEquals("loaded", SplashLog.event);
        // slot A (sp_a) is not filled, so B comes first
        assertEquals("AD sp_b", ((TextView) splash.splashContainer.getChildAt(0)).getText().toString());
        assertTrue(!splash.isFinishing());
        // Advances the main looper by 4 seconds of virtual time, past the countdown, after which
        // the splash page must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
    }

    /** The letters whose placement holds a ready ad, per format. */
    private static String readyAds() {
        // A TreeMap so toString lists formats in alphabetical order, as in the expected string.
        Map<String, String> ready = new TreeMap<>();
        // For each format merge appends the letter of a ready placement and "" for the rest, so
        // every format with instances gets an entry; the letters are then sorted because the maps'
        // order is not relied on, so ready A, B, D, E, F gives "ABDEF".
        RewardVideoAd.instances.forEach((k, ad) -> ready.merge("rewarded", ad.ready ? k : "", String::concat));
        FullVideoAd.instances.forEach((k, ad) -> ready.merge("full", ad.loaded ? k : "", String::concat));
        InterstitialAd.instances.forEach((k, ad) -> ready.merge("interstitial", ad.loaded ? k : "", String::concat));
        NativeAdHolder.instances.forEach((k, ad) -> ready.merge("native", ad.hasAd ? k : "", String::concat));
        ready.replaceAll((k, v) -> v.chars().sorted().collect(StringBuilder::new, StringBuilder::appendCodePoint,
                StringBuilder::append).toString());
        return ready.toString();
    }

    @Test
    public void loadAdResouresPreloadsEveryFilledPlacement() throws Exception {
        initSdk("1001");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DortatraSdk.uploadWxData("user_normal", "token", result -> { });
        DortatraSdk.loadAdResoures(activity, "cfg_v1", "server_token");

        // C is ready in no rewarded set and only interstitial has C, per the backend's filled
        // placements.
        String expected = "{full=AB, interstitial=AC, native=AB, rewarded=ABDEF}";
        // Its result is ignored; the assert then shows the last state if the wait timed out.
        waitFor(() -> readyAds().equals(expected));
        assertEquals(expected, readyAds());
        // All six rewarded slots exist although only five hold a ready ad.
        assertEquals(6, RewardVideoAd.instances.size());
    }

    @Test
    public void rewardVideoPlaysBestOfItsTypeAndRewards() throws Exception {
        initSdk("1001");
        Activity activity = preloadAds("user_normal");
        SeenCallbacks callbacks = new SeenCallbacks();
        DortatraSdk.showRewardVideoAd(activity, "1", callbacks);

        assertTrue(waitFor(() -> callbacks.saw("closed")));
        // type "1" is A..C: rv_b at eCPM 30 beats rv_a; rv_e (20) belongs to type "0"
        assertEquals(List.of("start 30.0", "reward", "end", "closed 30.0"), callbacks.events);
        // The play report carries the openid passed to preloadAds and the eCPM of the played ad.
        assertTrue(waitFor(() -> !backend.received("userPlay").isEmpty()));
        assertEquals("user_normal", backend.received("userPlay").get(0).get("openid"));
        assertEquals(30.0, ((Number) backend.received("userPlay").get(0).get("ec")).doubleValue(), 0.001);
    }

    @Test
    public void fullVideoShowsBestEcpm() throws Exception {
        initSdk("1001");
        Activity activity = preloadAds("user_normal");
        SeenCallbacks callbacks = new SeenCallbacks();
        DortatraSdk.showFullVideoAd(activity, callbacks);
        assertTrue(waitFor(() -> callbacks.saw("closed")));
        // 25.0 is the best full-video eCPM among the ready placements.
        assertEquals(List.of("shown 25.0", "closed 25.0"), callbacks.events);
    }

    @Test
    public void interstitialShowsBestEcpm() throws Exception {
        initSdk("1001");
        Activity activity = preloadAds("user_normal");
        SeenCallbacks callbacks = new SeenCallbacks();
        DortatraSdk.showInterstitialAd(activity, callbacks);
        assertTrue(waitFor(() -> callbacks.saw("closed")));
        // 9.0 is the best interstitial eCPM, from is_c.
        assertEquals(List.of("shown 9.0", "closed 9.0"), callbacks.events);
    }

    @Test
    public void nativeAdIsAddedToTheScreenAndHidden() throws Exception {
        initSdk("1001");
        Activity activity = preloadAds("user_normal");
        View content = activity.findViewById(android.R.id.content);
        SeenCallbacks callbacks = new SeenCallbacks();
        DortatraSdk.showNativeAd(activity, callbacks);

        assertTrue(waitFor(() -> content.findViewById(R.id.native_ad_title) != null));
        // The title from na_b shows that native slot B was chosen over A.
        assertEquals("Ad na_b", ((TextView) content.findViewById(R.id.native_ad_title)).getText().toString());
        assertTrue(waitFor(() -> callbacks.events.contains("impressed 6.5")));
        DortatraSdk.hideNativeAd();
        assertTrue(waitFor(() -> content.findViewById(R.id.native_ad_title) == null));
    }

    @Test
    public void showStartAndEndReachTheHostUntilUnregistered() throws Exception {
        initSdk("1001");
        Activity activity = preloadAds("user_normal");
        DortatraSdk.registerAllAdShowStartWithEndCallback(new DortatraSdk.ShowWithEndListener() {
            @Override
            public void start(ATAdInfo adInfo) {
                seen.add("start " + adInfo.getEcpm());
            }

            @Override
            public void end(ATAdInfo adInfo) {
                seen.add("end " + adInfo.getEcpm());
            }
        });
        List<String> data = Collections.synchronizedList(new ArrayList<>());
        // This listener receives load type, eCPM, slot letter and network name, and keeps
        // receiving them after the start and end listener is unregistered.
        DortatraSdk.setUploadAdStartData(new DortatraSdk.IUploadAdStartData() {
            @Override
            public void s(int adLoadType, Double eCPM, String adsourceId, String network) {
                data.add("s " + adLoadType + " " + eCPM + " " + adsourceId + " " + network);
            }

            @Override
            public void e(int adLoadType, Double eCPM, String adsourceId, String network) {
                data.add("e " + adLoadType + " " + eCPM + " " + adsourceId + " " + network);
            }
        });

        DortatraSdk.showRewardVideoAd(activity, "1");
        assertTrue(waitFor(() -> data.size() == 2));
        assertEquals(List.of("start 30.0", "end 30.0"), seen);
        // rv_b comes from network 15
        String network = "穿山甲";
        assertEquals(List.of("s 1 30.0 B " + network, "e 1 30.0 B " + network), data);

        DortatraSdk.unRegisterAllAdShowStartWithEndCallback();
        DortatraSdk.showRewardVideoAd(activity, "0"); // D..F: rv_e, network 15
        assertTrue(waitFor(() -> data.size() == 4));
        assertEquals(List.of("s 1 20.0 E " + network, "e 1 20.0 E " + network), data.subList(2, 4));
        settle(200);
        // After unregistering, data grew to four entries but seen still holds only the first play.
        assertEquals(List.of("start 30.0", "end 30.0"), seen);
    }

    @Test
    public void uploadWxDataReturnsTheUserChannel() throws Exception {
        initSdk("1001");
        AtomicReference<String> channel = new AtomicReference<>();
        DortatraSdk.uploadWxData("user_normal", "token", channel::set);

        assertTrue(waitFor(() -> channel.get() != null));
        // The channel comes both through the callback and from getUserChannel afterwards.
        assertEquals("wx_channel_1001", channel.get());
        assertEquals("wx_channel_1001", DortatraSdk.getUserChannel());
        assertTrue(waitFor(() -> !backend.received("userInfoV2").isEmpty()));
        assertEquals("user_normal", backend.received("userInfoV2").get(0).get("openid"));
    }

    @Test
    public void checkUserStatusObserve() throws Exception {
        initSdk("1001");
        // The test expects the status check for this openid to call observe and nothing else.
        DortatraSdk.uploadWxData("user_watch", "token", result -> { });
        DortatraSdk.checkUserStaus(new DortatraSdk.StatusCallback() {
            @Override
            public void normal() {
                seen.add("normal");
            }

            @Override
            public void ban() {
                seen.add("ban");
            }

            @Override
            public void observe() {
                seen.add("observe");
            }
        });
        assertTrue(waitFor(() -> !seen.isEmpty()));
        assertEquals(List.of("observe"), seen);
    }

    @Test
    public void checkUserCashNotifiesTheBackend() throws Exception {
        initSdk("1001");
        DortatraSdk.uploadWxData("user_normal", "token", result -> { });
        DortatraSdk.checkUserCash();
        assertTrue(waitFor(() -> !backend.received("userCash").isEmpty()));
        assertEquals("user_normal", backend.received("userCash").get(0).get("openid"));
        assertEquals("1001", String.valueOf(backend.received("userCash").get(0).get("game")));
    }

    @Test
    public void pauseUploadsPlayTimeAndAdCounts() throws Exception {
        initSdk("1001");
        Activity activity = preloadAds("user_normal");
        DortatraSdk.onResume();
        SeenCallbacks callbacks = new SeenCallbacks();
        DortatraSdk.showInterstitialAd(activity, callbacks); // is_c at eCPM 9
        assertTrue(waitFor(() -> callbacks.saw("closed")));
        // Moves the last upload time 10 seconds back, so the duration sent is at least 10; up to
        // 12 allows for time spent in the test.
        UploadClient.getInstance().lastUploadTime -= 10; // ten seconds of play
        DortatraSdk.onPause();

        assertTrue(waitFor(() -> !backend.received("userDuration").isEmpty() && !backend.received("advertData").isEmpty()));
        int duration = ((Number) backend.received("userDuration").get(0).get("duration")).intValue();
        assertTrue("duration " + duration, duration >= 10 && duration <= 12);
        // The one interstitial closed at eCPM 9 is counted under type 3 as "9.00".
        assertEquals("{\"3\":{\"9.00\":1}}", String.valueOf(backend.received("advertData").get(0).get("ads_data")));
    }

    @Test
    public void absentSplashUploadsDeviceDataOnce() throws Exception {
        initSdk("1001");
        // init sends the first phase, without an imei
        assertTrue(waitFor(() -> backend.received("deviceDataV2").size() == 1));

        // The second phase carries the imei; a repeat call with the same value must send nothing
        // more.
        DortatraSdk.absentSplashInitUserData("imei_device_42");
        assertTrue(waitFor(() -> backend.received("deviceDataV2").size() == 2));
        assertEquals("imei_device_42", backend.received("deviceDataV2").get(1).get("imei"));

        DortatraSdk.absentSplashInitUserData("imei_device_42");
        settle(500);
        assertEquals(2, backend.received("deviceDataV2").size());
    }

    @Test
    public void getters() throws Exception {
        // Set in the device settings before init so getAndroidId returns this value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        initSdk("1001");
        assertEquals("1001", DortatraSdk.getGame());
        assertEquals("a1b2c3d4e5f60718", DortatraSdk.getAndroidId());
        assertEquals("sysdk_1.0.5", DortatraSdk.getVeisionName());
    }
}
