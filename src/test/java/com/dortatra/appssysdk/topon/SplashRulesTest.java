package com.dortatra.appssysdk.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dortatra.appssysdk.DortatraSdk;
import com.dortatra.appssysdk.SdkTestBase;
import sdk.config.SdkConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** With no config in time or none of the five splash slots filled, the host hears of it (order A..E: DortatraSdkTest.splashShowsFirstFilledSlotAndClosesAfterCountdown). */
public class SplashRulesTest extends SdkTestBase {
    static final List<String> seen = Collections.synchronizedList(new ArrayList<String>());

    /** Travels in the Intent, so it records into a static list. */
    static class Seen implements DortatraSdk.SplashAdShowListener {
        @Override
        public void onSplashAdLoaded() {
            seen.add("loaded");
        }

        @Override
        public void onShowError(String msg) {
            seen.add("error");
        }
    }

    @Test
    public void noFilledSlotReportsAnErrorAndClosesThePage() throws Exception {
        seen.clear();
        initSdk("1002");                     // its five splash ids are not in the inventory
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DortatraSdk.showSplashAd(host, new Seen());
        Intent intent = shadowOf(host).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(waitFor(() -> !seen.isEmpty()));
        assertEquals(Collections.singletonList("error"), seen);
        assertTrue(splash.isFinishing());
        assertEquals(0, splash.splashContainer.getChildCount());
    }

    @Test
    public void configStillMissingAfterTheWaitReportsAnError() throws Exception {
        seen.clear();
        SdkConfig.setImei("imei_device_42");   // with a device id the splash waits for the config
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DortatraSdk.showSplashAd(host, new Seen());
        assertTrue(waitFor(() -> !seen.isEmpty()));
        assertEquals(Collections.singletonList("error"), seen);
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
