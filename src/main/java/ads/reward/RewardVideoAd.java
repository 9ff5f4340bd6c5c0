/*
 * Manages one rewarded video slot per platform code, each capped by a daily number of completed
 * plays and ad clicks kept in shared preferences. loadConfig runs first: it fetches the remote
 * config, resets the counters and limit flags when the server day differs from the stored one,
 * reads per-platform limits and puts one instance per code into the static map, and each instance
 * tries to load at once. showBestAd then scans that map and plays the ready ad of the requested
 * reward type with the highest eCPM. The SDK callbacks count rewarded plays and clicks, forward
 * events to the caller's listener and start the next load after each close.
 */
package ads.reward;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import sdk.config.SdkConfig;
import app.util.CommonPrefs;
import app.util.ConfigRequest;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.dortatra.appssysdk.DortatraSdk;
import com.dortatra.appssysdk.topon.SyAdManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAd {

    /**
     * Replaced by a new SDK object on every load, so show and the status checks act on the most
     * recent load.
     */
    public ATRewardVideoAd ad;

    /**
     * Stops a second load from starting while one is in flight; the loaded and the failed
     * callbacks both clear it.
     */
    public boolean loading=false;

    /**
     * Set by onReward and read in onRewardedVideoAdClosed, so a play counts toward the daily limit
     * only if the reward callback came before the close; it is cleared after every close.
     */
    public Boolean rewarded=false;

    /**
     * Set by show and read by every callback; it is null until the first show, which is why each
     * callback checks it.
     */
    public DortatraSdk.RewardVideoListener listener;

    /**
     * True from a load whose status and eCPM could be read until the next show, which clears it so
     * one loaded ad is not offered twice.
     */
    public boolean ready = false;

    /**
     * Lets one shown ad add at most one to the click counter; loadAd resets it for each new load.
     */
    public boolean clicked = false;

    public String platform = "A";

    /**
     * Completed plays allowed per day for this code; loadAd stops loading once the stored count
     * reaches it.
     */
    public int videoLimit = 30;

    /**
     * Clicks allowed per day, compared with the counter shared by this code's group rather than by
     * this code alone.
     */
    public int clickVideoLimit = 40;

    public static boolean initialized = false;

    /**
     * Matched against the type passed to showBestAd; the constructor gives codes D, E and F "0",
     * and the rest keep "1".
     */
    public String rewardType="1";
    /**
     * Filled by loadConfig with one instance per entry of PLATFORMS, keyed by that code, and
     * scanned by showBestAd.
     */
    public static Map<String,RewardVideoAd> instances = new HashMap<String,RewardVideoAd>();

    public String unitId = null;
    /**
     * eCPM of the last loaded ad as reported by the SDK, 0 when it could not be read; showBestAd
     * compares these across instances.
     */
    public double ecpm = 0.0D;

    public static final String[] PLATFORMS = new String[]{"A", "B", "C", "D", "E", "F"};
    /**
     * Construction also tries a first load, so an instance whose limits are already reached only
     * records the limit event.
     */
    public RewardVideoAd(String platform,String unitId,int videoLimit,int clickVideoLimit) {
        this.platform = platform;
        this.unitId = unitId;
        this.videoLimit = videoLimit;
        this.clickVideoLimit = clickVideoLimit;
        if ((this.platform.equals("D"))||(this.platform.equals("E"))||(this.platform.equals("F"))){
            rewardType = "0";
        }
        loadAd();
    }
    /**
     * Starts a load only when both daily counts are below their limits. For example, videoLimit 30
     * with 12 plays and clickVideoLimit 40 with 40 clicks does not load, since 40 > 40 fails, and
     * the click limit is recorded instead.
     */
    public void loadAd(){
        int videoCount = getVideoCount(platform);
        int clickVideoCount = getClickVideoCount(platform);
        if ((videoLimit > videoCount)&&(clickVideoLimit > clickVideoCount)) {
            if(loading){
                return;
            }
            loading=true;
            clicked = false;
            // Each load builds a fresh SDK object; the listener below reads and writes this
            // instance's fields.
            ad = new ATRewardVideoAd(DortatraSdk.getContext(), unitId);
            ad.setAdListener(new ATRewardVideoListener() {

                @Override
                public void onRewardedVideoAdLoaded() {
                    // Clearing the flag first lets a later isReady start a new load even if
                    // reading the status throws below.
                    loading=false;
                    try {
                        ATAdStatusInfo statusInfo =ad.checkAdStatus();
                        ready = statusInfo.isReady();
                        // showBestAd needs an eCPM strictly above 0, so an ad whose eCPM could not
                        // be read counts as not ready, and the next isReady loads again.
                        ecpm = statusInfo.getATTopAdInfo().getEcpm();
                    } catch (Exception e) {
                        ecpm = 0.0D;
                        ready = false;
                    }
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    // Only the flag is cleared and nothing retries here; the next load comes from
                    // isReady or from a close.
                    loading=false;
                    Log.d("RewardVideoAd::","error:"+adError+" id："+platform);
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                    if (listener != null) {
                        listener.onRewardedVideoAdPlayStart(adInfo);
                    }
                    // The eCPM reported here comes from the ad that started playing, not from the
                    // cached field.
                    SyAdManager.onShowEvent("START",1, Double.valueOf(adInfo.getEcpm()),adInfo, getPlatform());
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                    if (listener != null) {
                        listener.onRewardedVideoAdPlayEnd(adInfo);
                    }
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                    if (listener != null) {
                        listener.onRewardedVideoAdPlayFailed(adError, adInfo);
                    }

                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                    if (listener != null) {
                        listener.onRewardedVideoAdClosed(adInfo);
                    }
                    // The reward flag is read before it is cleared, so the completed-play count
                    // and the END event follow only a close that had a reward first. The reload
                    // comes last so it sees the new count: 29 stored plays become 30, and with a
                    // limit of 30 the reload is skipped and the play limit is recorded.
                    Double ecpm = adInfo.getEcpm();
                    if (getRewarded()) {
                        SyAdManager.onShowEvent("END",1,ecpm,adInfo, getPlatform());
                        int videoCount = readVideoCount(getPlatform());
                        videoCount += 1;
                        saveVideoCount(getPlatform(),videoCount);
                    }
                    setRewarded(false);
                    loadAd();
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                    if (listener != null) {
                        listener.onRewardedVideoAdPlayClicked(adInfo);
                    }
                    // Repeat clicks on the same ad still reach the listener but are counted once;
                    // the counter belongs to the group, so a click on D raises the count that A
                    // sees too.
                    if (isClicked()) {
                        return;
                    }
                    int clickVideoCount = readClickVideoCount(getPlatform());
                    clickVideoCount += 1;
                    saveClickVideoCount(getPlatform(),clickVideoCount);
                    setClicked(true);
                }

                @Override
                public void onReward(ATAdInfo adInfo) {
                    if (listener != null) {
                        listener.onReward(adInfo);
                    }
                    // Only marks the flag, after the listener's onReward has run; the counting
                    // happens at close.
                    setRewarded(true);
                }
            });
            //user identity
            Map<String, Object> extra = new HashMap<>();
            // Both values are passed to the SDK as local extras even when empty; these checks only
            // log.
            if (TextUtils.isEmpty(SdkConfig.getConfigVersion())) {
                Log.i("RewardVideoAd::", "loadAd: 激励视频的用户标识为空");
            }
            if (TextUtils.isEmpty(SdkConfig.getServerToken())) {
                Log.i("RewardVideoAd::", "loadAd: 激励视频的透传为空");
            }
            extra.put("user_id", SdkConfig.getConfigVersion());
            extra.put("user_custom_data", SdkConfig.getServerToken());
            ad.setLocalExtra(extra);
            ad.load();
        } else {
            // Both limits can be reached at once, so each is checked on its own; the recorders
            // themselves fire once per day through their max flags.
            if (videoLimit <= videoCount) {
                recordPlayLimit(platform);
            }
            if (clickVideoLimit <= clickVideoCount) {
                recordClickLimit(platform);
            }
        }
    }
    /**
     * Returns 1 when the day gap between the stored time and the server time is 0. Otherwise it
     * stores the server time, adds one to the login-day counter and returns 0, which loadConfig
     * treats as a new day.
     */
    private static int saveTimeContrast(long serverTime) throws Exception {
        boolean isChecked = false;
        long saveTimeInDB = getSaveTime();
        String timeSaveStr = DateUtils.formatTimestamp(saveTimeInDB);
        String timeServerStr = DateUtils.formatTimestamp(serverTime);
        int daysGap = DateUtils.daysBetween(timeSaveStr, timeServerStr);
        if (daysGap == 0) {
            isChecked = true;
        }
        if (!isChecked) {
            setSaveTime(serverTime);
            int days = getLoginDay() + 1;
            setLoginDay(days);
        }
        return isChecked ? 1 : 0;
    }
    public static void setLoginDay(int days) {
        try {
            CommonPrefs.putPref(DortatraSdk.getContext(), "video_login_day", days);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Counts the day changes loadConfig has seen; the limit recorders treat 1 as the first day. A
     * missing value or a failed read gives 0.
     */
    public static int getLoginDay() {
        try {
            Object obj = CommonPrefs.getPref(DortatraSdk.getContext(), "video_login_day", 0);
            if (obj == null) {
                obj = 0;
            }
            return (Integer)obj;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * Per-code completed-play count; a failed read, such as a stored value that is not an Integer,
     * yields 0, which loadAd treats as no plays yet.
     */
    public static int getVideoCount(String platformType) {
        try {
            Object obj = CommonPrefs.getPref(DortatraSdk.getContext(), "video_" + platformType, 0);
            if (obj == null) {
                obj = 0;
            }
            return (Integer)obj;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    public static int readVideoCount(String platformType) {
        return getVideoCount(platformType);
    }
    public static void setVideoCount(String platformType, int videoCount) {
        try {

            CommonPrefs.putPref(DortatraSdk.getContext(), "video_" + platformType, videoCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static void saveVideoCount(String platformType, int videoCount) {
        setVideoCount(platformType, videoCount);
    }
    /**
     * Keyed by the code's group, so paired codes share one click count; a failed read yields 0.
     */
    public static int getClickVideoCount(String currentAdPlatform) {
        try {
            currentAdPlatform = getPlatformGroup(currentAdPlatform);
            Object obj = CommonPrefs.getPref(DortatraSdk.getContext(), "click_video_" + currentAdPlatform, 0);
            if (obj == null) {
                obj = 0;
            }
            return (Integer)obj;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    public static int readClickVideoCount(String currentAdPlatform) {
        return getClickVideoCount(currentAdPlatform);
    }
    public static void setClickVideoCount(String currentAdPlatform, int clickVideoCount) {
        try {
            currentAdPlatform = getPlatformGroup(currentAdPlatform);
            CommonPrefs.putPref(DortatraSdk.getContext(), "click_video_" + currentAdPlatform, clickVideoCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static void saveClickVideoCount(String currentAdPlatform, int clickVideoCount) {
        setClickVideoCount(currentAdPlatform, clickVideoCount);
    }
    // Click counters are shared by platform pairs: A/D, B/E and C/F.
    public static String getPlatformGroup(String currentAdPlatform) {
        // A code outside the six known ones falls through with an empty group, so all such codes
        // share the key "click_video_".
        String group = "";
        switch(currentAdPlatform) {
            case "A":
            case "D":
                group = "A_and_D";
                break;
            case "B":
            case "E":
                group = "B_and_E";
                break;
            case "C":
            case "F":
                group = "C_and_F";
        }

        return group;
    }
    /**
     * Per-code flag, set only to 0 or 1 in this class, marking that the click limit event was
     * already sent since the last daily reset.
     */
    public static int getClickMax(String currentAdPlatform) {
        try {
            Object obj = CommonPrefs.getPref(DortatraSdk.getContext(), "um_video_click_max_" + currentAdPlatform, 0);
            if (obj == null) {
                obj = 0;
            }
            return (Integer)obj;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    public static void setClickMax(String currentAdPlatform,int max) {
        try {
            CommonPrefs.putPref(DortatraSdk.getContext(), "um_video_click_max_" + currentAdPlatform, max);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same flag for the play limit, read and written only by recordPlayLimit and the reset in
     * loadConfig.
     */
    public static int getPlayMax(String currentAdPlatform) {
        try {
            Object obj = CommonPrefs.getPref(DortatraSdk.getContext(), "um_video_play_max_" + currentAdPlatform, 0);
            if (obj == null) {
                obj = 0;
            }
            return (Integer)obj;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }
    public static void setPlayMax(String currentAdPlatform,int max) {
        try {
            CommonPrefs.putPref(DortatraSdk.getContext(), "um_video_play_max_" + currentAdPlatform, max);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the cached flag; when it is false it also tries to start a load, so polling this
     * method refills a slot after a failed load.
     */
    public boolean isReady(){
        if(ready){
            return true;
        }
        loadAd();
        return false;
    }


    /**
     * Stores the listener for the callbacks, then shows on the UI thread. ready is cleared before
     * showing so a later showBestAd does not pick the same ad. If show throws, the listener gets a
     * play failure with an empty ad info.
     */
    public void show(Activity activity,DortatraSdk.RewardVideoListener listener) {
        this.listener = listener;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ready=false;
                    ad.show(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onRewardedVideoAdPlayFailed(CommonUtils.createAdError("","","","广告无法加载"),new ATAdInfo());
                    }
                }
            }
        });
    }

    public String getPlatform() {
        return platform;
    }
    public Boolean getRewarded() {
        return rewarded;
    }
    public void setRewarded(Boolean rewarded) {
        this.rewarded = rewarded;
    }
    public boolean isClicked() {
        return clicked;
    }
    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    /**
     * Sends the click-limit analytics event once per day per code, using the max flag as the
     * guard, plus a second event when the login-day counter is 1. The first time D reaches its
     * limit the flag goes from 0 to 1 and the event is sent; later calls do nothing until
     * loadConfig resets the flag on a new day.
     */
    public static void recordClickLimit(String platformType) {
        int videoClickMax = getClickMax(platformType);
        if (videoClickMax == 0) {
            setClickMax(platformType, 1);
            Map<String, Object> kv = new HashMap<>();
            kv.put("video_hy_dianji_xianzhi", platformType);
            MobclickAgent.onEventObject(DortatraSdk.getContext(),"video_hy_dianji_xianzhi", kv);
            int loginDay = getLoginDay();
            if (1 == loginDay) {
                Map<String, Object> kv1 = new HashMap<>();
                kv1.put("video_xz_dianji_xianzhi", platformType);
                MobclickAgent.onEventObject(DortatraSdk.getContext(),"video_xz_dianji_xianzhi", kv1);
                Log.d("RewardVideoAd.class",
                        "触发点击上限统计且是新增 platformType： " + platformType);
            }else {
                Log.d("RewardVideoAd.class",
                        "触发点击上限统计 platformType： " + platformType);
            }
        }

    }

    /**
     * Play-limit counterpart of recordClickLimit, with the same once-per-day guard and the extra
     * event on login day 1.
     */
    public static void recordPlayLimit(String platformType) {
        int videoPlayMax = getPlayMax(platformType);
        if (videoPlayMax == 0) {
            setPlayMax(platformType, 1);
            Map<String, Object> kv = new HashMap<>();
            kv.put("video_hy_zhanshi_xianzhi", platformType);
            MobclickAgent.onEventObject(DortatraSdk.getContext(),"video_hy_zhanshi_xianzhi", kv);
            int loginDay = getLoginDay();
            if (1 == loginDay) {
                Map<String, Object> kv1 = new HashMap<>();
                kv1.put("video_xz_zhanshi_xianzhi", platformType);
                MobclickAgent.onEventObject(DortatraSdk.getContext(),"video_xz_zhanshi_xianzhi", kv1);
            }
        }

    }

    /**
     * Server time stored at the last day change; 0 when it was never stored or the read fails.
     */
    public static long getSaveTime() {
        long saveTime = 0l;
        try {
            saveTime =  (long) CommonPrefs.getPref(DortatraSdk.getContext(), "save_time", 0l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saveTime;

    }

    public static void setSaveTime(long saveTime) {
        try {
            CommonPrefs.putPref(DortatraSdk.getContext(), "save_time", saveTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This sets the slots up at most once per process. The flag is set before any work and cleared
     * again on a failure, so a later call retries.
     */
    public static void loadConfig() {
        try {
            if (!initialized) {
                initialized=true;
                // The config must hold data.timestemp as a Long and data.sdk_config as a map; a
                // missing or wrongly typed entry throws and is caught below.
                Map configMap = CommonUtils.decryptNetMap(ConfigRequest.getConfigData());
                long serverTime = (Long) ((Map) configMap.get("data")).get("timestemp");
                // The day check runs before the loop so that counters are reset before any
                // instance's first load reads them.
                boolean timeIsSame = saveTimeContrast(serverTime) == 1;
                Map sdkConfig = (Map) ((Map) configMap.get("data")).get("sdk_config");

                for(String platformType : PLATFORMS) {
                    if (!timeIsSame) {
                        setVideoCount(platformType, 0);
                        setClickVideoCount(platformType, 0);
                        setPlayMax(platformType, 0);
                        setClickMax(platformType, 0);
                    }

                    int videoLimit = 30;
                    int clickVideoLimit = 40;

                    videoLimit = getLimit("video",platformType, videoLimit, sdkConfig);
                    clickVideoLimit = getLimit("click_video",platformType, clickVideoLimit, sdkConfig);

                    // Creating the instance starts its first load with the limits just read.
                    RewardVideoAd ad = new RewardVideoAd(platformType, SyAdManager.getRewardPlacementId(platformType), videoLimit,clickVideoLimit);

                    instances.put(platformType,ad);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Instances already put into the map before the failure stay there; a retry replaces
            // them by code.
            initialized = false;
        }
    }

    /**
     * Reads the key made of the lower-case code, the type and "_limit", e.g. "b_click_video_limit"
     * with value "25" gives 25. A missing key or a null config keeps the default, and a
     * non-numeric value throws NumberFormatException out to loadConfig.
     */
    private static int getLimit(String type,String platformType, int limit, Map sdkConfig) {
        if (sdkConfig != null && sdkConfig.get(platformType.toLowerCase() + "_"+type+"_limit") != null) {
            limit = Integer.parseInt(sdkConfig.get(platformType.toLowerCase() + "_"+type+"_limit").toString());
        }
        return limit;
    }

    /**
     * Picks, among instances whose rewardType equals type, the ready one with the highest eCPM: A
     * at 2.5 and B at 3.1 gives B. The comparison is strict and starts from 0, so an ad with eCPM
     * 0 is never chosen, and on equal eCPM the first one met in map order wins.
     */
    public static void showBestAd(Activity activity,String type, DortatraSdk.RewardVideoListener listener) {
        Log.d("RewardVideoAd::","showRewardVideoAd: rewardType "+type+" "+activity);
        double maxEcpm = 0.0D;
        RewardVideoAd bestAd = null;

        for (String platformType:instances.keySet()){

            RewardVideoAd ad = instances.get(platformType);

            // This log line calls isReady too, so a not-ready instance may be asked to load here
            // as well as in the check below.
            Log.d("RewardVideoAd::","showRewardVideoAd: ad "+ad+" ad.checkIsReady() "+ ad.isReady() +" ecpm < ad.ecpm "+
                    (maxEcpm < ad.ecpm)+" rewardType.equals(ad.rewardType) "+(type.equals(ad.rewardType)));

            if (ad.isReady() && maxEcpm < ad.ecpm &&(type.equals(ad.rewardType))) {
                maxEcpm = ad.ecpm;
                bestAd = ad;
            }
        }

        // With no candidate the listener gets a play failure at once; nothing is shown and no load
        // is awaited.
        if (bestAd == null) {
            Log.d("RewardVideoAd::","showRewardVideoAd: ");
            if (listener != null) {
                listener.onRewardedVideoAdPlayFailed(CommonUtils.createAdError("","","","广告未加载好"),new ATAdInfo());
            }

        } else{
            bestAd.show(activity,listener);
        }
    }
}
