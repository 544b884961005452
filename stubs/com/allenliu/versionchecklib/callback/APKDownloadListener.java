/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.callback.APKDownloadListener): hears how the update download went; here it always fails. */
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {

    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
