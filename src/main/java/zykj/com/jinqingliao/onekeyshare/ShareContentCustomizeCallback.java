/*
 * Hook that fills the share parameters for the chosen platform before sharing.
 */
package zykj.com.jinqingliao.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * 分享前按平台定制分享内容
 */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams shareParams);
}
