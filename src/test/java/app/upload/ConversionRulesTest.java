/*
 * Tests the conversion reports the backend receives at userLogin and userTransform, feeding
 * rewarded plays straight into SyAdManager.onShowEvent rather than showing ads. Each test starts a
 * game, plays START and END pairs at chosen eCPMs, then either waits for a report count or settles
 * and checks that nothing more arrived. Counts come from the backend's recorded requests per
 * endpoint, so a report sent twice shows as 2.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.CommonPrefs;
import com.dortatra.appssysdk.DortatraSdk;
import com.dortatra.appssysdk.SdkTestBase;
import com.dortatra.appssysdk.topon.SyAdManager;
import sdk.config.SdkConfig;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import stub.backend.StubBackend;

/**
 * Conversions (CustomActionReporter, ActionManager): login and transform are each reported once.
 * Rewarded plays go through SyAdManager.onShowEvent as the rewarded ads call it. Game 1001:
 * activation 1, reward_ecpm 25, video_revenue 0.05, ipu 3, ipu_ecpm 10; game 1002: activation 2,
 * all thresholds 0.
 */
public class ConversionRulesTest extends SdkTestBase {

    private int count(String endpoint) {
        // The number of requests the backend has recorded for this endpoint since the test began.
        return backend.received(endpoint).size();
    }

    private static void play(double... ecpms) {
        // Each eCPM becomes one START and one END event of type 1 on slot "A" with no ad info; per
        // play the revenue in the comments below is eCPM / 1000, so 44 gives 0.044.
        for (double ecpm : ecpms) {
            SyAdManager.onShowEvent("START", 1, ecpm, null, "A");
            SyAdManager.onShowEvent("END", 1, ecpm, null, "A");
        }
    }

    private static void sync() {
        // The key is spelled "timestemp", as the sync reads it; tests use the sync to check that
        // nothing is sent again, or that a pending action is sent.
        UploadFacade.syncTime(Collections.singletonMap("timestemp", System.currentTimeMillis()));
    }

    @Test
    public void activationOneReportsLoginAtTheFirstSyncOnly() throws Exception {
        initSdk("1001");
        assertTrue(waitFor(() -> count("userLogin") == 1));
        sync();
        play(12.5);
        settle(500);
        assertEquals(1, count("userLogin"));
    }

    @Test
    public void activationTwoReportsLoginWithTheFirstRewardedVideoAlsoWhenItMakesTransformDue() throws Exception {
        initSdk("1002");
        settle(500);
        // With activation 2 the first sync sends no login; the test expects it only with the first
        // rewarded video.
        assertEquals("no login at the sync", 0, count("userLogin"));
        // Reloads the settings with video_revenue 0.04, keeping the api key, so that a single play
        // at 44 (0.044) both brings the login and crosses the revenue threshold.
        SdkConfig.loadConfig(Map.of("activation", 2, "video_revenue", 0.04, "api_key", SdkConfig.getApiKey()));
        play(44);            // revenue 0.044
        assertTrue(waitFor(() -> count("userLogin") == 1 && count("userTransform") == 1));
        play(44);
        sync();
        settle(500);
        assertEquals(1, count("userLogin"));
        assertEquals(1, count("userTransform"));
    }

    @Test
    public void zeroThresholdsAreOff() throws Exception {
        initSdk("1002");
        // Game 1002 has every threshold at 0; plays that meet each rule of 1001 must still give no
        // transform, so 0 turns a rule off.
        play(30, 30, 30);    // would meet every rule of game 1001
        assertTrue(waitFor(() -> count("userLogin") == 1));
        settle(500);
        assertEquals(0, count("userTransform"));
    }

    @Test
    public void onePlayAtRewardEcpmReportsTransformOnce() throws Exception {
        initSdk("1001");
        // 24.9 is just below reward_ecpm 25, so no transform; the play at 25 then reports one, so
        // an eCPM equal to the threshold counts.
        play(24.9);
        settle(300);
        assertEquals(0, count("userTransform"));
        play(25);
        assertTrue(waitFor(() -> count("userTransform") == 1));
        // Further plays and a sync after the report must not send a second transform.
        play(30, 30, 30);
        sync();
        settle(500);
        assertEquals(1, count("userTransform"));
    }

    @Test
    public void summedRevenueReportsTransform() throws Exception {
        initSdk("1001");
        // Five plays at 9 sum to 0.045, below video_revenue 0.05, and their average 9 is below
        // ipu_ecpm 10, so no rule fires; the sixth play lifts the sum to 0.054.
        play(9, 9, 9, 9, 9); // 0.045, average 9 < ipu_ecpm
        settle(300);
        assertEquals(0, count("userTransform"));
        play(9);             // 0.054
        assertTrue(waitFor(() -> count("userTransform") == 1));
    }

    @Test
    public void enoughPlaysWithHighAverageEcpmReportTransform() throws Exception {
        initSdk("1001");
        // Two plays at 12 are fewer than ipu 3 although their average is above 10, and their
        // revenue 0.024 is below 0.05.
        play(12, 12);
        settle(300);
        assertEquals(0, count("userTransform"));
        play(12);            // 3 plays, average 12, revenue 0.036
        assertTrue(waitFor(() -> count("userTransform") == 1));
    }

    @Test
    public void noTransformOutsideTheFirst24Hours() throws Exception {
        initSdk("1001");
        // Moves the stored activation date 25 hours back, outside the first day, so plays that
        // meet every rule give no transform.
        CommonPrefs.putPref(DortatraSdk.getContext(), "action_activation_date",
                System.currentTimeMillis() - 25L * 3600 * 1000);
        play(30, 30, 30);
        settle(500);
        assertEquals(0, count("userTransform"));
    }

    @Test
    public void actionNotSentWhileBackendIsDownIsSentAtTheNextSync() throws Exception {
        initSdk("1001");
        assertTrue(waitFor(() -> count("userLogin") == 1));
        // Stops the backend after the login, so the transform caused by the play at 30 cannot be
        // delivered.
        backend.stop();
        play(30);
        settle(500);
        // A new backend on a new port, with baseUrl pointed at it; without a sync the pending
        // transform is still not sent.
        backend = StubBackend.start();
        UploadFacade.baseUrl = backend.baseUrl();
        settle(300);
        assertEquals(0, count("userTransform"));
        sync();
        assertTrue(waitFor(() -> count("userTransform") == 1));
    }
}
