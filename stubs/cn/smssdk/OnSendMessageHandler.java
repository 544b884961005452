/* Stand-in for MobSDK SMS (cn.smssdk.OnSendMessageHandler): the optional hook passed to SMSSDK.getVerificationCode; the app passes null. */
package cn.smssdk;

public interface OnSendMessageHandler {

    /** Return true to stop the code from being sent. */
    boolean onSendMessage(String country, String phone);
}
