// Plain stand-in for the outside analytics service SDK (no registry serves it): page and event reports,
// logged and, for events, kept in EVENTS.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    /** Every event given to onEventObject, as "eventId map". */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i(TAG, "setPageCollectionMode " + mode);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        String event = eventId + " " + map;
        EVENTS.add(event);
        Log.i(TAG, "onEventObject " + event);
    }
}
