/*
 * Checks that checkUserStaus picks the callback from the status the backend returns. Before init,
 * the call answers ban with no request sent. After init, each openid gets its own status, and the
 * backend sees exactly one request per check.
 */
package com.dortatra.appssysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** DortatraSdk.checkUserStaus: the backend's status code picks the callback. */
public class StatusRulesTest extends SdkTestBase {
    /**
     * A thread-safe list, because callbacks may add to it while the waitFor loop reads it.
     */
    private final List<String> answers = new CopyOnWriteArrayList<>();

    private final DortatraSdk.StatusCallback callback = new DortatraSdk.StatusCallback() {
        @Override
        public void normal() {
            answers.add("normal");
        }

        @Override
        public void ban() {
            answers.add("ban");
        }

        @Override
        public void observe() {
            answers.add("observe");
        }
    };

    /**
     * Signs in as the openid first, then clears answers so that only this check's reply is
     * counted.
     */
    private String statusOf(String openid) throws InterruptedException {
        DortatraSdk.uploadWxData(openid, "token", result -> { });
        answers.clear();
        DortatraSdk.checkUserStaus(callback);
        assertTrue("no status answer for " + openid, waitFor(() -> !answers.isEmpty()));
        return answers.get(0);
    }

    @Test
    public void statusCodeMapsToCallback() throws Exception {
        // before init there is no status URL, so the request cannot be issued at all
        DortatraSdk.checkUserStaus(callback);
        // Asserted without waiting, so this ban answer must arrive before checkUserStaus returns.
        assertEquals("[ban]", answers.toString());

        initSdk("1001");
        assertEquals("normal", statusOf("user_normal"));   // 0
        assertEquals("ban", statusOf("user_banned"));      // 3
        // Exactly two requests means the call made before init sent none.
        assertEquals(2, backend.received("userStatus").size());
    }
}
