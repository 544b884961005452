/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener): the app's own "update?" dialog (a lambda in SettingActivity), shown by DownloadBuilder.excuteMission. */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
