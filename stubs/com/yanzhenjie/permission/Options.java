/* Stand-in for AndPermission's option step (com.yanzhenjie.permission): chooses the kind of request; only the members the app calls. */
package com.yanzhenjie.permission;

import android.content.Context;

public class Options {

    private final Context context;

    Options(Context context) {
        this.context = context;
    }

    /** A request for runtime (dangerous) permissions. */
    public PermissionRequest runtime() {
        return new PermissionRequest(context);
    }
}
