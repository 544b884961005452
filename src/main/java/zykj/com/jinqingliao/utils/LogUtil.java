/*
 * Forwards to android.util.Log only when a global static level allows it, and offers a short Toast
 * helper.
 */
package zykj.com.jinqingliao.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogUtil {
    public static final int VERBOSE = 1;
    public static final int DEBUG = 2;
    public static final int INFO = 3;
    public static final int WARN = 4;
    public static final int ERROR = 5;
    public static final int NOTHING = 6;
    /**
     * Each method logs only if level is at or below its own constant. For example, level = WARN
     * (4) lets w and e through and drops v, d and i, while NOTHING (6) drops all five.
     */
    public static int level = VERBOSE;

    public static void v(String tag, String msg) {
        if (level <= VERBOSE) {
                Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (level <= DEBUG) {
                Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (level <= INFO) {
                Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (level <= WARN) {
                Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (level <= ERROR) {
                Log.e(tag, msg);
        }
    }

    /**
     * Shown regardless of level.
     */
    public static void show(Context context, String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }
}
