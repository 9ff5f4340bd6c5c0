/*
 * Static entry points that pass game-side events into UploadClient and CustomActionReporter.
 * recordEvent adds every event to the advert batch; action type 1 also feeds the video and play
 * reports, and every call ends with dispatchEvent(2) for revenue reporting. dispatchEvent chooses
 * a reporter check by action code, and dispatchEventGroup expands code 1 into codes 1, 5 and 7.
 * syncTime starts a session and updates the activation date from the result map.
 */
package app.upload;

import sdk.config.SdkConfig;

import com.dortatra.appssysdk.DortatraSdk;

import java.util.Map;

public class UploadFacade {
    /**
     * Every UploadClient endpoint name is appended directly to this value, so it needs its
     * trailing slash.
     */
    public static String baseUrl = "https://gateway.collector.example/collect/api/app/";
    public static boolean uploadEnabled = true;
    public static boolean sdkEnabled = true;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static boolean getUploadEnabled() {
        return uploadEnabled;
    }

    public static boolean getSdkEnabled() {
        return sdkEnabled;
    }

    /**
     * The flag is a run-once guard. The first call queues the SECOND-phase
     * device upload and then sets the flag, so every later call returns at once. Because the
     * method is synchronized, two threads cannot both pass the check.
     */
    public static synchronized void init() {
        if (SdkConfig.isSecondPhaseQueued()) {
            return;
        }
        UploadClient.getInstance().sendDeviceDataAsync(UploadClient.secondPhase);
        SdkConfig.setSecondPhaseQueued(true);
    }

    public static void uploadUserInfo() {
        UploadClient.getInstance().uploadUserInfoIfDue();
    }

    /**
     * The result map must hold "timestemp" as a Long; any other type makes the cast throw
     * ClassCastException.
     */
    public static void syncTime(Map result) {
        UploadClient.getInstance().initSession();
        CustomActionReporter.getInstance().reportSavedAction();
        CustomActionReporter.getInstance().updateActivationDate((Long) result.get("timestemp"));
    }

    public static void recordEvent(int actionType, double adValue) {
        UploadClient.getInstance().recordEventCount(actionType, adValue);
        // Only action type 1 is treated as a video event; the activation check runs only when
        // SdkConfig reports activation mode 2.
        if (actionType == 1) {
            if (SdkConfig.getActivation() == 2)
                CustomActionReporter.getInstance().onVideoActivated(adValue);
            CustomActionReporter.getInstance().trackVideoAp(adValue);
            UploadClient.getInstance().schedulePlayReport(adValue);
        }
        dispatchEvent(2, adValue);
    }

    public static void dispatchEvent(int actionType, double adValue) {
        // Codes other than 1, 2, 5 and 7 do nothing.
        switch (actionType) {
            case 1:
                CustomActionReporter.getInstance().checkRewardEcpm(adValue);
                break;
            case 2:
                CustomActionReporter.getInstance().reportApRevenue(adValue, DortatraSdk.getContext());
                break;
            case 5:
                CustomActionReporter.getInstance().checkVideoRevenue(adValue);
                break;
            case 7:
                CustomActionReporter.getInstance().checkIpuEcpmAction(adValue);
                break;
        }
    }

    public static void dispatchEventGroup(int actionType, double adValue) {
        // Only group code 1 is handled; it runs the ecpm, video-revenue and ipu checks in that
        // order.
        switch (actionType) {
            case 1:
                dispatchEvent(1, adValue);
                dispatchEvent(5, adValue);
                dispatchEvent(7, adValue);
                break;
        }
    }

    public static void handlePhase(int phase) {
        switch (phase) {
            case CustomActionReporter.ACTION_LOGIN:
                CustomActionReporter.getInstance().uploadLoginAsync();
                break;
            case CustomActionReporter.ACTION_TRANSFORM:
                CustomActionReporter.getInstance().uploadTransformAsync();
        }
    }

    public static void fetchChannel(DortatraSdk.CallBack callback) {
        UploadClient.getInstance().scheduleChannelFetch(callback);
    }
}
