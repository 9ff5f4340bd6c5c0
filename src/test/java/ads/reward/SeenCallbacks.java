/*
 * Records, in arrival order, what a host's reward-video, full-video, interstitial and native
 * listeners receive, as short strings that tests compare with expected lists. One object
 * implements all four listener interfaces, so a test can hand the same instance to any show call.
 * Handlers with empty bodies add nothing, so clicks, video start and end, and progress never
 * appear in the list.
 */
package ads.reward;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.dortatra.appssysdk.DortatraSdk;

import java.util.ArrayList;
import java.util.List;

/** What a host's ad listeners receive (on the main looper), as "event eCPM". */
public class SeenCallbacks implements DortatraSdk.RewardVideoListener, DortatraSdk.FullVideoListener,
        DortatraSdk.InterstitialListener, DortatraSdk.NativeEventListener {
    /**
     * Entries look like "start 30.0" or "playFailed"; tests compare the whole list, so both the
     * order and the absence of extra entries matter.
     */
    public final List<String> events = new ArrayList<>();

    private void add(String event, ATAdInfo info) {
        // A null info stores only the event name, which is how play failure, play end, reward and
        // video error come out, since their handlers pass null; otherwise getEcpm is appended
        // after a space, for example "closed 30.0".
        events.add(info == null ? event : event + " " + info.getEcpm());
    }

    public int count(String prefix) {
        // Counts entries that begin with the prefix, so "impressed" matches "impressed 6.5"; any
        // event whose name starts with the same letters would match too.
        int n = 0;
        for (String e : events) {
            n += e.startsWith(prefix) ? 1 : 0;
        }
        return n;
    }

    public boolean saw(String prefix) {
        // True once at least one entry starts with the prefix; tests poll it through waitFor.
        return count(prefix) > 0;
    }

    @Override public void onRewardedVideoAdPlayStart(ATAdInfo e) { add("start", e); }
    @Override public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo e) { add("playFailed", null); }
    @Override public void onRewardedVideoAdPlayEnd(ATAdInfo e) { add("end", null); }
    @Override public void onRewardedVideoAdPlayClicked(ATAdInfo e) { }
    @Override public void onRewardedVideoAdClosed(ATAdInfo e) { add("closed", e); }
    @Override public void onReward(ATAdInfo e) { add("reward", null); }
    @Override public void onInterstitialAdShow(ATAdInfo e) { add("shown", e); }
    @Override public void onInterstitialAdClose(ATAdInfo e) { add("closed", e); }
    @Override public void onInterstitialAdVideoError(AdError error) { add("videoError", null); }
    @Override public void onInterstitialAdClicked(ATAdInfo e) { }
    @Override public void onInterstitialAdVideoStart(ATAdInfo e) { }
    @Override public void onInterstitialAdVideoEnd(ATAdInfo e) { }
    @Override public void onAdImpressed(ATNativeAdView view, ATAdInfo e) { add("impressed", e); }
    @Override public void onAdClicked(ATNativeAdView view, ATAdInfo e) { }
    @Override public void onAdVideoStart(ATNativeAdView view) { }
    @Override public void onAdVideoEnd(ATNativeAdView view) { }
    @Override public void onAdVideoProgress(ATNativeAdView view, int progress) { }
}
