/*
 * Runs a one-to-one RongIM private chat screen and checks, tags or blocks each outgoing message
 * against the sender's balance of love letters and chat coins. Each onResume asks the presenter
 * for the peer's profile, the user's own profile, the remaining balances and the sensitive-word
 * list, and the success callbacks store the answers in fields and in the static Const.TAP_NUM and
 * Const.TALK_MONEY. successInfo registers the send listener, so onSend and onSent only run after
 * the peer's profile has loaded. Gifts go from a popup through presenter.deliverGift to
 * successGive, which sends the gift as a custom message. The menu popup, blacklist and friend
 * actions pass their state through the isAdd and mIs_friend fields.
 */
package zykj.com.jinqingliao.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.CostBean;
import zykj.com.jinqingliao.beans.GiftBean;
import zykj.com.jinqingliao.beans.GiftEvent;
import zykj.com.jinqingliao.beans.LeftBean;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.gift.GiftMessage;
import zykj.com.jinqingliao.pop.PopCharge;
import zykj.com.jinqingliao.pop.PopPrivateChat;
import zykj.com.jinqingliao.pop.PopTapTips;
import zykj.com.jinqingliao.pop.PopupWindowGift;
import zykj.com.jinqingliao.presenter.ChatPresenter;
import zykj.com.jinqingliao.utils.LogUtil;
import zykj.com.jinqingliao.utils.LogUtils;
import zykj.com.jinqingliao.view.ChatView;

/**
 * This single object is the chat view for the presenter, the conversation behaviour and send
 * listener for RongIM, and the Rationale for the permission requests.
 */
public class ConversationActivity extends ToolBarActivity<ChatPresenter> implements ChatView<OtherInfoBean>, RongIM.ConversationBehaviorListener,
        RongIM.OnSendMessageListener, RongIMClient.OnReceiveMessageListener, Rationale<List<String>> {

    @Bind(R.id.snack_layout)
    LinearLayout snack_layout;
    @Bind(R.id.iv_col)
    ImageView mIvCol;
    @Bind(R.id.iv_home)
    ImageView iv_home;
    @Bind(R.id.iv_gift)
    ImageView iv_gift;
    @Bind(R.id.tv_head)
    TextView tv_head;
    private RongIM.OnSendMessageListener mListener;
    Drawable drawableLeft; // 头像标题旁的小圆点
    /**
     * These are all strings compared against literal codes. In the checks below, mState and
     * mOther_state use "2" for a privileged user, mIsvip_type uses "0" for an ordinary member, and
     * mIs_friend uses "1" and "0".
     */
    private String targetId, mOther_sex, mOther_state, mContent, mState, mIsvip_type, mStrips_zhi, mTitel, mIs_friend, mUsername, mPrice;
    /**
     * is_show starts true and turns false only after the user taps the low-letter tip popup.
     * isChoose records whether the gift loop found any selected item.
     */
    private boolean isAdd, is_show = true, isChoose; //是否加入黑名单,是否展示操作PPW展示,是否有选择礼物
    private Bundle mBundle, mBundle1;
    private Message mMessage;
    private UserInfoBean mUserInfo;
    private GiftMessage mGiftMessage;//礼物自定义消息
    /**
     * Stays null until successfind runs, and onSend skips filtering while it is null.
     */
    private List<String> mKeywords;//敏感词

    @Override
    protected String provideTitle() {
        // targetId is assigned only here, and initAllMembersView and onResume dereference it, so
        // this must run before them; getQueryParameter returns null when the URI has no targetId
        // parameter.
        targetId = getIntent().getData().getQueryParameter("targetId");
        mTitel = getIntent().getData().getQueryParameter("title");
        return mTitel;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mBundle1 = new Bundle();
        mIvCol.setImageResource(R.mipmap.iv_more);
        // Registered before the customer-service early return, so gift events still reach this
        // screen in that case; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // A target id containing "KEFU" skips the lines that make the more, home and gift buttons
        // visible.
        if (targetId.contains("KEFU")) { //如果是客服,只有返回键,其他隐藏
            return;
        }
        mIvCol.setVisibility(View.VISIBLE);
        iv_gift.setVisibility(View.VISIBLE);
        iv_home.setVisibility(View.VISIBLE);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.conversation;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All four requests are repeated on every resume, so balances and the peer's online state
        // are fetched again each time the screen comes back.
        presenter.getUserInfo(rootView, targetId);
        presenter.getUserInfo(rootView);//获取我的个人信息, 金币, 情书等
        presenter.before_chat(rootView, targetId, 1);
        presenter.findKeyword(rootView);
        //设置会话界面操作的监听器
        RongIM.getInstance();
        // Registered again on every resume through a static RongIM setter.
        RongIM.setConversationBehaviorListener(this);
    }

    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter(getContext());
    }

    //获取对方用户信息
    @Override
    public void successInfo(OtherInfoBean data) {
        // A profile with no username is treated as a deleted account; the return also skips the
        // listener registration and permission requests below.
        if (data.username == null) {
            snb("此用户已经注销");
            finish();
            return;
        }
        mOther_sex = data.sex;
        mOther_state = data.state;
        mIs_friend = data.is_friend;
        if ("1".equals(data.is_xian)) {
            drawableLeft = getResources().getDrawable(R.mipmap.ic_online);
        } else {
            drawableLeft = getResources().getDrawable(R.mipmap.ic_offline);
        }
        if (drawableLeft != null) { //判断对方是否在线,在线展示绿色,不在线展示灰色圆点
            tv_head.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            // The drawable padding is given in pixels.
            tv_head.setCompoundDrawablePadding(4);
        }

        // isAdd starts from the server's blacklist flag and afterwards only changes in
        // successAddList and successRemoveList.
        if ("1".equals(data.is_black)) {
            isAdd = true;
        } else {
            isAdd = false;
        }
        //刷新用户缓存数据
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.id + "", data.username, Uri.parse(data.avatar)));
        //设置消息监听
        RongIM.getInstance().setSendMessageListener(this);
        // Because successInfo arrives after each resume's request, the permission prompts are
        // started again on every resume.
        requestPermission();
    }

    //获取我的用户信息
    @Override
    public void successMy(UserInfoBean data) {
        mState = data.state;
        mIsvip_type = data.isvip_type;
        mUsername = data.username;
        mUserInfo = data;
        // successBefore also writes TALK_MONEY, from total_talk_money, so whichever of the two
        // responses arrives last decides the value onSend reads.
        Const.TALK_MONEY = Double.parseDouble(data.wallet.buy_talk_money);
        //刷新自己的用户信息
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.id + "", data.username, Uri.parse(data.avatar)));
    }

    //获取赠送礼物回调
    @Override
    public void successGive(String data) {
        // Fetches the user's own profile again so the wallet figures reflect the gift's cost.
        presenter.getUserInfo(rootView);
        //构造礼物消息并发送给对方
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, mGiftMessage);
        // The two strings are the push notification text and push data for the recipient; only
        // failure is reported to the user.
        RongIM.getInstance().sendMessage(message, "你收到了一份礼物", "礼物", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                toast("礼物消息发送失败");
            }
        });
    }

    //花费情书,聊币,掉线,展示处理
    @Override
    public void successSendMsg(CostBean data) {
        // Keeps the charged price and letter count for the toast, then asks before_chat for the
        // new balances, which come back through successBefore.
        mPrice = data.price;
        mStrips_zhi = data.strips_zhi;
        presenter.before_chat(rootView, targetId, 1); //我给对方发信息后,获取聊币和情书数量
        toast("花费 情书" + mStrips_zhi + "个，聊币" + mPrice);
    }

    //获取剩余情书和聊币数量
    @Override
    public void successBefore(LeftBean data) {
        // Both values are parsed from strings, so non-numeric server values throw here before the
        // counters change.
        Const.TAP_NUM = Integer.parseInt(data.tape_num);
        Const.TALK_MONEY = Double.parseDouble(data.total_talk_money);
    }

    //加入黑名单回调
    @Override
    public void successAddList(List<String> getsize) {
        isAdd = true;
        toast("已加入黑名单");
    }

    //移除黑名单回调
    @Override
    public void successRemoveList(List<String> getsize) {
        isAdd = false;
        toast("已移出黑名单");
    }

    //添加好友回调
    @Override
    public void successAdd(List<String> getsize) {
        mIs_friend = "1";
        toast("好友已添加");
    }

    //删除好友回调
    @Override
    public void successDelete(List<String> getsize) {
        mIs_friend = "0";
        toast("好友已删除");
    }

    //获取敏感词语回调
    @Override
    public void successfind(List<String> getsize) {
        // The list is kept as received and matched by plain substring in onSend.
        mKeywords = getsize;
    }

    //点击赠送礼物事件
    @Subscribe
    public void Event(GiftEvent event) {
        // A GiftEvent with message "1" reopens the gift popup; any other message only resets
        // isChoose.
        isChoose = false;
        if (event.getMessage().equals("1")) { //确认赠送礼物
            aboutGift();
        }
    }

    //关于赠送礼物的相关方法体
    private void aboutGift() {
        // A new popup is built on every call and anchored to the bottom of snack_layout.
        final PopupWindowGift popupWindowGift = new PopupWindowGift(this, "");
        popupWindowGift.showAtLocation(snack_layout, Gravity.BOTTOM, 0, 0);
        popupWindowGift.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object data) {
                List<GiftBean.GiftData> getData = (List<GiftBean.GiftData>) data;
                // An empty gift list is treated as having nothing to give, so the user is sent to
                // the recharge screen with the current coin balance, username and VIP type.
                if (getData.size() == 0) {  //列表为空时跳转到充值界面
                    Bundle bundle = new Bundle();
                    bundle.putString("total_money", Const.TALK_MONEY + "");
                    bundle.putString("username", mUsername);
                    bundle.putString("vip", mIsvip_type);
                    bundle.putString("choose", "0");
                    startActivity(RechargeActivity.class, bundle);
                } else { //遍历获取你赠送的礼物, 作为自定义的消息内容返回回去
                    // Every item with select == 1 gets its own deliverGift request, and
                    // mGiftMessage is overwritten each time; for example, two selected gifts make
                    // two requests and leave the second gift in mGiftMessage.
                    for (int i = 0; i < getData.size(); i++) {
                        if (getData.get(i).select == 1) {
                            isChoose = true;
                            // The sender id is the logged-in user's id from BaseApp's model,
                            // turned into a string.
                            mGiftMessage = GiftMessage.obtain(BaseApp.getModel().getId() + "", getData.get(i).name, getData.get(i).price, getData.get(i).addtime, getData.get(i).url, getData.get(i).sort);
                            LogUtils.e("礼物赠送成功");
                            presenter.deliverGift(rootView, targetId, getData.get(i).id, "1", mGiftMessage.getPrice());
                        }
                    }
                    // With no gift selected the popup stays open so the user can pick one.
                    if (!isChoose) {
                        toast("请选择礼物");
                        return;
                    }
                    popupWindowGift.dismiss();
                    isChoose = false;
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps the unregister call from running when the activity was not
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (mListener != null) {
            mListener = null;
        }
    }

    @OnClick({R.id.iv_col, R.id.iv_home, R.id.iv_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_col: //更多操作
                // The menu is built from the current isAdd and mIs_friend; these change only in
                // the success callbacks, so a menu opened before a response arrives shows the old
                // state.
                final PopPrivateChat chat = new PopPrivateChat(this, isAdd, mIs_friend);
                chat.showAtLocation(snack_layout, Gravity.BOTTOM, 0, 0);
                chat.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object data) {
                        switch ((String) data) {
                            case "0"://加入黑名单
                                presenter.addBlacklist(rootView, targetId);
                                break;
                            case "1"://移除黑名单
                                presenter.removeBlacklist(rootView, targetId);
                                break;
                            case "add"://添加好友
                                presenter.addFriend(rootView, targetId);
                                break;
                            case "del"://删除好友
                                presenter.deleteFriend(rootView, targetId);
                                break;
                            case "12"://展示个人主页
                                // mBundle1 is reused for every navigation, so it is cleared first
                                // so no earlier keys are carried over.
                                mBundle1.clear();
                                mBundle1.putString("other_id", targetId);
                                startActivity(UserPageActivity.class, mBundle1);
                                break;
                            case "2"://举报
                                mBundle1.clear();
                                mBundle1.putString("other_id", targetId);
                                startActivity(ReportActivity.class, mBundle1);
                                break;
                            case "13":  //清空聊天记录
                                // The result of clearing the history is only logged; the user sees
                                // nothing either way.
                                RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        LogUtil.e("11", "聊天记录已清空");
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode e) {
                                        LogUtil.e("12", "聊天记录清空失败");
                                    }
                                });
                                break;
                            default:
                                break;

                        }
                    }
                });
                break;
            case R.id.iv_home: //对方个人主页
                mBundle1.clear();
                mBundle1.putString("other_id", targetId);
                startActivity(UserPageActivity.class, mBundle1);
                break;
            case R.id.iv_gift://赠送礼物
                aboutGift();
                break;

        }
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user) {
        // For person-to-person types, a tap on any portrait, the user's own included, opens that
        // user's page and returns true to consume the click; service conversation types return
        // false and keep RongIM's default handling.
        if (conversationType != Conversation.ConversationType.CUSTOMER_SERVICE && conversationType != Conversation.ConversationType.PUBLIC_SERVICE && conversationType != Conversation.ConversationType.APP_PUBLIC_SERVICE) {
            mBundle1.clear();
            mBundle1.putString("other_id", user.getUserId());
            startActivity(UserPageActivity.class, mBundle1);
            return true;
        }
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, io.rong.imlib.model.Message message) {
        //处理会话界面中消息的点击事件
        if (message.getContent() instanceof CallSTerminateMessage) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        // 当点击会话界面中消息展示的 URL 时，该方法会被调用
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, io.rong.imlib.model.Message message) {
        return false;
    }

    //发送消息的回调
    @Override
    public io.rong.imlib.model.Message onSend(io.rong.imlib.model.Message message) {
        // Returning null from onSend stops RongIM from sending, and returning the message lets it
        // go out, with any extra set below.
        MessageContent textMessage = message.getContent();
        boolean isText = textMessage instanceof TextMessage;
        mContent = null;
        if (isText) {
            mContent = ((TextMessage) textMessage).getContent();
        }
        //敏感词判断
        for (int m = 0; mKeywords != null && m < mKeywords.size(); m++) {
            if (mContent != null && mContent.contains(mKeywords.get(m))) {
                toast("你发送的消息包含敏感信息");
                return null;
            }
        }
        // Privileged users, female users and non-ordinary members return here before the
        // extra-tagging block, so their text messages go out with no cost tag.
        if ("2".equals(mState)) { //我自己的状态是特权用户
            return message;
        }
        if ("女".equals(BaseApp.getModel().getSex())) {//我是女生
            return message;
        }
        if (!"0".equals(mIsvip_type)) { //我不是普通会员
            return message;
        }
        if (!"女".equals(BaseApp.getModel().getSex())) {//当前会员不是女生的时候
            // Worked example: TAP_NUM 3 shows "还剩2张" and the message is still sent. The tip
            // appears again on each send until the user taps it.
            if (Const.TAP_NUM <= 3 && Const.TAP_NUM >= 1) {//情书数在1到3之间
                if (is_show) { //显示弹框,限制只显示一次
                    PopTapTips tips = new PopTapTips(this, "本条消息扣除1个情书，还剩" + (Const.TAP_NUM - 1) + "张，情书用完将扣除聊币");
                    tips.showAtLocation(mIvCol, Gravity.CENTER, 0, 0);
                    tips.setClickListener(new BasePopupWindow.ClickListener() {
                        @Override
                        public void onClickListener(Object data) {
                            is_show = false;
                        }
                    });
                }
            } else if (Const.TAP_NUM == 0 && Const.TALK_MONEY < 10) { //情书数为0并且聊币小于10
                PopCharge charge = new PopCharge(this);
                charge.showAtLocation(mIvCol, Gravity.CENTER, 0, 0);
                charge.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object data) {
                        mBundle = new Bundle();
                        mBundle.clear();
                        // Reads mUserInfo, which is filled by successMy, for the wallet, name and
                        // VIP values passed to the recharge screen.
                        mBundle.putString("total_money", mUserInfo.wallet.buy_talk_money);
                        mBundle.putString("username", mUserInfo.username);
                        mBundle.putString("vip", mUserInfo.isvip_type);
                        mBundle.putString("choose", "0");
                        startActivity(RechargeActivity.class, mBundle);
                    }
                });
                return null;
            }
            if (Const.TAP_NUM == 0 && Const.TALK_MONEY < 10) {
                toast("情书或聊币不足，请及时充值");
                return null;
            }

        }
        LogUtils.e("消息发送");
        // The extra codes the cost case: "3" is a letter and "2" is coins toward a non-privileged
        // peer, while "1" is a letter and "0" is coins toward a privileged peer, chosen by TAP_NUM
        // > 0.
        if (isText) {
            if (!"2".equals(mOther_state)) { //对方不是特权用户
                if (Const.TAP_NUM > 0) { //剩余情书数大于0,花费情书
                    ((TextMessage) textMessage).setExtra("3");
                } else { //花费聊币
                    ((TextMessage) textMessage).setExtra("2");
                }
            } else { //对方是特权用户
                if (Const.TAP_NUM > 0) {//花费情书
                    ((TextMessage) textMessage).setExtra("1");
                } else {//花费聊币
                    ((TextMessage) textMessage).setExtra("0");
                }
            }
        }
        return message;
    }

    @Override
    public boolean onSent(io.rong.imlib.model.Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        // A null error code means the send succeeded; only non-female ordinary members ("0")
        // trigger text_chat, and only for text content.
        if (sentMessageErrorCode == null) {
            if (!"女".equals(BaseApp.getModel().getSex())) {//我不是女生
                if ("0".equals(mIsvip_type)) {
                    // mMessage is assigned only here, and onReceived reads it.
                    mMessage = message;
                    if (mMessage.getContent() instanceof TextMessage) {
                        presenter.text_chat(rootView, targetId);
                    }
                }
            }

        }
        return false;
    }

    @Override
    public boolean onReceived(io.rong.imlib.model.Message message, int i) {
        // Reads the content of the last message sent by this user, not of the received one,
        // showing "+10" and returning true when that message was text.
        if (mMessage.getContent() instanceof TextMessage) {
            toast("+10");
            return true;
        }
        return false;
    }

    //请求权限
    private void requestPermission() {
        // Each permission is requested by its own chain. A denial shows a toast, and a grant does
        // nothing further.
        AndPermission.with(this).runtime().permission("android.permission.RECORD_AUDIO")
                .rationale(this)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Toast.makeText(getContext(), "视频聊天需要此权限", Toast.LENGTH_SHORT).show();
                        AndPermission.hasAlwaysDeniedPermission(getContext(), permissions);
                    }
                })
                .start();
        AndPermission.with(this).runtime().permission("android.permission.CAMERA")
                .rationale(this)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Toast.makeText(getContext(), "视频聊天需要此权限", Toast.LENGTH_SHORT).show();
                        AndPermission.hasAlwaysDeniedPermission(getContext(), permissions);
                    }
                })
                .start();
        AndPermission.with(this).runtime().permission("android.permission.CAMERA")
                .rationale(this)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Toast.makeText(getContext(), "视频聊天需要此权限", Toast.LENGTH_SHORT).show();
                        AndPermission.hasAlwaysDeniedPermission(getContext(), permissions);
                    }
                })
                .start();
    }

    /**
     * When the library asks for a rationale, nothing is shown and the executor is neither resumed
     * nor cancelled.
     */
    @Override
    public void showRationale(Context context, List<String> data, RequestExecutor executor) {

    }

}
