/*
 * Reports whether the device has a connected active network, using the ConnectivityManager of the
 * context given at construction.
 */
package zykj.com.jinqingliao.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetManager {
    private Context context;

    public NetManager(Context context) {
        this.context = context;
    }

    /** 是否有可用网络 */
    public boolean isOpenNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
