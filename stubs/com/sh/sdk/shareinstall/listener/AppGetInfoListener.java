/* Stand-in for ShareInstall (com.sh.sdk.shareinstall.listener.AppGetInfoListener): receives the install parameters as a JSON string. */
package com.sh.sdk.shareinstall.listener;

public interface AppGetInfoListener {

    void onGetInfoFinish(String data);
}
