/*
 * Broadcast receiver that turns each received push message or notification into a ShenHeEvent with
 * the text push, posted on the default EventBus for subscribers to react to. Other push actions
 * are ignored.
 */
package zykj.com.jinqingliao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;
import zykj.com.jinqingliao.beans.ShenHeEvent;

/**
 * 极光推送: 收到消息或通知时通知聊天页刷新通知数
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())
                || JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            EventBus.getDefault().post(new ShenHeEvent("push"));
        }
    }
}
