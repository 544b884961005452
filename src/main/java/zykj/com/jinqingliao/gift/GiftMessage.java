/*
 * Chat message content carrying a gift's sender id, name, price, time, image address and sort
 * value, all as strings. Instances are built through obtain, which sets every field at once; price
 * is the only field with a getter.
 */
package zykj.com.jinqingliao.gift;

import io.rong.imlib.model.MessageContent;

/**
 * 礼物消息: 赠送者、礼物名称、价格、时间、图片与排序
 */
public class GiftMessage extends MessageContent {
    private String userId;
    private String name;
    private String price;
    private String addtime;
    private String url;
    private String sort;

    public static GiftMessage obtain(String userId, String name, String price, String addtime, String url, String sort) {
        GiftMessage message = new GiftMessage();
        message.userId = userId;
        message.name = name;
        message.price = price;
        message.addtime = addtime;
        message.url = url;
        message.sort = sort;
        return message;
    }

    public String getPrice() {
        return price;
    }
}
