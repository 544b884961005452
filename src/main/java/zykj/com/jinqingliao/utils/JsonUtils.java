/*
 * Parses a JSON string into the given class using one shared Gson instance.
 */
package zykj.com.jinqingliao.utils;

import com.google.gson.Gson;

public class JsonUtils {

    private static Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
