/*
 * Drives the whole SDK surface end to end under Robolectric. It starts StubBackend, opens
 * HostActivity with the backend's URL and keys as Intent extras, then calls each HostActivity
 * entry point in the order a game would and prints what came back. Progress is checked two ways:
 * HostActivity.saw looks for lines its callbacks logged, and backend.received shows the request
 * bodies the backend got on each endpoint. SDK work finishes on the main looper and on worker
 * threads, so each step is followed by waitFor or settle, which idle the paused main looper while
 * real time passes. The backend is stopped in finally even when a step throws.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.reward.FullVideoAd;
import ads.reward.InterstitialAd;
import ads.reward.NativeAdHolder;
import ads.reward.RewardVideoAd;
import com.dortatra.appssysdk.R;
import com.dortatra.appssysdk.topon.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.backend.StubBackend;

/**
 * Starts the example host app: the stand-in backend on 127.0.0.1, then HostActivity under
 * Robolectric, and goes through every public call as a user of the game would. Run it with
 * `mvn -B test -Pexample`; each line the host prints starts with "[host]", the backend's with
 * "[backend]".
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHostApp {

    /** Lets the main looper and the SDK's worker threads run until the condition holds. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for at most 10 s of wall time. The looper is idled before each check
        // so callbacks that worker threads posted to the main thread get to run.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // On timeout it only prints and returns false. No caller here checks the result, so the
        // run goes on and the later output shows what was missing.
        System.out.println("[host] timed out waiting");
        return false;
    }

    /**
     * Idles for a fixed second instead of waiting on a condition, for steps such as preloading or
     * hiding a view that log nothing to wait for.
     */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void runEveryCall() throws Exception {
        // Started first so its URL and key pair exist before the activity reads them in onCreate.
        StubBackend backend = StubBackend.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the device's own id, as a phone has one
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            // ANDROID_ID is written before this build because setup() runs onCreate, which calls
            // DortatraSdk.init, so any read of the id from there already finds the value.
            Intent start = new Intent(app, HostActivity.class)
                    .putExtra(HostActivity.EXTRA_BASE_URL, backend.baseUrl())
                    .putExtra(HostActivity.EXTRA_PUBLIC_KEY, backend.publicKey())
                    .putExtra(HostActivity.EXTRA_PRIVATE_KEY, backend.privateKey());
            // setup() takes the activity through create, start and resume, so both init and
            // DortatraSdk.onResume run here.
            ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class, start).setup();
            HostActivity host = controller.get();
            // init answers through a listener, so the run waits for its "init:" line before
            // signing in.
            waitFor(() -> host.saw("init:"));

            // Waits for the uploadWxData callback so every later step runs with the user signed
            // in.
            host.signIn("user_normal");
            waitFor(() -> host.saw("uploadWxData:"));

            host.loadAds();
            // Loading has no callback to wait on, so a fixed settle gives the fills time to arrive
            // before they are read.
            settle();
            StringBuilder ready = new StringBuilder();
            // Reads each ad type's static instance map directly; an entry whose flag is false
            // prints as "not filled".
            for (RewardVideoAd ad : RewardVideoAd.instances.values()) {
                ready.append(" rewarded ").append(ad.platform).append(ad.ready ? " ready at " + ad.ecpm : " not filled").append(';');
            }
            for (String key : FullVideoAd.instances.keySet()) {
                ready.append(" full video ").append(key).append(FullVideoAd.instances.get(key).loaded ? " ready" : " not filled").append(';');
            }
            for (String key : InterstitialAd.instances.keySet()) {
                ready.append(" interstitial ").append(key).append(InterstitialAd.instances.get(key).loaded ? " ready" : " not filled").append(';');
            }
            for (String key : NativeAdHolder.instances.keySet()) {
                ready.append(" native ").append(key).append(NativeAdHolder.instances.get(key).hasAd ? " ready" : " not filled").append(';');
            }
            System.out.println("[host] preload:" + ready);

            // a host without a splash page hands the device data on itself
            int deviceUploads = backend.received("deviceDataV2").size();
            // The count taken just before is both the wait's baseline and the index of this call's
            // upload: with 2 earlier uploads, the new one is get(2).
            host.absentSplash("imei_device_42");
            waitFor(() -> backend.received("deviceDataV2").size() > deviceUploads);
            System.out.println("[host] absentSplashInitUserData: device data sent with imei "
                    + backend.received("deviceDataV2").get(deviceUploads).get("imei"));

            host.showSplash();
            // Robolectric records startActivity instead of launching the page, so the splash page
            // is built here from the Intent that showSplash sent, listener included.
            Intent splashIntent = shadowOf(host).getNextStartedActivity();
            ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup();
            SplashActivity splash = splashController.get();
            System.out.println("[host] splash: page asks for " + shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
            // the user allows the phone-state permission
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            // Robolectric delivers no permission result by itself, so the permission is granted on
            // the shadow app and the callback is then called directly with that result.
            splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            // The wait ends when the container gets a child view or when the page is finishing;
            // only the first case is printed.
            waitFor(() -> splash.splashContainer.getChildCount() > 0 || splash.isFinishing());
            if (splash.splashContainer.getChildCount() > 0) {
                System.out.println("[host] splash: showing '" + ((TextView) splash.splashContainer.getChildAt(0)).getText() + "'");
            }
            // Moves the looper clock ahead by 4 s so that delayed posts falling due in that span
            // run without real waiting; the next line shows whether they closed the page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            System.out.println("[host] splash: page closed after the countdown: " + splash.isFinishing());

            // For type "1" the wait is on the "end data" line from the IUploadAdStartData
            // listener, and for type "0" on the close callback; a play failure ends either wait.
            host.showRewarded("1");
            waitFor(() -> host.saw("end data") || host.saw("rewarded type 1: play failed"));
            host.showRewarded("0");
            waitFor(() -> host.saw("rewarded type 0: closed") || host.saw("rewarded type 0: play failed"));
            settle();

            host.showFullVideo();
            waitFor(() -> host.saw("full video: closed") || host.saw("full video: error"));
            host.showInterstitial();
            waitFor(() -> host.saw("interstitial: closed"));

            host.showNative();
            waitFor(() -> host.saw("native: impression"));
            // The native ad's title is looked up in the content view, once to show the ad view was
            // attached and again after hideNative to show it was removed.
            ViewGroup content = host.findViewById(android.R.id.content);
            TextView title = content.findViewById(R.id.native_ad_title);
            System.out.println("[host] native: on screen with title '" + (title == null ? null : title.getText()) + "'");
            host.hideNative();
            settle();
            System.out.println("[host] native: hidden, on screen now: " + (content.findViewById(R.id.native_ad_title) != null));

            host.checkStatus();
            waitFor(() -> host.saw("status:"));
            host.recharge();
            // Recharge has no host callback, so success is read from the backend having received a
            // userCash request.
            waitFor(() -> !backend.received("userCash").isEmpty());
            System.out.println("[host] recharge notice recorded by the backend: " + backend.received("userCash"));

            System.out.println("[host] playing for 6 s");
            // A real sleep, not looper time, so six seconds of wall clock pass between resume and
            // pause.
            Thread.sleep(6_000);
            // Pausing calls DortatraSdk.onPause; the wait below expects both userDuration and
            // advertData to have been sent by it.
            controller.pause().stop();
            waitFor(() -> !backend.received("userDuration").isEmpty() && !backend.received("advertData").isEmpty());
            System.out.println("[host] onPause: duration " + backend.received("userDuration") + ", ad counts " + backend.received("advertData"));
            controller.destroy();

            host.printGetters();
            // The userLogin and userTransform counts show how many conversion reports
            // CustomActionReporter sent during the run.
            System.out.println("[host] conversions: login " + backend.received("userLogin").size()
                    + ", transform " + backend.received("userTransform").size());
        } finally {
            // Stopped in finally so the backend does not outlive a failed step.
            backend.stop();
        }
    }
}
