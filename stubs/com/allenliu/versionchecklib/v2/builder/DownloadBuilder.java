/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.DownloadBuilder): stores the chained
 * settings the app makes and shows the app's own version dialog. Downloading an APK is not done here: the
 * dialog's confirm shows the app's downloading dialog, which closes at once, and tells the APKDownloadListener
 * onDownloadFail(). Only the members the app calls.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

public class DownloadBuilder {

    private final UIData uiData;
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private boolean forceRedownload;
    private APKDownloadListener apkDownloadListener;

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

    /** Shows the app's version dialog: its commit button goes on to the download, its cancel button closes it. */
    public void excuteMission(final Context context) {
        final Dialog dialog = versionDialogListener.getCustomVersionDialog(context, uiData);
        dialog.findViewById(id(context, "versionchecklib_version_dialog_commit")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                download(context);
            }
        });
        dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** The download would run in the background and report its progress; here it fails at once. */
    private void download(Context context) {
        Dialog downloading = downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
        downloadingDialogListener.updateUI(downloading, 0, uiData);
        downloading.show();
        downloading.dismiss();
        apkDownloadListener.onDownloadFail();
    }

    /** The library's button ids, declared by the app's custom dialog layout. */
    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
