/*
 * Before each test, resets the SDK's static state, starts a StubBackend and points the upload base
 * URL and the RSA key pair at it; after each test, stops the backend and shuts Fresco down.
 * Subclasses drive the SDK through initSdk and preloadAds. Both of those poll with waitFor, which
 * idles the Robolectric main looper between 20 ms sleeps so that callbacks posted there get to
 * run.
 */
package com.dortatra.appssysdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import ads.reward.FullVideoAd;
import ads.reward.InterstitialAd;
import ads.reward.NativeAdHolder;
import ads.reward.RewardVideoAd;
import app.splash.AdManagerHolder;
import app.sdk.core.net.RequestManager;
import app.splash.SplashClickEye;
import app.upload.UploadClient;
import app.upload.UploadFacade;
import app.util.RsaUtils;
import com.dortatra.appssysdk.topon.SyAdManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.analytics.MobclickAgent;
import sdk.base.core.action.ActionManager;
import sdk.config.SdkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import stub.backend.StubBackend;

/**
 * Starts the stand-in backend for each test, points the SDK at it, and puts the SDK's static state
 * back to a fresh process's (Robolectric keeps classes loaded between tests).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected StubBackend backend;
    protected Application app;
    protected volatile boolean initSuccess;

    @Before
    public void startBackend() throws Exception {
        // Reset comes first, so values left by an earlier test in the same loaded classes cannot
        // leak into this test's setup.
        resetSdk();
        backend = StubBackend.start();
        UploadFacade.baseUrl = backend.baseUrl();
        // Both keys come from the backend, so the SDK and the backend use one matching pair.
        RsaUtils.publicKey = backend.publicKey();
        RsaUtils.privateKey = backend.privateKey();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Guarded because tests that never touch images leave Fresco uninitialized.
        if (Fresco.hasBeenInitialized()) {
            Fresco.shutDown();
        }
    }

    /** Runs the main looper while the SDK's worker threads work, until the condition holds (10 s at most). */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fixed 10 000 ms deadline; on timeout it returns false and leaves the assertion to the
        // caller.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs every task queued on the main looper; without this, posted callbacks would
            // never fire and the condition would stay false.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The sleep gives background threads time to post their results.
            Thread.sleep(20);
        }
        return false;
    }

    /** Lets queued work run for a while, for checks that something did not happen. */
    protected static void settle(long millis) throws InterruptedException {
        // Never exits early, so it always costs the full millis; zero or a negative value returns
        // at once.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** init as a host calls it; waits for success(). */
    protected void initSdk(String game) throws InterruptedException {
        DortatraSdk.init(app, game, "test_channel", new DortatraSdk.SyConfigInitListener() {
            @Override
            public void success() {
                initSuccess = true;
            }

            @Override
            public void fail() {
            }
        });
        // fail() records nothing, so a failed init shows up only as this timeout.
        if (!waitFor(() -> initSuccess)) {
            throw new AssertionError("init did not succeed");
        }
    }

    /** uploadWxData and loadAdResoures: signs the user in and preloads every ad; waits until the filled ones are ready. */
    protected Activity preloadAds(String openid) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DortatraSdk.uploadWxData(openid, "token", result -> { });
        DortatraSdk.loadAdResoures(activity, "cfg_v1", "server_token");
        // Requires exactly 6 reward-video and 3 native entries, plus particular slots (reward B
        // and E, full video B, interstitial C, native B) reporting ready.
        boolean ready = waitFor(() -> RewardVideoAd.instances.size() == 6 && NativeAdHolder.instances.size() == 3
                && RewardVideoAd.instances.get("B").ready && RewardVideoAd.instances.get("E").ready
                && FullVideoAd.instances.get("B").loaded && InterstitialAd.instances.get("C").loaded
                && NativeAdHolder.instances.get("B").hasAd);
        if (!ready) {
            throw new AssertionError("ads did not load");
        }
        return activity;
    }

    /** Puts the SDK's static state back to a fresh process's (stored preferences stay, as on a device). */
    protected static void resetSdk() throws Exception {
        resetStatics(SdkConfig.class);
        // resetStatics has just set activation to 0; a fresh process starts with 1.
        setStatic(SdkConfig.class, "activation", 1);
        // These DortatraSdk fields are set by reflection because they are not reachable directly
        // from here.
        setStatic(DortatraSdk.class, "isGetConfig", false);
        setStatic(DortatraSdk.class, "configInitListener", null);
        setStatic(DortatraSdk.class, "loadAdResouresCode", 0);
        DortatraSdk.iUploadAdStartData = null;
        SyAdManager.showEndListener = null;
        UploadClient.instance = null;
        UploadClient.adEvents.clear();
        UploadClient.adEventsBackup.clear();
        UploadClient.advertUploading = false;
        RewardVideoAd.instances.clear();
        RewardVideoAd.initialized = false;
        FullVideoAd.instances.clear();
        InterstitialAd.instances.clear();
        NativeAdHolder.instances.clear();
        NativeAdHolder.current = null;
        SplashClickEye.sInstance = null;
        AdManagerHolder.initialized = false;
        ActionManager.getInstance().currentAction = ActionManager.NONE;
        MobclickAgent.EVENTS.clear();
        // Reset to empty strings, not null; StatusRulesTest relies on an empty status URL before
        // init.
        RequestManager.getInstance().cashUrl = "";
        RequestManager.getInstance().statusUrl = "";
    }

    /** Strings back to "", numbers to 0, flags to false. */
    private static void resetStatics(Class<?> type) throws Exception {
        for (Field field : type.getDeclaredFields()) {
            // Static final fields are skipped, since Field.set throws IllegalAccessException on
            // them even after setAccessible.
            if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Class<?> t = field.getType();
            // For example, a String becomes "", an int 0, a double 0.0, a boolean false; any other
            // type gets null.
            field.set(null, t == String.class ? "" : t == int.class ? 0 : t == double.class ? 0.0 : t == boolean.class ? false : null);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on that exact class and throws
        // NoSuchFieldException for a wrong name.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
