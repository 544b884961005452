/*
 * Share helper. show opens a dialog listing four target names, and the chosen index picks the
 * matching platform name, which share looks up through ShareSDK. Before sharing, the optional
 * ShareContentCustomizeCallback fills the empty ShareParams for that platform. The outcome of
 * success, failure or cancel is shown as a short toast.
 */
package zykj.com.jinqingliao.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 一键分享: 选择平台后按回调定制内容并分享, 结果以 toast 提示
 */
public class OnekeyShare {

    /**
     * PLATFORMS and NAMES are parallel arrays indexed by the dialog's which, so they must keep the
     * same length and order.
     */
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "QQ", "QZone"};
    private static final String[] NAMES = {"微信好友", "朋友圈", "QQ好友", "QQ空间"};
    private ShareContentCustomizeCallback mCallback;

    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        mCallback = callback;
    }

    public void show(final Context context) {
        new AlertDialog.Builder(context).setTitle("分享到").setItems(NAMES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                share(context, PLATFORMS[which]);
            }
        }).show();
    }

    public void share(final Context context, String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        Platform.ShareParams params = new Platform.ShareParams();
        // Without a callback the params stay empty, so the callback is where the shared content is
        // filled in.
        if (mCallback != null) {
            mCallback.onShare(platform, params);
        }
        // The listener is attached before share is called, so the result callbacks are in place
        // when the share runs.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(context, "分享已取消", Toast.LENGTH_SHORT).show();
            }
        });
        platform.share(params);
    }
}
