/* Stand-in for JPush (cn.jpush.android.api.BasicPushNotificationBuilder): holds the notification style the app sets; no push arrives here. Only the members the app uses. */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
