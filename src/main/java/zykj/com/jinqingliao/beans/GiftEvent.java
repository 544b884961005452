/*
 * Immutable event holding one message string for a gift being given.
 */
package zykj.com.jinqingliao.beans;

/**
 * 赠送礼物事件
 */
public class GiftEvent {
    private String message;

    public GiftEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
