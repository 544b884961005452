/* Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): hands out platforms by name ("Wechat", "WechatMoments", "QQ", "QZone", ...) whose share() reports "not available here". Only the members the app calls. */
package cn.sharesdk.framework;

public class ShareSDK {

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return name == null ? null : new Platform(name);
    }
}
