/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener): the app's own download-progress dialog; shown at 0 % and closed, as no download runs here. */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomDownloadingDialogListener {

    Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle);

    void updateUI(Dialog dialog, int progress, UIData versionBundle);
}
