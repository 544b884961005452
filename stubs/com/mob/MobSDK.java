/* Stand-in for MobSDK core (com.mob.MobSDK): init only keeps the application context; only the members the app calls. */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }
}
