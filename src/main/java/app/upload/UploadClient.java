/*
 * Builds and POSTs JSON reports to endpoints under UploadFacade's base URL: device data, user
 * info, session duration, play values, batched ad-event counts, and a device-info request whose
 * "channel" reply goes to a callback. Most senders read identifiers from SdkConfig, leave empty
 * ones out of the body, sign an MD5 of a fixed-order query string ending in the API key, and run
 * on TaskExecutor through a schedule or async wrapper. Per-key counters in SharedPreferences limit
 * how often device and user-info data are sent. Ad counts build up in the static adEvents map, and
 * advertUploading sends new counts to adEventsBackup while an advert send is in flight.
 */
package app.upload;

import android.content.Context;
import android.util.Log;

import sdk.config.SdkConfig;
import app.util.CommonUtils;
import app.util.TaskExecutor;

import com.dortatra.appssysdk.DortatraSdk;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.springframework.util.DigestUtils;

public class UploadClient {
    /**
     * Phase tags passed to sendDeviceData; only an accepted send tagged with firstPhase sets the
     * stored "initDevice" flag.
     */
    public static String secondPhase = "SECOND";
    public static String firstPhase= "FIRST";
    /**
     * Epoch seconds used as the start of the current duration span; set by refreshTimestamp and
     * moved forward by flushDuration after each reported span.
     */
    public int lastUploadTime=0;//上一次上传的秒数

    /**
     * Maps the action type, as a decimal string, to a map from the two-decimal amount string to
     * its count; for example recordEventCount(1, 1.5) twice gives {"1": {"1.50": 2}}.
     */
    public static Map<String,Map> adEvents= new HashMap<>();
    /**
     * Holds counts recorded while advertUploading is true; resetAdEvents moves them into adEvents
     * after a successful advert send.
     */
    public static Map<String,Map> adEventsBackup = new HashMap<>();
    /**
     * Set true by startAdvertUpload before the send is queued; cleared by resetAdEvents on success
     * or directly on any failure or exception in sendAdvertData.
     */
    public static volatile Boolean advertUploading = false;
    /**
     * The count comes from uploadUserInfoIfDue; an accepted send stores count+1, so with that
     * caller's check the stored value goes 0 to 1 to 2 and then sending stops.
     */
    private void sendUserInfo(int count) {
        OkHttpClient httpClient = new OkHttpClient();
        String url = UploadFacade.getBaseUrl() + "userInfoV2";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String traceid = UUID.randomUUID().toString();
        String gameid= getGame();
        String imei = getImei();
        String oaid = getOaid();
        String androidid = getAndroidId();
        String gaid = getGaid();
        String openid = getOpenId();
        int os = getOs();
        // The signed string keeps every identifier in a fixed order, empty ones included, even
        // though empty ones are left out of the body; gaid is sent but not signed.
        String source = String.format("os=%d&game=%s&openid=%s&imei=%s&oaid=%s&androidid=%s&traceid=%s&key=%s",os,gameid,openid,imei,oaid,androidid,traceid,getKey());
        String sign = DigestUtils.md5DigestAsHex(source.getBytes());
        Map<String, Object> map = new HashMap<>();
        // These checks call equals on the getter results, so each SdkConfig getter is expected to
        // return a non-null string.
        if(!imei.equals("")){
            map.put("imei",imei);
        }
        if(!oaid.equals("")){
            map.put("oaid",oaid);
        }
        if(!androidid.equals("")){
            map.put("androidid",androidid);
        }
        if(!gaid.equals("")){
            map.put("gaid",gaid);
        }
        map.put("game",gameid);
        map.put("os",os);
        map.put("traceid",traceid);
        map.put("openid",openid);
        map.put("sign",sign);
        Log.d("DataUpload-> ", "UserInfo map " + map.toString());
        try {
            RequestBody body = RequestBody.create(mediaType,new JSONObject(map).toString());
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();

            // execute blocks until the server replies, which is why callers run this method
            // through TaskExecutor.
            Response response = httpClient.newCall(request).execute();
            if (response.body() != null) {
                String responseBody = response.body().string();
                if (responseBody != null) {
                    Log.d("DataUpload-> ", "DataUpload-> UserInfo  result" + responseBody);
                }
                // The count is saved only when the server accepts the send. A failed send leaves
                // it unchanged, so the next due check sends again.
                if (response.isSuccessful()) {
                    saveUploadFlag("userInfo", count+1);
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sends the same identifiers as sendUserInfo, minus openid, to deviceDataV2; the flag only
     * decides whether success is remembered.
     */
    private void sendDeviceData(String flag) {
        OkHttpClient httpClient = new OkHttpClient();
        String url = UploadFacade.getBaseUrl() + "deviceDataV2";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String traceid = UUID.randomUUID().toString();
        String gameid= getGame();
        String imei = getImei();
        String oaid = getOaid();
        String androidid = getAndroidId();
        String gaid = getGaid();
        int os = getOs();
        String source = String.format("os=%d&game=%s&imei=%s&oaid=%s&androidid=%s&traceid=%s&key=%s",os,gameid,imei,oaid,androidid,traceid,getKey());
        String sign = DigestUtils.md5DigestAsHex(source.getBytes());
        Map<String, Object> map = new HashMap<>();
        if(!imei.equals("")){
            map.put("imei",imei);
        }
        if(!oaid.equals("")){
            map.put("oaid",oaid);
        }
        if(!androidid.equals("")){
            map.put("androidid",androidid);
        }
        if(!gaid.equals("")) {
            map.put("gaid", gaid);
        }
        map.put("game",gameid);
        map.put("os",os);
        map.put("traceid",traceid);
        map.put("sign",sign);
        try {
            RequestBody body = RequestBody.create(mediaType,new JSONObject(map).toString());
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
            Response response = httpClient.newCall(request).execute();
            String responseBody = response.body() != null ? response.body().string() : null;

            // Only an accepted FIRST phase marks the device as sent. SECOND-phase sends never set
            // the flag.
            if (responseBody != null && response.isSuccessful() && flag.equals(firstPhase)) {
                saveUploadFlag("initDevice", 1);
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the whole adEvents map as ads_data; counts recorded during the send go to the backup
     * map so they are not lost when adEvents is cleared.
     */
    private void sendAdvertData() {
        OkHttpClient httpClient = new OkHttpClient();
        String url = UploadFacade.getBaseUrl() + "advertData";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String traceid = UUID.randomUUID().toString();
        String gameid= getGame();
        String imei = getImei();
        String oaid = getOaid();
        String androidid = getAndroidId();
        String openid = getOpenId();
        int os = getOs();
        String source = String.format("os=%d&game=%s&openid=%s&imei=%s&oaid=%s&androidid=%s&traceid=%s&key=%s",os,gameid,openid,imei,oaid,androidid,traceid,getKey());
        String sign = DigestUtils.md5DigestAsHex(source.getBytes());
        Map<String, Object> map = new HashMap<>();
        if(!imei.equals("")){
            map.put("imei",imei);
        }
        if(!oaid.equals("")){
            map.put("oaid",oaid);
        }
        if(!androidid.equals("")){
            map.put("androidid",androidid);
        }
        map.put("game",gameid);
        map.put("os",os);
        map.put("traceid",traceid);
        map.put("openid",openid);
        // The live static map is put into the body, and JSONObject turns the nested maps into
        // nested JSON objects when the body is built.
        map.put("ads_data",adEvents);
        map.put("sign",sign);

        try {

            RequestBody body = RequestBody.create(mediaType,new JSONObject(map).toString());
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();

            Response response = httpClient.newCall(request).execute();
            String responseBody = response.body() != null ? response.body().string() : null;
            // On failure adEvents keeps its counts for the next startAdvertUpload, and only
            // advertUploading is cleared; adEventsBackup waits for a later successful send to be
            // merged.
            if (responseBody != null && response.isSuccessful()) {
                resetAdEvents();
            } else {
                advertUploading = false;
            }

        } catch (IOException ex) {
            ex.printStackTrace();
            advertUploading = false;
        } catch (Exception e) {
            e.printStackTrace();
            advertUploading = false;
        }

    }
    /**
     * Queues sendDeviceData on the shared executor so the blocking network call stays off the
     * caller's thread.
     */
    public void sendDeviceDataAsync(final String flag){
        try {
            TaskExecutor.getInstance().execute(() -> sendDeviceData(flag));
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }
    public final String getAndroidId() {
        return SdkConfig.getAndroidId();
    }

    public final String getGaid() {
        return SdkConfig.getGaid();
    }
    public final String getGame() {
        return SdkConfig.getGame();
    }
    public final String getImei() {
        return SdkConfig.getImei();
    }
    /**
     * Resets the duration start first, then sends FIRST-phase device data only while the stored
     * "initDevice" counter is still 0 or less.
     */
    public void initSession() {
        refreshTimestamp();
        if (getUploadFlag("initDevice") > 0) {
            return;
        }
        sendDeviceDataAsync(UploadClient.firstPhase);
    }
    public final String getOaid() {
        return SdkConfig.getOaid();
    }
    public final int getOs() {
        return SdkConfig.getOs();
    }
    public final String getKey() {
        return SdkConfig.getApiKey();
    }
    /**
     * Starts a new duration span at the current epoch second.
     */
    public void refreshTimestamp() {
        this.lastUploadTime = toUnixSeconds(new Date());
    }
    public final String getOpenId(){ // 获取渠道来源
        return SdkConfig.getChannelAlias();
    }

    public static UploadClient instance;
    /**
     * Lazily creates one shared instance; every static entry point in UploadFacade goes through
     * it.
     */
    public static UploadClient getInstance() {
        if (instance == null) {
            instance = new UploadClient();
        }
        return instance;
    }
    /**
     * The signed string includes duration, so body and signature must carry the same value; the
     * reply body is read but not used.
     */
    private void sendUserDuration(int duration){
        OkHttpClient httpClient = new OkHttpClient();
        String url = UploadFacade.getBaseUrl() + "userDuration";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String traceid = UUID.randomUUID().toString();
        String gameid= getGame();
        String imei = getImei();
        String oaid = getOaid();
        String androidid = getAndroidId();
        String openid = getOpenId();
        int os = getOs();
        String source = String.format("os=%d&game=%s&openid=%s&duration=%d&imei=%s&oaid=%s&androidid=%s&traceid=%s&key=%s",os,gameid,openid,duration,imei,oaid,androidid,traceid,getKey());
        String sign = DigestUtils.md5DigestAsHex(source.getBytes());
        Map<String, Object> map = new HashMap<>();
        if(!imei.equals("")){
            map.put("imei",imei);
        }
        if(!oaid.equals("")){
            map.put("oaid",oaid);
        }
        if(!androidid.equals("")){
            map.put("androidid",androidid);
        }
        map.put("game",gameid);
        map.put("os",os);
        map.put("traceid",traceid);
        map.put("openid",openid);
        map.put("duration",duration);
        map.put("sign",sign);

        try {

            RequestBody body = RequestBody.create(mediaType,new JSONObject(map).toString());
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();

            Response response = httpClient.newCall(request).execute();
            String responseBody = response.body() != null ? response.body().string() : null;

        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A stored count of 0 or 1 queues a send; at 2 or more the method returns without network
     * work.
     */
    public void uploadUserInfoIfDue() {
        try {
            int count = getUploadFlag("userInfo");
            if (count > 1) {
                return;
            }
            TaskExecutor.getInstance().execute(() -> sendUserInfo(count));
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Duration reports need a channel alias; with an empty alias nothing is queued.
     */
    public final void scheduleUserDuration(int duration){
        if (getOpenId().equals("")) {
            return;
        }
        try {
            TaskExecutor.getInstance().execute(() -> sendUserDuration(duration));
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }
    /**
     * Play reports also need a non-empty channel alias before anything is queued.
     */
    public void schedulePlayReport(double value){
        if (getOpenId().equals("")) {
            return;
        }
        try {
            TaskExecutor.getInstance().execute(() -> sendUserPlay(value));
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }
    // while an advert upload is running, counts go to the backup map
    public synchronized void recordEventCount(int key, Double money){
        String keyStr = ""+key;
        // Amounts are grouped by their value rounded to two decimals, so 1.499 and 1.501 both
        // count under "1.50".
        String moneyStr = String.format("%.2f", money);
        if (!advertUploading) {
            Map<String, Object> adEventMap = adEvents.get(keyStr);
            if (adEventMap == null)
                adEventMap = new HashMap<>();
            // Stored counts are Integer, so the cast holds as long as only this method writes the
            // inner maps.
            Integer v = (Integer) adEventMap.get(moneyStr);
            if (v == null)
                adEventMap.put(moneyStr, 1);
            else
                adEventMap.put(moneyStr, v + 1);
            adEvents.put(keyStr, adEventMap);
        } else {
            Map adEventMap = adEventsBackup.get(keyStr);
            if (adEventMap == null)
                adEventMap = new HashMap<>();
            Integer v = (Integer) adEventMap.get(moneyStr);
            if (v == null)
                adEventMap.put(moneyStr, 1);
            else
                adEventMap.put(moneyStr, v + 1);
            adEventsBackup.put(keyStr, adEventMap);
        }
    }
    /**
     * The callback runs on the executor thread, and only when the reply parses to a non-empty map.
     */
    public void scheduleChannelFetch(DortatraSdk.CallBack callBack){
        TaskExecutor.getInstance().execute(() -> sendDeviceInfo(callBack));
    }
    /**
     * Divides the millisecond time by 1000 and parses it as an int; a null date gives 0, and a
     * value beyond int range makes Integer.valueOf throw NumberFormatException.
     */
    public final int toUnixSeconds(Date date) {
        if (date == null) {
            return 0;
        }
        return Integer.valueOf(String.valueOf(date.getTime() / 1000));
    }
    /**
     * Reports only spans longer than 5 seconds; with lastUploadTime 1000, a call at 1007 sends 7
     * and moves the start to 1007, while a call at 1004 sends nothing and keeps 1000 so the time
     * carries into the next call.
     */
    public void flushDuration(){
        int nowSeconds = toUnixSeconds(new Date());
        if (nowSeconds - lastUploadTime > 5) {
            int duration = nowSeconds - lastUploadTime;
            scheduleUserDuration(duration);
            // The start moves forward even when scheduleUserDuration returned early for an empty
            // channel alias, so that span is dropped.
            lastUploadTime = toUnixSeconds(new Date());
        }

    }
    /**
     * The ec value goes into the body but not into the signed string.
     */
    private void sendUserPlay(double ec){
        OkHttpClient httpClient = new OkHttpClient();
        String url = UploadFacade.getBaseUrl() + "userPlay";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String traceid = UUID.randomUUID().toString();
        String gameid= getGame();
        String imei = getImei();
        String oaid = getOaid();
        String androidid = getAndroidId();
        String openid = getOpenId();
        int os = getOs();
        String source = String.format("os=%d&game=%s&openid=%s&imei=%s&oaid=%s&androidid=%s&traceid=%s&key=%s",os,gameid,openid,imei,oaid,androidid,traceid,getKey());
        String sign = DigestUtils.md5DigestAsHex(source.getBytes());
        Map<String, Object> map = new HashMap<>();
        if(!imei.equals("")){
            map.put("imei",imei);
        }
        if(!oaid.equals("")){
            map.put("oaid",oaid);
        }
        if(!androidid.equals("")){
            map.put("androidid",androidid);
        }
        map.put("game",gameid);
        map.put("os",os);
        map.put("traceid",traceid);
        map.put("openid",openid);
        map.put("sign",sign);
        map.put("ec",ec);
        try {

            RequestBody body = RequestBody.create(mediaType,new JSONObject(map).toString());
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();

            Response response = httpClient.newCall(request).execute();
            String responseBody = response.body() != null ? response.body().string() : null;

        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each key gets its own preferences file with the value under the same inner name; commit
     * writes synchronously, so the count is on disk before the next due check.
     */
    public final void saveUploadFlag(String key, int count) {
        DortatraSdk.getContext().getSharedPreferences(key,Context.MODE_PRIVATE)
                .edit()
                .putInt("isuploaddevice", count)
                .commit();
    }

    /**
     * Returns 0 when the key has never been saved, which the callers treat as not yet sent.
     */
    public final int getUploadFlag(String key) {
        return DortatraSdk.getContext().getSharedPreferences(key,Context.MODE_PRIVATE)
                .getInt("isuploaddevice",0);
    }

    public void startAdvertUpload(String phase){
        try {
            // Skips when a send is already running, when there are no counts, or when the channel
            // alias is empty; the flag is set before queuing so a second call returns here until
            // this send ends.
            if (advertUploading || adEvents.isEmpty()) {
                return;

            } else if (getOpenId().equals("")) {
                return;
            }
            advertUploading = true;
            TaskExecutor.getInstance().execute(() -> sendAdvertData());
        } catch (NullPointerException npe) {
            npe.printStackTrace();
            // If queuing throws, the flag is cleared so a later call can try again.
            advertUploading = false;
        }
    }

    /**
     * Clears adEvents first and then copies the backup counts in, so counts recorded during the
     * send become the start of the next batch.
     */
    public final synchronized void resetAdEvents() {
        advertUploading = false;
        adEvents.clear();
        if (!adEventsBackup.isEmpty()) {
            Iterator iter = adEventsBackup.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                adEvents.put((String)(entry.getKey()), (Map) (entry.getValue()));
            }
            adEventsBackup.clear();
        }

    }

    /**
     * Unlike the other senders, this request has no traceid or signature; if the call fails or the
     * reply is empty, the callback is never called.
     */
    private void sendDeviceInfo(DortatraSdk.CallBack callBack) {
        OkHttpClient httpClient = new OkHttpClient();
        String url = UploadFacade.getBaseUrl() + "deviceInfo";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        String gameid= getGame();
        String imei = getImei();
        String oaid = getOaid();
        String androidid = getAndroidId();
        String gaid = getGaid();

        int os = getOs();

        Map<String, Object> map = new HashMap<>();
        if(!imei.equals("")){
            map.put("imei",imei);
        }
        if(!oaid.equals("")){
            map.put("oaid",oaid);
        }
        if(!androidid.equals("")){
            map.put("androidid",androidid);
        }
        if(!gaid.equals("")) {
            map.put("gaid", gaid);
        }
        map.put("game",gameid);
        map.put("os",os);
        try {
            RequestBody body = RequestBody.create(mediaType,new JSONObject(map).toString());
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();

            Response response = httpClient.newCall(request).execute();
            String responseBody = response.body() != null ? response.body().string() : null;
            if (responseBody != null) {
                Map<String, Object> httpMap = CommonUtils.getHttpData(responseBody);
                if (!httpMap.isEmpty()) {
                    callBack.func((String)httpMap.get("channel"));
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
