/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface): the push service is not available here.
 * The values the app sets are only stored on this device; no push ever arrives. Only the members the app calls.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {

    /** Broadcast actions of a custom message and of a notification that arrived (the app's receiver listens to both). */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";

    /** Code given to a TagAliasCallback: the push service is not available here. */
    public static final int RESULT_NOT_AVAILABLE = -1;

    private static volatile String alias;
    private static volatile BasicPushNotificationBuilder defaultBuilder;

    private JPushInterface() {
    }

    /** Stores the alias locally (nothing is registered anywhere); a callback, if given, is told "not available". */
    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(RESULT_NOT_AVAILABLE, newAlias, null);
                }
            });
        }
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    /** For tests: the alias last set by the app. */
    public static String getStoredAlias() {
        return alias;
    }

    /** For tests: the notification builder last set by the app. */
    public static BasicPushNotificationBuilder getDefaultPushNotificationBuilder() {
        return defaultBuilder;
    }
}
