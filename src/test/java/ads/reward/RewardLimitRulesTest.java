package ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dortatra.appssysdk.DortatraSdk;
import com.dortatra.appssysdk.SdkTestBase;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Daily limits of rewarded plays (per slot) and clicks (per slot pair A/D, B/E, C/F). */
public class RewardLimitRulesTest extends SdkTestBase {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static String playType1(Activity activity) throws InterruptedException {
        SeenCallbacks seen = new SeenCallbacks();
        DortatraSdk.showRewardVideoAd(activity, "1", seen);
        assertTrue(waitFor(() -> seen.saw("closed")));
        return seen.events.get(0);
    }

    private static List<String> events(String id) {
        List<String> found = new ArrayList<>();
        for (String e : new ArrayList<>(MobclickAgent.EVENTS)) {
            if (e.startsWith(id + " ")) {
                found.add(e);
            }
        }
        return found;
    }

    /** The rewarded slots set up again, as at the app's next start (the config comes from the cache). */
    private static void restartRewardedAds() throws InterruptedException {
        RewardVideoAd.initialized = false;
        RewardVideoAd.instances.clear();
        RewardVideoAd.loadConfig();
        // loads answer in order A..F
        assertTrue(waitFor(() -> RewardVideoAd.instances.get("F").ready));
    }

    private static boolean ready(String slot) {
        return RewardVideoAd.instances.get(slot).ready;
    }

    @Test
    public void playAndPairedClickLimitsHoldForTheDay() throws Exception {
        initSdk("1002");                                    // b_video_limit 1, click limits 40
        Activity activity = preloadAds("user_normal");

        assertEquals("start 30.0", playType1(activity));   // B
        // B had its one play today: it is not loaded again, the next type-1 play is A
        assertEquals("start 12.5", playType1(activity));
        assertFalse(ready("B"));
        List<String> bLimit = Collections.singletonList("video_hy_zhanshi_xianzhi {video_hy_zhanshi_xianzhi=B}");
        assertEquals(bLimit, events("video_hy_zhanshi_xianzhi"));

        // clicks are counted per pair: D's count is A's, E's is B's, F's is C's
        RewardVideoAd.saveClickVideoCount("D", 40);         // the click limit, reached through D
        RewardVideoAd.saveClickVideoCount("E", 3);
        RewardVideoAd.saveClickVideoCount("F", 5);

        // same day: counts kept, A and D blocked by the shared clicks, B by its play, the event not sent again
        restartRewardedAds();
        assertFalse(ready("A") || ready("D") || ready("B"));
        assertTrue(ready("E"));
        assertEquals(Arrays.asList("video_hy_dianji_xianzhi {video_hy_dianji_xianzhi=A}",
                "video_hy_dianji_xianzhi {video_hy_dianji_xianzhi=D}"), events("video_hy_dianji_xianzhi"));
        assertEquals(bLimit, events("video_hy_zhanshi_xianzhi"));

        // the server's time is a day after the stored save_time: every count starts from 0
        RewardVideoAd.setSaveTime(RewardVideoAd.getSaveTime() - DAY);
        restartRewardedAds();
        for (String slot : RewardVideoAd.PLATFORMS) {
            assertEquals(slot, 0, RewardVideoAd.getVideoCount(slot));
            assertEquals(slot, 0, RewardVideoAd.getClickVideoCount(slot));
        }
        assertTrue(ready("A") && ready("B") && ready("D"));
    }
}
