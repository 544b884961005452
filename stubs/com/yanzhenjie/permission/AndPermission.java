/* Stand-in for AndPermission (com.yanzhenjie.permission): runtime-permission requests answered from Android's own permission check; only the members the app calls. */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.List;

public class AndPermission {

    public static Options with(Context context) {
        return new Options(context);
    }

    /** True when one of the permissions is denied and Android will no longer show its request (asked before, "don't ask again"). */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        if (!(context instanceof Activity) || deniedPermissions == null) {
            return false;
        }
        for (String permission : deniedPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }
}
