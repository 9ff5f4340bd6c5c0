package ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.interstitial.api.ATInterstitial;
import com.dortatra.appssysdk.DortatraSdk;
import com.dortatra.appssysdk.SdkTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/**
 * What a show call does when no ad is ready or the chosen one is gone, that a loading placement is
 * not loaded again, and that only one native ad is on screen at a time. (The best-eCPM choice and
 * the reward-type split are asserted by DortatraSdkTest.)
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
        // the overloads without a listener do not throw
        DortatraSdk.showRewardVideoAd(activity, "0");
        DortatraSdk.showFullVideoAd(activity);
        DortatraSdk.showInterstitialAd(activity);
        settle(500);
        assertEquals(Arrays.asList("playFailed", "videoError"), seen.events);
    }

    @Test
    public void fullVideoStillLoadingIsNotLoadedAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullVideoAd ad = new FullVideoAd("fv_b", activity);        // its answer waits on the main looper
        ATInterstitial pending = ad.interstitial;
        assertFalse(ad.checkReady(activity));
        assertSame(pending, ad.interstitial);
        assertTrue(waitFor(() -> ad.loaded));
        assertEquals(25.0, ad.ecpm, 0);
    }

    @Test
    public void fullVideoShownTwiceWithoutAListenerDoesNotCrash() throws Exception {
        initSdk("1001");
        Activity activity = preloadAds("user_normal");
        // from a worker thread both calls pick fv_b before the UI thread shows it once
        Thread worker = new Thread(() -> {
            DortatraSdk.showFullVideoAd(activity);
            DortatraSdk.showFullVideoAd(activity);
        });
        worker.start();
        worker.join();
        settle(500);
        assertFalse(FullVideoAd.instances.get("B").loaded);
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
