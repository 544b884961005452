/*
 * Shows four notification switches, restores their states from preferences stored under
 * is_receive, is_voice, is_vibrate and is_num, and writes each change back. The voice and vibrate
 * switches also rebuild the JPush default notification builder from the combined state of both
 * switches. The receive switch turns RongIM notification quiet hours off when on, and on for the
 * whole day when off.
 */
package zykj.com.jinqingliao.activity;

import android.app.Notification;

import butterknife.Bind;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.suke.widget.SwitchButton;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.utils.SPUtils;

/**
 * 消息提醒
 */
public class RemindActivity extends ToolBarActivity {
    @Bind(R.id.switch_receiver_msg)
    SwitchButton	mSwitchReceiverMsg;
    @Bind(R.id.switch_voice)
    SwitchButton	mSwitchVoice;
    @Bind(R.id.switch_vibrate)
    SwitchButton	mSwitchVibrate;
    @Bind(R.id.switch_num)
    SwitchButton	mSwitchNum;
    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return "新消息通知";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_remind;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Each value defaults to true when its key has never been saved, so on first use every
        // switch shows as on.
        boolean is_voice = (boolean) SPUtils.get(this, "is_voice", true);
        boolean is_vibrate = (boolean) SPUtils.get(this, "is_vibrate", true);
        boolean is_receive = (boolean) SPUtils.get(this, "is_receive", true);
        boolean is_num = (boolean) SPUtils.get(this, "is_num", true);
        // States are restored before any listener is attached, so restoring them here neither
        // rewrites preferences nor rebuilds the push builder.
        mSwitchVoice.setChecked(is_voice);
        mSwitchVibrate.setChecked(is_vibrate);
        mSwitchReceiverMsg.setChecked(is_receive);
        mSwitchNum.setChecked(is_num);

        mSwitchNum.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SPUtils.put(RemindActivity.this, "is_num", isChecked);
            }
        });
        mSwitchVibrate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Both switches are read instead of using isChecked alone, because the builder
                // needs the combination; e.g. turning vibrate on while voice is on yields
                // DEFAULT_ALL.
                boolean checked = mSwitchVibrate.isChecked();
                boolean checked1 = mSwitchVoice.isChecked();
                setSoundAndVibrate(checked1, checked);
                SPUtils.put(RemindActivity.this, "is_vibrate", checked);
            }
        });
        mSwitchVoice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Same combined read as the vibrate listener; here only the voice state is saved.
                boolean checked = mSwitchVibrate.isChecked();
                boolean checked1 = mSwitchVoice.isChecked();
                setSoundAndVibrate(checked1, checked);
                SPUtils.put(RemindActivity.this, "is_voice",checked1);
            }
        });
        mSwitchReceiverMsg.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The preference is saved before the IM call reports back, so it reflects the
                // user's choice even while the request is pending.
                SPUtils.put(RemindActivity.this, "is_receive", isChecked);
                if (isChecked) {
                    RongIM.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                } else {
                    // Quiet hours start at midnight and last 24*60-1 = 1439 minutes, i.e. from
                    // 00:00 through 23:59, which mutes IM notifications for the day.
                    RongIM.getInstance().setNotificationQuietHours("00:00:00", 24 * 60 - 1, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            // When quiet hours could not be set, the stored flag and the switch
                            // are put back to on, so the setting matches what was actually
                            // applied.
                            SPUtils.put(RemindActivity.this, "is_receive", true);
                            mSwitchReceiverMsg.setChecked(true);
                        }
                    });
                }
            }
        });

    }

//    设置铃声和震动
    private void setSoundAndVibrate(boolean is_vioce, boolean is_vibrate) {
        // Maps the two flags to notification defaults: vibrate only gives DEFAULT_VIBRATE, sound
        // only DEFAULT_SOUND, both DEFAULT_ALL, and neither DEFAULT_LIGHTS. The builder becomes
        // the JPush default, so it applies to push notifications built after this call.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getContext());
        builder.statusBarDrawable = R.mipmap.ic_logo;
        if (is_vibrate && !is_vioce) {
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE;//震动
        } else if (is_vioce && !is_vibrate) {
            builder.notificationDefaults = Notification.DEFAULT_SOUND;//声音
        } else if (is_vioce && is_vibrate) {
            builder.notificationDefaults = Notification.DEFAULT_ALL;//声音和震动
        } else {
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;
        }
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }
}
