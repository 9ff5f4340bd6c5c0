/*
 * Sends the openid-keyed POSTs used for the user-cash notice and the user-status check. init
 * stores the product number and builds both URLs from the base URL. request then posts game,
 * openid and os as JSON on OkHttp's async queue and hands data.result to an optional callback as a
 * string.
 */
package app.sdk.core.net;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import sdk.config.SdkConfig;
import app.sdk.core.util.net.HttpClient;
import app.util.CommonUtils;

import com.dortatra.appssysdk.DortatraSdk;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 用户充值通知与用户状态请求
 */
public class RequestManager {
    private static final String TAG = "RequestManager";
    private static final RequestManager instance = new RequestManager();
    public String cashUrl = "";
    public String statusUrl = "";
    private String productNumber = "";

    public static RequestManager getInstance() {
        return instance;
    }

    /**
     * Must run before request is used with cashUrl or statusUrl, which stay empty strings until
     * then. The base URL is read once here, so a later change to it does not reach these URLs.
     */
    public void init(Context context, String productNumber) {
        this.productNumber = productNumber;
        cashUrl = SdkConfig.getApiBaseUrl() + "userCash";
        statusUrl = SdkConfig.getApiBaseUrl() + "userStatus";
    }

    public void request(String url, String openid) {
        request(url, openid, null);
    }

    /**
     * 以 openid 请求，返回的 data.result 以字符串交给回调
     */
    public void request(String url, String openid, DortatraSdk.CallBack callBack) {
        HttpClient.newRequest()
                .setUrl(url)
                .addParam("game", productNumber)
                .addParam("openid", openid)
                .addParam("os", SdkConfig.getOs())
                .build().enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "request failed: " + url, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Map data = CommonUtils.getHttpData(response.body().string());
                Log.d(TAG, "request " + url + " => " + data);
                // A response without a result never reaches the callback; a result of 2 arrives as
                // "2".
                if (callBack != null && data.get("result") != null) {
                    callBack.func(String.valueOf(data.get("result")));
                }
            }
        });
    }
}
