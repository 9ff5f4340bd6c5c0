/*
 * Static store for the values the SDK reads at runtime: identifiers from init and sign-in, device
 * ids, and the ad unit ids and conversion thresholds that loadConfig parses from the server's
 * sdk_config. Setters pass every String through notNull, and loadConfig maps missing keys to "" or
 * a numeric default, which keeps the String getters non-null. Several getters share one field:
 * getBundleId, getGame and getYdProductNumber all return the init product number, and getChannel
 * and getChannelAlias both return the openid. getApiBaseUrl is not stored here but read from
 * UploadFacade on each call.
 */
package sdk.config;

import app.upload.UploadFacade;

import java.util.Map;

/**
 * SDK 的静态配置：init 传入的产品号与渠道、用户与设备标识、以及服务端 sdk_config 中的广告位和转化阈值。
 * String getters never return null, since callers compare them with equals("").
 */
public class SdkConfig {
    // init 传入的产品号，也作为 game 与 ydProductNumber 使用
    private static String bundleId = "";
    // init 传入的渠道（统计渠道）
    private static String appId = "";
    // uploadWxData 设置的 openid，也作为 channelAlias 读取
    private static String channel = "";
    // 服务端返回的用户渠道
    private static String sessionId = "";
    /**
     * These fields start from their initial values in every new process and change only when a
     * setter runs.
     */
    private static String userId = "";
    private static String imei = "";
    private static String oaid = "";
    private static boolean oaidSupported = false;
    private static String androidId = "";
    private static String gaid = "";
    private static String configVersion = "";
    private static String serverToken = "";
    private static int userStatus = 0;
    private static boolean secondPhaseQueued = false;

    /**
     * Ad keys and unit ids from here down change only through loadConfig and stay "" until it
     * runs.
     */
    private static String toponId = "";
    private static String toponKey = "";
    private static String ttId = "";
    private static String ttAppId = "";
    private static String ymKey = "";
    private static String apiKey = "";
    /**
     * Defaults to 1, so updateActivationDate reports login at the first activation-date sync
     * unless sdk_config sets another value.
     */
    private static int activation = 1;
    private static String fullVideoIdA = "";
    private static String fullVideoIdB = "";
    private static String fullVideoIdC = "";
    private static String interstitialIdA = "";
    private static String interstitialIdB = "";
    private static String interstitialIdC = "";
    private static String nativeIdA = "";
    private static String nativeIdB = "";
    private static String nativeIdC = "";
    private static String rewardVideoIdA = "";
    private static String rewardVideoIdB = "";
    private static String rewardVideoIdC = "";
    private static String rewardVideoIdD = "";
    private static String rewardVideoIdE = "";
    private static String rewardVideoIdF = "";
    private static String csjSplashIdA = "";
    private static String csjSplashIdB = "";
    private static String csjSplashIdC = "";
    private static String csjSplashIdD = "";
    private static String csjSplashIdE = "";
    // 转化阈值，缺省或为0时对应规则关闭
    private static double rewardEcpm = 0;
    private static double videoRevenue = 0;
    private static int ipu = 0;
    private static double ipuEcpm = 0;

    /**
     * 读取服务端 sdk_config，键为各 getter 名的下划线形式
     */
    public static void loadConfig(Map<String, Object> config) {
        // A null map leaves every value as it was. A non-null map overwrites all of them, so a key
        // missing from a later config goes back to "" or its default.
        if (config == null) {
            return;
        }
        toponId = str(config, "topon_id");
        toponKey = str(config, "topon_key");
        ttId = str(config, "tt_id");
        ttAppId = str(config, "tt_app_id");
        ymKey = str(config, "ym_key");
        apiKey = str(config, "api_key");
        // Read as a double and then cast, so 2.0 becomes 2 and 2.7 also becomes 2.
        activation = (int) num(config, "activation", 1);
        fullVideoIdA = str(config, "full_video_id_a");
        fullVideoIdB = str(config, "full_video_id_b");
        fullVideoIdC = str(config, "full_video_id_c");
        interstitialIdA = str(config, "interstitial_id_a");
        interstitialIdB = str(config, "interstitial_id_b");
        interstitialIdC = str(config, "interstitial_id_c");
        nativeIdA = str(config, "native_id_a");
        nativeIdB = str(config, "native_id_b");
        nativeIdC = str(config, "native_id_c");
        rewardVideoIdA = str(config, "reward_video_id_a");
        rewardVideoIdB = str(config, "reward_video_id_b");
        rewardVideoIdC = str(config, "reward_video_id_c");
        rewardVideoIdD = str(config, "reward_video_id_d");
        rewardVideoIdE = str(config, "reward_video_id_e");
        rewardVideoIdF = str(config, "reward_video_id_f");
        csjSplashIdA = str(config, "csj_splash_id_a");
        csjSplashIdB = str(config, "csj_splash_id_b");
        csjSplashIdC = str(config, "csj_splash_id_c");
        csjSplashIdD = str(config, "csj_splash_id_d");
        csjSplashIdE = str(config, "csj_splash_id_e");
        rewardEcpm = num(config, "reward_ecpm", 0);
        videoRevenue = num(config, "video_revenue", 0);
        ipu = (int) num(config, "ipu", 0);
        ipuEcpm = num(config, "ipu_ecpm", 0);
    }

    private static String str(Map<String, Object> config, String key) {
        Object value = config.get(key);
        // A non-String value is kept in its toString form, e.g. the number 123 becomes "123".
        return value == null ? "" : value.toString();
    }

    private static double num(Map<String, Object> config, String key, double defVal) {
        Object value = config.get(key);
        // null and "" both give the default, so a "reward_ecpm" of "" turns that rule off just as
        // a missing key does.
        if (value == null || value.toString().isEmpty()) {
            return defVal;
        }
        // Non-numeric text throws NumberFormatException out of loadConfig; fields assigned before
        // it keep their new values and those after it stay unchanged.
        return Double.parseDouble(value.toString());
    }

    private static String notNull(String value) {
        // The one place where null becomes "", used by every String setter.
        return value == null ? "" : value;
    }

    public static String getApiBaseUrl() {
        // Read fresh on each call, unlike copies callers keep; RequestManager, for one, builds its
        // URLs only once in init.
        return UploadFacade.getBaseUrl();
    }

    // 1 为 Android
    public static int getOs() {
        return 1;
    }

    /**
     * The same field is returned by getGame and getYdProductNumber.
     */
    public static void setBundleId(String bundleId) {
        SdkConfig.bundleId = notNull(bundleId);
    }

    public static String getBundleId() {
        return bundleId;
    }

    public static String getGame() {
        return bundleId;
    }

    public static String getYdProductNumber() {
        return bundleId;
    }

    public static void setAppId(String appId) {
        SdkConfig.appId = notNull(appId);
    }

    public static String getAppId() {
        return appId;
    }

    /**
     * Holds the openid from uploadWxData; getChannelAlias returns the same field.
     */
    public static void setChannel(String channel) {
        SdkConfig.channel = notNull(channel);
    }

    public static String getChannel() {
        return channel;
    }

    public static String getChannelAlias() {
        return channel;
    }

    public static void setSessionId(String sessionId) {
        SdkConfig.sessionId = notNull(sessionId);
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setUserId(String userId) {
        SdkConfig.userId = notNull(userId);
    }

    public static void setImei(String imei) {
        SdkConfig.imei = notNull(imei);
    }

    public static String getImei() {
        return imei;
    }

    public static void setOaid(String oaid) {
        SdkConfig.oaid = notNull(oaid);
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setOaidSupported(boolean oaidSupported) {
        SdkConfig.oaidSupported = oaidSupported;
    }

    public static void setAndroidId(String androidId) {
        SdkConfig.androidId = notNull(androidId);
    }

    public static String getAndroidId() {
        return androidId;
    }

    public static String getGaid() {
        return gaid;
    }

    public static void setConfigVersion(String configVersion) {
        SdkConfig.configVersion = notNull(configVersion);
    }

    public static String getConfigVersion() {
        return configVersion;
    }

    public static void setServerToken(String serverToken) {
        SdkConfig.serverToken = notNull(serverToken);
    }

    public static String getServerToken() {
        return serverToken;
    }

    public static void setUserStatus(int userStatus) {
        SdkConfig.userStatus = userStatus;
    }

    public static void setSecondPhaseQueued(boolean secondPhaseQueued) {
        SdkConfig.secondPhaseQueued = secondPhaseQueued;
    }

    public static boolean isSecondPhaseQueued() {
        return secondPhaseQueued;
    }

    public static String getToponId() {
        return toponId;
    }

    public static String getToponKey() {
        return toponKey;
    }

    public static String getTtId() {
        return ttId;
    }

    public static String getTtAppId() {
        return ttAppId;
    }

    public static String getYmKey() {
        return ymKey;
    }

    public static String getApiKey() {
        return apiKey;
    }

    /**
     * Read by CustomActionReporter.updateActivationDate, where only the value 1 reports login.
     */
    public static int getActivation() {
        return activation;
    }

    public static String getFullVideoIdA() {
        return fullVideoIdA;
    }

    public static String getFullVideoIdB() {
        return fullVideoIdB;
    }

    public static String getFullVideoIdC() {
        return fullVideoIdC;
    }

    public static String getInterstitialIdA() {
        return interstitialIdA;
    }

    public static String getInterstitialIdB() {
        return interstitialIdB;
    }

    public static String getInterstitialIdC() {
        return interstitialIdC;
    }

    public static String getNativeIdA() {
        return nativeIdA;
    }

    public static String getNativeIdB() {
        return nativeIdB;
    }

    public static String getNativeIdC() {
        return nativeIdC;
    }

    public static String getRewardVideoIdA() {
        return rewardVideoIdA;
    }

    public static String getRewardVideoIdB() {
        return rewardVideoIdB;
    }

    public static String getRewardVideoIdC() {
        return rewardVideoIdC;
    }

    public static String getRewardVideoIdD() {
        return rewardVideoIdD;
    }

    public static String getRewardVideoIdE() {
        return rewardVideoIdE;
    }

    public static String getRewardVideoIdF() {
        return rewardVideoIdF;
    }

    public static String getCsjSplashIdA() {
        return csjSplashIdA;
    }

    public static String getCsjSplashIdB() {
        return csjSplashIdB;
    }

    public static String getCsjSplashIdC() {
        return csjSplashIdC;
    }

    public static String getCsjSplashIdD() {
        return csjSplashIdD;
    }

    public static String getCsjSplashIdE() {
        return csjSplashIdE;
    }

    /**
     * checkRewardEcpm compares this with a single video's eCPM; 0 turns the rule off.
     */
    public static double getRewardEcpm() {
        return rewardEcpm;
    }

    /**
     * Compared with the running revenue total, which grows by eCPM / 1000 for each video; 0 turns
     * the rule off.
     */
    public static double getVideoRevenue() {
        return videoRevenue;
    }

    /**
     * The minimum video count before the average-eCPM rule can fire; 0 turns the rule off.
     */
    public static int getIpu() {
        return ipu;
    }

    /**
     * The average eCPM that tracked videos must reach once there are at least ipu of them; 0 turns
     * the rule off.
     */
    public static double getIpuEcpm() {
        return ipuEcpm;
    }
}
