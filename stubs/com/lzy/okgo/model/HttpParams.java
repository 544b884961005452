/* Stand-in for OkGo's HttpParams (com.lzy.okgo.model): the form fields of a request; only the members the app calls. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams {

    /** Field name to value, in the order they were put. */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    public void clear() {
        urlParamsMap.clear();
    }
}
