/*
 * Hands out RequestBuilders that all share one OkHttpClient, so every request uses the same
 * connection pool and dispatcher.
 */
package app.sdk.core.util.net;

import app.sdk.core.util.net.request.RequestBuilder;

import okhttp3.OkHttpClient;

/**
 * 共用的 OkHttp 客户端，newRequest 创建一个 POST 请求
 */
public class HttpClient {
    private static final OkHttpClient client = new OkHttpClient();

    public static RequestBuilder newRequest() {
        return new RequestBuilder(client);
    }
}
