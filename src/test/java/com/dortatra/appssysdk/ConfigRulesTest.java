/*
 * Follows where DortatraSdk.init gets its settings: from the backend, from the cached encrypted
 * answer when the backend cannot be reached, and a fail callback when neither exists. It also
 * checks that nothing is loaded after a failed init, and that rewarded slots requested before any
 * cache exists are created once the settings arrive.
 */
package com.dortatra.appssysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ads.reward.NativeAdHolder;
import ads.reward.RewardVideoAd;
import app.upload.UploadFacade;
import app.util.ConfigRequest;
import com.dortatra.appssysdk.topon.SyAdManager;
import sdk.config.SdkConfig;
import stub.backend.StubBackend;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Where DortatraSdk.init takes its settings from: the backend, else its cache, else it fails. */
public class ConfigRulesTest extends SdkTestBase {

    @Test
    public void settingsComeFromTheBackendAndFromTheCacheWhenTheBackendIsDown() throws Exception {
        initSdk("1001");
        assertEquals("rv_b", SdkConfig.getRewardVideoIdB());
        assertEquals("sp_a", SdkConfig.getCsjSplashIdA());
        String cached = ConfigRequest.loadConfigJson();
        assertFalse(cached.isEmpty());
        assertFalse("cached as the backend sent it, encrypted", cached.contains("rv_b"));

        // the app starts again while the backend cannot be reached
        StubBackend down = StubBackend.start();
        // Starting and stopping a second backend gives a base URL on a port nothing listens on, so
        // the restarted app's config request cannot connect.
        String closedPort = down.baseUrl();
        down.stop();
        resetSdk();
        // Cleared together with resetSdk before the second initSdk.
        initSuccess = false;
        UploadFacade.baseUrl = closedPort;
        initSdk("1001");
        assertEquals("rv_b", SdkConfig.getRewardVideoIdB());
        assertEquals("sp_a", SdkConfig.getCsjSplashIdA());
        // The backend still saw only the first request, so the second start took the same values
        // from the cache.
        assertEquals(1, backend.received("config").size());
    }

    @Test
    public void unknownGameWithNothingCachedFailsAndLoadsNoAds() throws Exception {
        List<String> calls = new ArrayList<>();
        DortatraSdk.init(app, "9999", "test_channel", new DortatraSdk.SyConfigInitListener() {
            @Override
            public void success() {
                calls.add("success");
            }

            @Override
            public void fail() {
                calls.add("fail");
            }
        });
        // Waits until the config request reached the backend, then settles before checking that
        // only fail was called.
        assertTrue(waitFor(() -> !backend.received("config").isEmpty()));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both calls come after a failed init; the asserts below expect them to create no rewarded
        // or native instances.
        DortatraSdk.uploadWxData("user_normal", "token", result -> { });
        DortatraSdk.loadAdResoures(activity, "cfg_v1", "server_token");
        settle(1000);
        assertEquals(Collections.singletonList("fail"), calls);
        assertTrue(RewardVideoAd.instances.isEmpty());
        assertTrue(NativeAdHolder.instances.isEmpty());
    }

    @Test
    public void rewardedSlotsAskedForBeforeAnyConfigIsCachedAreSetUpOnceItIs() throws Exception {
        // With nothing cached this creates no rewarded slots; after init, preloadAds waits for all
        // six.
        SyAdManager.initAdCache();           // nothing cached yet
        assertTrue(RewardVideoAd.instances.isEmpty());
        initSdk("1001");
        preloadAds("user_normal");           // waits for the six rewarded slots among the rest
    }
}
