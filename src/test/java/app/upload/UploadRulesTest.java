/*
 * Tests upload rules of UploadClient and UploadFacade against the test backend: sends limited by
 * per-endpoint upload flags, ad counts recorded during an upload held for the next batch, error
 * answers leaving flags and counts in place, and the minimum play time for a duration report.
 * Tests set client fields such as lastUploadTime, baseUrl and the flags directly, then wait for
 * requests or settle and rule them out.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortatra.appssysdk.DortatraSdk;
import com.dortatra.appssysdk.SdkTestBase;

import org.junit.Test;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sdk.config.SdkConfig;

/** Signs, once-only flags, ad counts during an upload, refused uploads and the duration threshold (UploadClient / UploadFacade). */
public class UploadRulesTest extends SdkTestBase {

    private int count(String endpoint) {
        return backend.received(endpoint).size();
    }

    @Test
    public void deviceDataAndUserInfoAreSentOnlyAsOftenAsAllowed() throws Exception {
        // Taken before init so the wait conditions can read its flags.
        UploadClient client = UploadClient.getInstance();
        initSdk("1001");
        // the first sync sends the FIRST-phase device data, signed with game 1001's key
        assertTrue(waitFor(() -> count("deviceDataV2") == 1 && client.getUploadFlag("initDevice") == 1));
        UploadFacade.syncTime(Collections.singletonMap("timestemp", System.currentTimeMillis()));
        settle(500);
        assertEquals("a second sync sends no device data", 1, count("deviceDataV2"));

        // user info: at most two sends
        for (int i = 1; i <= 3; i++) {
            // Expected totals are 1, 2 and 2: the third call must neither send nor raise the
            // userInfo flag above 2.
            int sent = Math.min(i, 2);
            UploadFacade.uploadUserInfo();
            assertTrue(waitFor(() -> count("userInfoV2") == sent && client.getUploadFlag("userInfo") == sent));
        }
        settle(500);
        assertEquals(2, count("userInfoV2"));
    }

    @Test
    public void adCountsRecordedDuringAnUploadGoToTheNextBatch() throws Exception {
        initSdk("1001");
        SdkConfig.setChannel("user_normal");
        // One event of type 3 at eCPM 5.0; the payload groups counts by type, then by eCPM written
        // with two decimals.
        UploadFacade.recordEvent(3, 5.0);
        DortatraSdk.onPause();            // starts the advert upload with the 5.00 count
        // The test waits for adEventsBackup to empty and then expects the first batch to hold only
        // 5.00, so this 9.0 event is kept out of it.
        UploadFacade.recordEvent(3, 9.0); // arrives while that upload runs
        assertTrue(waitFor(() -> count("advertData") == 1 && UploadClient.adEventsBackup.isEmpty()));
        assertEquals("{\"3\":{\"5.00\":1}}", String.valueOf(backend.received("advertData").get(0).get("ads_data")));

        // A second pause sends the 9.00 event on its own, so it was neither lost nor counted in
        // both batches.
        DortatraSdk.onPause();
        assertTrue(waitFor(() -> count("advertData") == 2));
        assertEquals("{\"3\":{\"9.00\":1}}", String.valueOf(backend.received("advertData").get(1).get("ads_data")));
    }

    @Test
    public void uploadsAnsweredWithAnErrorStatusStayDue() throws Exception {
        initSdk("1001");
        UploadClient client = UploadClient.getInstance();
        assertTrue(waitFor(() -> client.getUploadFlag("initDevice") == 1));
        SdkConfig.setChannel("user_normal");
        UploadFacade.recordEvent(3, 5.0);
        UploadFacade.baseUrl += "gone/";     // each upload is answered 404, with a body
        // Setting initDevice back to 0 makes initSession treat the start as a first launch and
        // send device data again.
        client.saveUploadFlag("initDevice", 0);
        client.initSession();                // a first launch's device data
        UploadFacade.uploadUserInfo();
        DortatraSdk.onPause();               // the ad counts
        assertTrue(waitFor(() -> !UploadClient.advertUploading));
        settle(500);
        // After error answers both flags are still 0 and the 5.00 count remains in adEvents, so
        // all three uploads stay due.
        assertEquals(0, client.getUploadFlag("initDevice"));
        assertEquals(0, client.getUploadFlag("userInfo"));
        assertEquals("{3={5.00=1}}", UploadClient.adEvents.toString());
    }

    /** The last upload time this many seconds ago, not within 100 ms of a second's end. */
    private static int secondsAgo(UploadClient client, int seconds) throws InterruptedException {
        // Skips the last 100 ms of a second so the whole-second value taken here and the one taken
        // later by flushDuration fall in the same second; otherwise 5 seconds could read as 6.
        while (System.currentTimeMillis() % 1000 > 900) {
            Thread.sleep(5);
        }
        return client.toUnixSeconds(new Date()) - seconds;
    }

    @Test
    public void durationIsSentOnlyOverFiveSeconds() throws Exception {
        initSdk("1001");
        SdkConfig.setChannel("user_normal");
        UploadClient client = UploadClient.getInstance();

        // Exactly 5 seconds sends no report, so the limit is strictly over five.
        client.lastUploadTime = secondsAgo(client, 5);
        client.flushDuration();
        settle(500);
        assertEquals(0, count("userDuration"));

        client.lastUploadTime = secondsAgo(client, 6);
        client.flushDuration();
        assertTrue(waitFor(() -> count("userDuration") == 1));
        List<Map<String, Object>> sent = backend.received("userDuration");
        // The duration arrives as whole seconds, here 6.
        assertEquals(6, ((Number) sent.get(0).get("duration")).intValue());
    }
}
