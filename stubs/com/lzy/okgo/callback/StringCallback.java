/* Stand-in for OkGo's StringCallback (com.lzy.okgo.callback): receives a request's answer as text on the main thread; only the members the app calls. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    /** A 2xx answer arrived; response.body() is its text. */
    public abstract void onSuccess(Response<String> response);

    /** The request failed or the server answered with a non-2xx status. */
    public void onError(Response<String> response) {
    }

    /** Called after onSuccess or onError. */
    public void onFinish() {
    }
}
