/*
 * Reports two once-per-install conversion actions, login and transform, to the backend. Triggers
 * such as the activation date, rewarded videos and revenue thresholds move an action from state 0
 * to due through markDue, and markDue only does this once per action. A due login is uploaded on
 * TaskExecutor right away, while a due transform is handed to ActionManager. upload signs the
 * request with MD5 and marks the action sent only when the server answers code 0, and
 * reportSavedAction retries anything still due. Counters and states live in CommonPrefs, so they
 * survive restarts.
 */
package app.upload;

import android.content.Context;
import android.util.Log;

import sdk.config.SdkConfig;
import sdk.base.core.action.ActionManager;
import app.sdk.core.util.net.HttpClient;
import app.sdk.core.util.net.request.RequestBuilder;
import app.util.CommonPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.TaskExecutor;

import com.dortatra.appssysdk.DortatraSdk;
import com.umeng.analytics.MobclickAgent;

import org.springframework.util.DigestUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 转化上报：登录（激活）与关键行为各在安装后上报一次。
 * Each action's state in CommonPrefs: 0 not due, 1 due but not sent, 2 sent.
 */
public class CustomActionReporter {
    private static final String TAG = "CustomActionReporter";
    public static final int ACTION_LOGIN = 1;
    public static final int ACTION_TRANSFORM = 2;
    private static final String KEY_ACTIVATION_DATE = "action_activation_date";
    private static final String KEY_VIDEO_COUNT = "action_video_count";
    private static final String KEY_VIDEO_REVENUE = "action_video_revenue";
    private static final int STATE_DUE = 1;
    private static final int STATE_SENT = 2;

    private static final CustomActionReporter instance = new CustomActionReporter();
    private final Object dueLock = new Object();

    public static CustomActionReporter getInstance() {
        return instance;
    }

    /**
     * 首次同步时记录激活日期；activation 为 1 时此时上报登录
     */
    public void updateActivationDate(long serverTime) {
        // Only the first call that finds a stored date of 0 records one. A serverTime of 0 leaves
        // the date unset, so the next call tries again.
        if (getLong(KEY_ACTIVATION_DATE) != 0L) {
            return;
        }
        put(KEY_ACTIVATION_DATE, serverTime);
        // Login is uploaded here only when activation is 1 and markDue succeeds; with any other
        // value the login state is left as it was.
        if (SdkConfig.getActivation() == 1 && markDue(ACTION_LOGIN)) {
            uploadLoginAsync();
        }
    }

    /**
     * activation 为 2 时，首个激励视频使登录到期并立即上报
     */
    public void onVideoActivated(double ecpm) {
        // ecpm is not read. The first call that finds login at state 0 marks it due and queues the
        // upload; later calls do nothing.
        if (markDue(ACTION_LOGIN)) {
            uploadLoginAsync();
        }
    }

    public void trackVideoAp(double ecpm) {
        // Revenue grows by ecpm / 1000 per video, so an eCPM of 1500 adds 1.5. The float cast is
        // needed because getRevenue reads the pref back as Float.
        put(KEY_VIDEO_COUNT, getInt(KEY_VIDEO_COUNT) + 1);
        put(KEY_VIDEO_REVENUE, (float) (getRevenue() + ecpm / 1000));
    }

    public void checkRewardEcpm(double ecpm) {
        double threshold = SdkConfig.getRewardEcpm();
        // A threshold of 0, the default when sdk_config leaves it out, turns this rule off.
        // Otherwise one video at or above the threshold is enough.
        if (threshold > 0 && ecpm >= threshold) {
            transformIfInWindow();
        }
    }

    public void checkVideoRevenue(double ecpm) {
        double threshold = SdkConfig.getVideoRevenue();
        // Compares the running revenue total, not this video's eCPM, which is not read. For
        // example, a threshold of 3.0 is reached once trackVideoAp has added two videos at 1500.
        if (threshold > 0 && getRevenue() >= threshold) {
            transformIfInWindow();
        }
    }

    public void checkIpuEcpmAction(double ecpm) {
        int ipu = SdkConfig.getIpu();
        double ipuEcpm = SdkConfig.getIpuEcpm();
        int count = getInt(KEY_VIDEO_COUNT);
        // The average eCPM over all tracked videos is revenue * 1000 / count. With ipu 5, ipuEcpm
        // 1200, five videos and revenue 7.5, the average is 1500 and the rule fires. count >= ipu
        // > 0 keeps the division away from zero.
        if (ipu > 0 && ipuEcpm > 0 && count >= ipu && getRevenue() * 1000 / count >= ipuEcpm) {
            transformIfInWindow();
        }
    }

    /**
     * 每次同步时补报已到期但未发送的动作
     */
    public void reportSavedAction() {
        // Picks up actions still marked due whose upload failed or never ran, for example because
        // the process ended; sent actions (state 2) are skipped.
        if (getState(ACTION_LOGIN) == STATE_DUE) {
            uploadLoginAsync();
        }
        if (getState(ACTION_TRANSFORM) == STATE_DUE) {
            uploadTransformAsync();
        }
    }

    public void reportApRevenue(double ecpm, Context context) {
        Map<String, Object> kv = new HashMap<>();
        kv.put("ecpm", ecpm);
        kv.put("channel", SdkConfig.getAppId());
        // The Umeng event "ad_revenue" carries the eCPM and, as "channel", the appId given to
        // init.
        MobclickAgent.onEventObject(context, "ad_revenue", kv);
    }

    public void uploadLoginAsync() {
        // Runs on the pool so that the blocking HTTP call in upload stays off the caller's thread.
        TaskExecutor.getInstance().execute(() -> upload(ACTION_LOGIN, "userLogin"));
    }

    public void uploadTransformAsync() {
        TaskExecutor.getInstance().execute(() -> upload(ACTION_TRANSFORM, "userTransform"));
    }

    // 激活日期起 24 小时内，关键行为到期
    private void transformIfInWindow() {
        long activationDate = getLong(KEY_ACTIVATION_DATE);
        // The window runs from the stored activation date to the device clock. With no date yet,
        // or with more than 24 hours gone, the action never becomes due here.
        if (activationDate == 0L || DateUtils.hoursBetween(activationDate, System.currentTimeMillis()) > 24) {
            return;
        }
        if (markDue(ACTION_TRANSFORM)) {
            // Nothing is uploaded here: the action is only recorded in ActionManager, whose
            // execute later hands it to UploadFacade.handlePhase.
            ActionManager.getInstance().currentAction = ACTION_TRANSFORM;
        }
    }

    // markDue runs on the main thread: its own lock, not the one upload holds across its network call
    private boolean markDue(int action) {
        synchronized (dueLock) {
            // Any non-zero state, due or sent, blocks a second mark, so each action becomes due at
            // most once for the stored prefs.
            if (getState(action) != 0) {
                return false;
            }
            put("action_state_" + action, STATE_DUE);
            return true;
        }
    }

    /**
     * 与 UploadClient 相同的签名方式
     */
    private synchronized void upload(int action, String endpoint) {
        // Rechecked under the instance lock. Two queued uploads of the same action run one after
        // the other, and the second returns once the first has set state 2.
        if (getState(action) != STATE_DUE) {
            return;
        }
        UploadClient client = UploadClient.getInstance();
        String traceid = UUID.randomUUID().toString();
        // The signed string lists every field, empty ones included, plus traceid and key; the key
        // itself is not sent, only the MD5 hex of this string. %d needs getOs to return an integer
        // type.
        String source = String.format("os=%d&game=%s&openid=%s&imei=%s&oaid=%s&androidid=%s&traceid=%s&key=%s",
                client.getOs(), client.getGame(), client.getOpenId(), client.getImei(), client.getOaid(), client.getAndroidId(), traceid, client.getKey());
        RequestBuilder request = HttpClient.newRequest().setUrl(UploadFacade.getBaseUrl() + endpoint);
        // Empty device ids are left out of the body, although they are still part of the signed
        // string.
        if (!client.getImei().equals("")) {
            request.addParam("imei", client.getImei());
        }
        if (!client.getOaid().equals("")) {
            request.addParam("oaid", client.getOaid());
        }
        if (!client.getAndroidId().equals("")) {
            request.addParam("androidid", client.getAndroidId());
        }
        request.addParam("game", client.getGame())
                .addParam("os", client.getOs())
                .addParam("traceid", traceid)
                .addParam("openid", client.getOpenId())
                .addParam("sign", DigestUtils.md5DigestAsHex(source.getBytes()));
        try {
            String result = request.build().execute().body().string();
            // Only a code whose string form is "0" marks the action sent; any other code leaves it
            // due, for reportSavedAction to try again.
            if ("0".equals(String.valueOf(CommonUtils.parseJson(result).get("code")))) {
                put("action_state_" + action, STATE_SENT);
            }
            Log.d(TAG, endpoint + " => " + result);
        } catch (Exception e) {
            Log.e(TAG, endpoint + " failed, sent again at the next sync", e);
        }
    }

    private int getState(int action) {
        return getInt("action_state_" + action);
    }

    private int getInt(String key) {
        // These casts assume each key was stored as the matching boxed type; 0, 0L and 0f are the
        // defaults for a missing key.
        return (Integer) CommonPrefs.getPref(DortatraSdk.getContext(), key, 0);
    }

    private long getLong(String key) {
        return (Long) CommonPrefs.getPref(DortatraSdk.getContext(), key, 0L);
    }

    private double getRevenue() {
        return (Float) CommonPrefs.getPref(DortatraSdk.getContext(), KEY_VIDEO_REVENUE, 0f);
    }

    private void put(String key, Object value) {
        CommonPrefs.putPref(DortatraSdk.getContext(), key, value);
    }
}
