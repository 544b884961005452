/* Stand-in for OkGo's PostRequest (com.lzy.okgo.request): sends its params as a form through OkHttp; only the members the app calls. */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.util.Map;

public class PostRequest<T> {

    private final String url;
    private final HttpParams params = new HttpParams();

    public PostRequest(String url) {
        this.url = url;
    }

    /** Adds the given fields to the form (a copy: later changes to the given params do not reach this request). */
    public PostRequest<T> params(HttpParams httpParams) {
        params.put(httpParams);
        return this;
    }

    /**
     * Posts the fields as application/x-www-form-urlencoded on OkHttp's background thread and
     * answers on the main thread: onSuccess for a 2xx answer, otherwise onError; then onFinish.
     */
    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (RuntimeException bad) {
            deliver(main, callback, Response.<String>error(-1, null, bad), false);
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                deliver(main, callback, Response.<String>error(-1, null, e), false);
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response answer) throws IOException {
                String text;
                try {
                    text = answer.body().string();
                } catch (IOException e) {
                    deliver(main, callback, Response.<String>error(answer.code(), null, e), false);
                    return;
                }
                if (answer.isSuccessful()) {
                    deliver(main, callback, Response.success(answer.code(), text), true);
                } else {
                    IOException e = new IOException("HTTP " + answer.code() + " " + answer.message());
                    deliver(main, callback, Response.error(answer.code(), text, e), false);
                }
            }
        });
    }

    private static void deliver(Handler main, final StringCallback callback,
                                final Response<String> response, final boolean ok) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ok) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
