/*
 * Immutable event holding one message string; JPushReceiver posts it with the text push.
 */
package zykj.com.jinqingliao.beans;

/**
 * 审核/推送通知事件
 */
public class ShenHeEvent {
    private String message;

    public ShenHeEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
