/* Stand-in for AndPermission's runtime request (com.yanzhenjie.permission): checks the permissions with ContextCompat and answers onGranted/onDenied; only the members the app calls. */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {

    private static final int REQUEST_CODE = 0x5A1;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private Rationale<List<String>> rationale;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    /**
     * All held: onGranted(all). Otherwise, when Android would show a rationale for one of them, the
     * Rationale decides (execute or cancel); else the missing ones are requested from the Activity and
     * the request is answered from the check as it stands then: onGranted(all) or onDenied(missing).
     */
    public void start() {
        final List<String> missing = missing();
        if (missing.isEmpty()) {
            answer();
            return;
        }
        if (rationale != null && context instanceof Activity) {
            for (String permission : missing) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    rationale.showRationale(context, missing, new RequestExecutor() {
                        @Override
                        public void execute() {
                            request(missing);
                        }

                        @Override
                        public void cancel() {
                            if (denied != null) {
                                denied.onAction(missing);
                            }
                        }
                    });
                    return;
                }
            }
        }
        request(missing);
    }

    private void request(List<String> missing) {
        // With a context that is not an Activity, this stub makes no request. The real
        // AndPermission asks through an activity of its own.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context,
                    missing.toArray(new String[missing.size()]), REQUEST_CODE);
        }
        // This stub answers straight after the request, before the user can respond to the system
        // dialog, so permissions still being asked for come back through onDenied. The real
        // library waits for the user's choice before it calls onGranted or onDenied.
        answer();
    }

    private void answer() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            if (granted != null) {
                granted.onAction(new ArrayList<>(permissions));
            }
        } else if (denied != null) {
            denied.onAction(missing);
        }
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
