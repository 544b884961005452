/*
 * Stand-in for ShareInstall (com.sh.sdk.shareinstall.ShareInstall): install attribution is not available here,
 * so getInfo always answers with no parameters, an empty string (on the main thread). Only the members the app calls.
 */
package com.sh.sdk.shareinstall;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sh.sdk.shareinstall.listener.AppGetInfoListener;

public class ShareInstall {

    private static final ShareInstall INSTANCE = new ShareInstall();

    private ShareInstall() {
    }

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    public void getInfo(Intent intent, final AppGetInfoListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetInfoFinish("");
            }
        });
    }
}
