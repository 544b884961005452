/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.DownloadBuilder): stores the chained
 * settings the app makes. Downloading an APK is not done here: excuteMission shows nothing and, on the main
 * thread, tells the APKDownloadListener (if one is set by then) onDownloadFail(). Only the members the app calls.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

public class DownloadBuilder {

    private final UIData uiData;
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private boolean forceRedownload;
    private volatile APKDownloadListener apkDownloadListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.versionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.downloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean force) {
        this.forceRedownload = force;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        this.apkDownloadListener = listener;
        return this;
    }

    /**
     * The download would run in the background; here it fails at once. The answer is posted to the main
     * thread and the listener read then, so one set just after this call (as the app does) still hears it.
     */
    public void excuteMission(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                APKDownloadListener l = apkDownloadListener;
                if (l != null) {
                    l.onDownloadFail();
                }
            }
        });
    }
}
