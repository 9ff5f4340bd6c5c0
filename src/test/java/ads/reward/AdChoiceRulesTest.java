package ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.dortatra.appssysdk.DortatraSdk;
import com.dortatra.appssysdk.SdkTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/**
 * What a show call does when no ad is ready, and that only one native ad is on screen at a time. (The best-eCPM
 * choice and the reward-type split are asserted by JobsTest job04..job06 and job08.)
 */
public class AdChoiceRulesTest extends SdkTestBase {

    @Test
    public void nothingReadyGivesPlayFailedVideoErrorOrNothing() throws Exception {
        initSdk("1001");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SeenCallbacks seen = new SeenCallbacks();
        // ads not loaded yet
        DortatraSdk.showRewardVideoAd(activity, "1", seen);
        DortatraSdk.showFullVideoAd(activity, seen);
        DortatraSdk.showInterstitialAd(activity, seen);
        // the overloads without a listener do not throw (issue 6)
        DortatraSdk.showRewardVideoAd(activity, "0");
        DortatraSdk.showFullVideoAd(activity);
        DortatraSdk.showInterstitialAd(activity);
        settle(500);
        assertEquals(Arrays.asList("playFailed", "videoError"), seen.events);
    }

    @Test
    public void oneNativeAdAtATimeUntilItIsHidden() throws Exception {
        initSdk("1001");
        Activity activity = preloadAds("user_normal");
        ViewGroup content = activity.findViewById(android.R.id.content);
        SeenCallbacks seen = new SeenCallbacks();

        DortatraSdk.showNativeAd(activity, seen);
        assertTrue(waitFor(() -> seen.saw("impressed")));
        DortatraSdk.showNativeAd(activity, seen);                    // na_a is ready too
        settle(500);
        assertEquals(1, content.getChildCount());
        assertEquals(Arrays.asList("impressed 6.5"), seen.events);

        DortatraSdk.hideNativeAd();
        assertTrue(waitFor(() -> content.getChildCount() == 0));
        DortatraSdk.showNativeAd(activity, seen);
        assertTrue(waitFor(() -> seen.count("impressed") == 2));
        assertEquals(1, content.getChildCount());
    }
}
