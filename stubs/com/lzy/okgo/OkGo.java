/* Stand-in for OkGo (com.lzy.okgo): posts through OkHttp on this device; only the members the app calls. */
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class OkGo {

    private static OkHttpClient client;

    /** A POST request to the given URL; add the form fields with params(), then execute(). */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }

    /** The one OkHttp client every request goes through. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
            client.setConnectTimeout(15, TimeUnit.SECONDS);
            client.setReadTimeout(30, TimeUnit.SECONDS);
            client.setWriteTimeout(30, TimeUnit.SECONDS);
        }
        return client;
    }
}
