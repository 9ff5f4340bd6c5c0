/*
 * Collects a URL and JSON params, then build turns them into an OkHttp POST Call on the shared
 * client.
 */
package app.sdk.core.util.net.request;

import app.util.CommonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 以 JSON 发送参数的 POST 请求；setEncrypted(true) 时发送 CommonUtils.netEncryptEmptyKey 加密后的内容
 */
public class RequestBuilder {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client;
    /**
     * LinkedHashMap keeps params in the order they were added, so the JSON body follows that
     * order; adding a key twice keeps its first position with the last value.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private String url;
    private boolean encrypted;

    public RequestBuilder(OkHttpClient client) {
        this.client = client;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RequestBuilder setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
        return this;
    }

    /**
     * setUrl must come first, since OkHttp rejects a null URL. Each call makes a new Call, and a
     * Call can run only once.
     */
    public Call build() {
        String json = CommonUtils.toJson(params);
        // With encryption on, the JSON text is replaced by what CommonUtils.netEncryptEmptyKey
        // returns and is sent under the same JSON content type.
        String content = encrypted ? CommonUtils.netEncryptEmptyKey(json) : json;
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON_TYPE, content))
                .build();
        return client.newCall(request);
    }
}
