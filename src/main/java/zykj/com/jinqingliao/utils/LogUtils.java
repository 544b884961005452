/*
 * Logs error-level messages under one tag; a null message prints as the text null.
 */
package zykj.com.jinqingliao.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "jinqingliao";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
