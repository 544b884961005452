/* Stand-in for OkGo's Response (com.lzy.okgo.model): the answer handed to a callback; only the members the app calls. */
package com.lzy.okgo.model;

public class Response<T> {

    private T body;
    private int code;
    private Throwable exception;

    public static <T> Response<T> success(int code, T body) {
        Response<T> response = new Response<>();
        response.code = code;
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(int code, T body, Throwable exception) {
        Response<T> response = new Response<>();
        response.code = code;
        response.body = body;
        response.exception = exception;
        return response;
    }

    /** The answer's body (the text, for a StringCallback); null when no answer came. */
    public T body() {
        return body;
    }

    /** The HTTP status code, or -1 when no answer came. */
    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
