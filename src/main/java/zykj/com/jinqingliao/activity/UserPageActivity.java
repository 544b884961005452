/*
 * Shows another user's profile, identified by the "other_id" intent extra, and controls what the
 * viewer may do from it: video or voice calls, private messages, gifts, tips, friend requests,
 * blacklisting and reports. initAllMembersView asks the presenter for the profile, and onResume
 * reloads the viewer's own account. Both results come back through the UserInfoView callbacks:
 * successInfo fills mOtherInfo and the views, and model fills userInfo. onClick checks the
 * viewer's sex, the other user's sex, balances and online state before it starts RongCallKit or
 * RongIM. Prices and balances are also written to static Const fields, which later call and
 * message checks read.
 */
package zykj.com.jinqingliao.activity;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseActivity;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.pop.PopCharge;
import zykj.com.jinqingliao.pop.PopMoreOption;
import zykj.com.jinqingliao.pop.PopNotSayHello2;
import zykj.com.jinqingliao.presenter.UserInfoPresenter;
import zykj.com.jinqingliao.utils.AlexStatusBarUtils;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.view.UserInfoView;

public class UserPageActivity extends ToolBarActivity<UserInfoPresenter> implements UserInfoView<OtherInfoBean>, View.OnClickListener,Rationale<List<String>> {
    RongCallSession callSession;
    @Bind(R.id.view_banner)
    BGABanner mViewBanner;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.tv_nickName)
    TextView mTvNickName;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_age)
    TextView mTvAge;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.tv_total_talk_money)
    TextView mTvTotalTalkMoney;
    @Bind(R.id.tv_video_price)
    TextView mTvVideoPrice;
    @Bind(R.id.tv_voice_price)
    TextView mTvVoicePrice;
    @Bind(R.id.tv_add_friend)
    TextView mTvAddFriend;
    @Bind(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    @Bind(R.id.tfl_give_gift)
    TagFlowLayout mTflGiveGift;
    @Bind(R.id.tfl_protect_gift)
    TagFlowLayout mTflProtectGift;
    @Bind(R.id.ll_personal_sms)
    LinearLayout mLlPersonalSms;
    @Bind(R.id.tv_no_give_gift)
    TextView mTvNoGiveGift;
    @Bind(R.id.ll_give_gift)
    LinearLayout mLlGiveGift;
    @Bind(R.id.tv_no_protect_gift)
    TextView mTvNoProtectGift;
    @Bind(R.id.ll_protect_gift)
    LinearLayout mLlProtectGift;
    @Bind(R.id.tv_deliver_gifts)
    TextView mTvDeliverGifts;
    @Bind(R.id.tv_protect_gifts)
    TextView mTvProtectGifts;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ll_bonus)
    LinearLayout mLlBonus;
    @Bind(R.id.ll_video)
    RelativeLayout mLlVideo;
    @Bind(R.id.tv_top)
    TextView mTvTop;
    @Bind(R.id.tv_topic)
    TextView mTvTopic;
    @Bind(R.id.tv_topic_none)
    TextView tv_topic_none;
    /**
     * Holds the launching intent's extras at first. A recharge popup later replaces it with a new
     * bundle, so other_id must be read from it only in initAllMembersView.
     */
    private Bundle mBundle;
    private String other_id;
    private String other_name;
    /**
     * Profile of the viewed user, null until successInfo runs. The call paths return early while
     * it is null.
     */
    private OtherInfoBean mOtherInfo;
    private String mIs_kong_video;
    private String mIs_kong_voice;
    private String mIs_xian;
    private String mSex;
    /**
     * True when the viewed user's is_black is "1", or after a successful blacklist add.
     * PopMoreOption receives it when the more menu opens.
     */
    private boolean isAdd;
    private String mIs_vip;
    /**
     * The viewer's own account, set only in model(). Call and recharge paths read its wallet,
     * prices and isvip_type.
     */
    private UserInfoBean userInfo;
    /**
     * One reusable bundle for the gift, tip and report screens. Each use clears it first, so no
     * extra from an earlier screen is passed on.
     */
    private Bundle mBundle1;

    /**
     * Every branch first compares the viewer's id, turned into a string, with other_id, so the
     * viewer cannot act on their own profile. For example, id 12 equals "12" and the branch
     * returns with a toast.
     */
    @Override
    @OnClick({R.id.fab_voice, R.id.iv_back, R.id.iv_more, R.id.ll_bonus, R.id.ll_personal_sms, R.id.ll_video, R.id.tv_add_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            // Video call. The order of checks is: self, data loaded, sex rules and balance, online
            // state, then the call itself. Each failed check returns before RongCallKit is
            // reached.
            case R.id.ll_video: {//拨打视频
                //判断自己是男还是女
                if (("" + BaseApp.getModel().getId()).equals(other_id)) {
                    toast("不能跟自己视频");
                    return;
                }
                // Stops here until both the profile and the viewer's own account have loaded,
                // because every check below reads their wallet and price fields.
                if (userInfo == null || mOtherInfo == null) { //资料未加载完
                    return;
                }
                // A female caller is checked against the other user's balance and her own price.
                // Any other caller is checked against his own balance and the other user's price.
                if ("女".equals(BaseApp.getModel().getSex())) {
                    //去判断对方是男还是女
                    if ("女".equals(mSex)) {
                        toast("为了减少对对方打扰，不支持女用户拨打给女用户!");
                        return;
                    }
                    //判断对方余额
                    if (Double.parseDouble(mOtherInfo.wallet.buy_talk_money) < Double.parseDouble(userInfo.video_marked_price)) {
                        toast("对方聊币不足，请稍后再拨");
                        return;
                    }
                    // A female caller whose isvip_type is "0" gets the VIP popup instead of a
                    // call. Tapping it opens VipActivity with her UserInfoBean.
                    if ("0".equals(userInfo.isvip_type)) {
                        //判断是否是会员
                        PopNotSayHello2 pop = new PopNotSayHello2(this);
                        pop.showAtLocation(mViewBanner, Gravity.CENTER, 0, 0);
                        pop.setClickListener(new BasePopupWindow.ClickListener() {
                            @Override
                            public void onClickListener(Object object) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("userInfo", userInfo);
                                startActivity(VipActivity.class, bundle);
                            }
                        });
                        return;
                    }
                } else if ("男".equals(mOtherInfo.sex)) {
                    toast("为了减少对对方打扰，不支持男用户拨打给男用户!");
                    return;
                } else {//男用户
                    //对方视频是否忙碌
                    if ("0".equals(mIs_kong_video)) {
                        toast("对方视频处于忙碌状态");
                        return;
                    } else {
                        //验证自己余额是否够充
                        String total_money = userInfo.wallet.buy_talk_money;
                        String video_marked_price = mOtherInfo.video_marked_price;
                        if (Double.parseDouble(total_money) < Double.parseDouble(video_marked_price)) {
                            PopCharge pop = new PopCharge(this);
                            pop.showAtLocation(mViewBanner, Gravity.CENTER, 0, 0);
                            pop.setClickListener(new BasePopupWindow.ClickListener() {
                                @Override
                                public void onClickListener(Object object) {
                                    mBundle = new Bundle();
                                    mBundle.clear();
                                    mBundle.putString("total_money", userInfo.wallet.buy_talk_money);
                                    mBundle.putString("username", userInfo.username);
                                    mBundle.putString("vip", userInfo.isvip_type);
                                    mBundle.putString("choose", "0");
                                    startActivity(RechargeActivity.class, mBundle);
                                }
                            });
                            return;
                        }
                    }
                }
                //判断是否在线
                if ("0".equals(mOtherInfo.is_xian)) {
                    toast("对方不在线");
                    return;
                }
                int userId = BaseApp.getModel().getId();
                String sex = BaseApp.getModel().getSex();
                // These are the caller's own prices. Only the female branch uses them.
                String video_marked_price = userInfo.video_marked_price;
                String voice_marked_price = userInfo.voice_marked_price;
                if ("女".equals(BaseApp.getModel().getSex())) {
                    // The extra string joins id, sex and two prices with dots. Id 12, sex "女",
                    // prices "5" and "3" give "12.女.5.3". Video calls pass 2 as the last argument.
                    RongCallKit.startSingleCall(getContext(), other_id, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO, userId + "." + sex + "." + video_marked_price + "." + voice_marked_price, 2);
                } else {
                    // Other callers send Const.VIDEO_PRICE and Const.VOICE_PRICE, which
                    // successInfo set from the viewed user's prices. These are doubles, so 5
                    // becomes "5.0" and the string reads, for example, "12.男.5.0.3.0".
                    RongCallKit.startSingleCall(getContext(), other_id, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO, userId + "." + sex + "." + Const.VIDEO_PRICE + "." + Const.VOICE_PRICE, 2);
                }
                break;
            }
            // Voice call. It repeats the video checks, but uses the voice prices, mIs_kong_voice,
            // and 1 as the last argument of startSingleCall.
            case R.id.fab_voice: {//拨打语音
                if (("" + BaseApp.getModel().getId()).equals(other_id)) {
                    toast("不能跟自己语音");
                    return;
                }
                if (userInfo == null || mOtherInfo == null) { //资料未加载完
                    return;
                }
                if ("女".equals(BaseApp.getModel().getSex())) {
                    if ("女".equals(mSex)) {
                        toast("为了减少对对方打扰，不支持女用户拨打给女用户!");
                        return;
                    }
                    //判断对方余额
                    if (Double.parseDouble(mOtherInfo.wallet.buy_talk_money) < Double.parseDouble(userInfo.voice_marked_price)) {
                        toast("对方聊币不足，请稍后再拨");
                        return;
                    }
                    if ("0".equals(userInfo.isvip_type)) {
                        //判断是否是会员
                        PopNotSayHello2 pop = new PopNotSayHello2(this);
                        pop.showAtLocation(mViewBanner, Gravity.CENTER, 0, 0);
                        pop.setClickListener(new BasePopupWindow.ClickListener() {
                            @Override
                            public void onClickListener(Object object) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("userInfo", userInfo);
                                startActivity(VipActivity.class, bundle);
                            }
                        });
                        return;
                    }
                } else if ("男".equals(mOtherInfo.sex)) {
                    toast("为了减少对对方打扰，不支持男用户拨打给男用户!");
                    return;
                } else {//男用户
                    // A value of "0" in mIs_kong_voice means voice is busy, and the call stops
                    // here.
                    if ("0".equals(mIs_kong_voice)) {
                        toast("对方语音处于忙碌状态");
                        return;
                    } else {
                        //验证自己余额是否够充
                        String total_money = userInfo.wallet.buy_talk_money;
                        String voice_marked_price = mOtherInfo.voice_marked_price;
                        // The male caller's balance against the callee's voice price. If it is
                        // short, the same recharge popup and extras are used as for video.
                        if (Double.parseDouble(total_money) < Double.parseDouble(voice_marked_price)) {
                            PopCharge pop = new PopCharge(this);
                            pop.showAtLocation(mViewBanner, Gravity.CENTER, 0, 0);
                            pop.setClickListener(new BasePopupWindow.ClickListener() {
                                @Override
                                public void onClickListener(Object object) {
                                    mBundle = new Bundle();
                                    mBundle.clear();
                                    mBundle.putString("total_money", userInfo.wallet.buy_talk_money);
                                    mBundle.putString("username", userInfo.username);
                                    mBundle.putString("vip", userInfo.isvip_type);
                                    mBundle.putString("choose", "0");
                                    startActivity(RechargeActivity.class, mBundle);
                                }
                            });
                            return;
                        }
                    }
                }
                //判断是否在线
                if ("0".equals(mOtherInfo.is_xian)) {
                    toast("对方不在线");
                    return;
                }
                // This mirrors the video extras. A female caller sends her own prices, and other
                // callers send the Const prices taken from this profile.
                if ("女".equals(BaseApp.getModel().getSex())) {
                    RongCallKit.startSingleCall(getContext(), other_id, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, BaseApp.getModel().getId() + "." + BaseApp.getModel().getSex() + "." + userInfo.video_marked_price + "." + userInfo.voice_marked_price, 1);
                } else {
                    RongCallKit.startSingleCall(getContext(), other_id, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, BaseApp.getModel().getId() + "." + BaseApp.getModel().getSex() + "." + Const.VIDEO_PRICE + "." + Const.VOICE_PRICE, 1);
                }
                break;
            }
            case R.id.tv_add_friend://加好友
                if (("" + BaseApp.getModel().getId()).equals(other_id)) {
                    toast("不能加自己为好友");
                    return;
                }
                // The presenter confirms the result through successAdd, which marks the button
                // "已添加" and disables it.
                presenter.addFriend(rootView, other_id);
                break;
            // This row gets its listener only in successInfo, and only when me_give is not empty.
            case R.id.ll_give_gift://赠送礼物
                mBundle1.clear();
                mBundle1.putString("other_id",other_id);
                startActivity(GiveGiftActivity.class,mBundle1);
                break;
            // Also wired in successInfo, and only when give_me is not empty. This screen is given
            // the user's name as well as the id.
            case R.id.ll_protect_gift://守护礼物
                mBundle1.clear();
                mBundle1.putString("other_id", other_id);
                mBundle1.putString("other_name", other_name);
                startActivity(ProtectGiftActivity.class, mBundle1);

                break;
            // The tip path clears mBundle1 before the self check, so the bundle is empty even when
            // the method returns early.
            case R.id.ll_bonus://赏他打赏
                mBundle1.clear();
                if (("" + BaseApp.getModel().getId()).equals(other_id)) {
                    toast("不能给自己打赏");
                    return;
                }
                // Compares the viewer's sex string with the profile's sex. Equal values, such as
                // "男" and "男", stop the tip.
                if (BaseApp.getModel().getSex().equals(mOtherInfo.sex)) {
                    toast("暂不支持同性别用户打赏");
                    return;
                }
                mBundle1.putString("other_id", other_id);
                startActivity(GiftShopActivity.class, mBundle1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more: {//点击了3个小点
                // The popup reports a string choice. "0" adds the user to the blacklist, "1"
                // removes them, and "2" opens ReportActivity. Any other value does nothing.
                PopMoreOption pop = new PopMoreOption(this, isAdd);
                pop.showAtLocation(mViewBanner, Gravity.BOTTOM, 0, 0);
                pop.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object object) {
                        // The blacklist result returns through successAddList or
                        // successRemoveList, which update isAdd for the next time the menu opens.
                        if (object.equals("0")) {
                            //点击加入黑名单
                            if (("" + BaseApp.getModel().getId()).equals(other_id)) {
                                toast("不能把自己加入黑名单");
                                return;
                            }
                            presenter.addBlacklist(rootView, other_id);
                        } else if (object.equals("1")) {
                            //点击移出黑名单
                            presenter.removeBlacklist(rootView, other_id);
                        } else if (object.equals("2")) {
                            //点击举报
                            if (("" + BaseApp.getModel().getId()).equals(other_id)) {
                                toast("不能举报自己");
                                return;
                            }
                            mBundle1.clear();
                            mBundle1.putString("other_id",other_id);
                            startActivity(ReportActivity.class,mBundle1);
                        }
                    }
                });
                break;
            }
            // Private message. Same-sex pairs are refused for "女" and for "男" alike. Callers who
            // are not "女" also need funds, as checked below.
            case R.id.ll_personal_sms://私信
                if (("" + BaseApp.getModel().getId()).equals(other_id)) {
                    toast("不能给自己发私信");
                    return;
                }
                // Each of these checks reads mOtherInfo.sex, so the profile must have loaded
                // before this row is tapped.
                if (BaseApp.getModel().getSex().equals("女") && BaseApp.getModel().getSex().equals(mOtherInfo.sex)) {
                    toast("为了减少对对方打扰，不支持女用户发私信给女用户!");
                    return;
                }
                if (BaseApp.getModel().getSex().equals("男") && BaseApp.getModel().getSex().equals(mOtherInfo.sex)) {
                    toast("为了减少对对方打扰，不支持男用户发私信给男用户!");
                    return;
                }
                // Only callers whose sex is not "女" are charged for messages, so they alone go
                // through the balance check.
                if (!"女".equals(BaseApp.getModel().getSex())) {
                    // Reads the static values set in model(). The recharge popup shows only when
                    // the balance is below 10 and no tape count is left. For example, TALK_MONEY 8
                    // with TAP_NUM 0 shows the popup, while TAP_NUM 1 opens the chat.
                    if(Const.TALK_MONEY<10&&Const.TAP_NUM<=0){
                        //判断余额
                        PopCharge pop= new PopCharge(this);
                        pop.showAtLocation(mIvMore,Gravity.CENTER,0,0);
                        pop.setClickListener(new BasePopupWindow.ClickListener() {
                            @Override
                            public void onClickListener(Object object) {
                                mBundle= new Bundle();
                                mBundle.clear();
                                mBundle.putString("total_money",userInfo.wallet.buy_talk_money);
                                mBundle.putString("username",userInfo.username);
                                mBundle.putString("vip",userInfo.isvip_type);
                                mBundle.putString("choose","0");
                                startActivity(RechargeActivity.class,mBundle);
                            }
                        });
                        return;
                    }else{
                        // Opens the RongIM private chat with other_name, which successInfo set
                        // from the profile's username.
                        RongIM.getInstance().startPrivateChat(this, other_id, other_name);
                    }
                }else{
                    RongIM.getInstance().startPrivateChat(this, other_id, other_name);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_page;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Setup runs in this order: status bar, read other_id, request the profile, create the
     * reusable bundle, then ask for permissions.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        AlexStatusBarUtils.setTranslucentStatusBar(this,mTvTop,0);
        // Assumes the activity was started with extras holding "other_id". The profile request
        // below depends on that id.
        mBundle = getIntent().getExtras();
        other_id = mBundle.getString("other_id");
        presenter.getUserInfo(rootView, other_id);
        // Created here once, so the click branches that clear and refill it never find it null.
        mBundle1 = new Bundle();
        requestPermission();
    }
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getUserInfo(rootView);
    }

    /**
     * Sends separate runtime requests for RECORD_AUDIO and CAMERA. Each request shows a toast if
     * it is denied and does nothing if it is granted.
     */
    private void requestPermission() {
        AndPermission.with(this).runtime().permission(
                Manifest.permission.RECORD_AUDIO
        ).rationale(this)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Toast.makeText(getContext(), "视频聊天需要此权限", Toast.LENGTH_SHORT).show();
                        AndPermission.hasAlwaysDeniedPermission(getContext(), data);
                    }

                })
                .start();
        AndPermission.with(this).runtime().permission(
                Manifest.permission.CAMERA
        ).rationale(this)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Toast.makeText(getContext(), "视频聊天需要此权限", Toast.LENGTH_SHORT).show();
                        AndPermission.hasAlwaysDeniedPermission(getContext(), data);
                    }

                })
                .start();
        AndPermission.with(this).runtime().permission(
                Manifest.permission.CAMERA
        ).rationale(this)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Toast.makeText(getContext(), "视频聊天需要此权限", Toast.LENGTH_SHORT).show();
                        AndPermission.hasAlwaysDeniedPermission(getContext(), data);
                    }

                })
                .start();
    }

    /**
     * Registered as the rationale for every request above. The body is empty and leaves executor
     * untouched.
     */
    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {

    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(getContext());
    }

    /**
     * Copies the profile into the fields and static Const values the click checks use. It then
     * fills the banner, name, age, city, status, totals, prices, friend state, topics, gift lists
     * and the RongIM user cache.
     */
    @Override
    public void successInfo(OtherInfoBean otherInfoBean) {
        mOtherInfo = otherInfoBean;
        other_name = otherInfoBean.username;
        List<String> list = new ArrayList<>();
        // Album entries are relative, so each one is prefixed with Const.PIC_URL. With no album,
        // the avatar is the only banner image and is loaded as given.
        if (otherInfoBean.album.size() != 0) {
            for (int i = 0; i < otherInfoBean.album.size(); i++) {
                list.add(Const.PIC_URL + otherInfoBean.album.get(i));
            }
        } else {
            list.add(otherInfoBean.avatar);
        }
        mViewBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                Glide.with(UserPageActivity.this).load(model).apply(BaseActivity.mxyOptions).into(itemView);
            }
        });
        mViewBanner.setData(list, null);
        // Name, age and city keep their layout text when the fields are null. Age is shown when
        // birthday is present, but its text comes from the age field.
        if (otherInfoBean.username != null) {
            mTvNickName.setText(otherInfoBean.username);
        }
        if (otherInfoBean.birthday != null) {
            mTvAge.setText(otherInfoBean.age + "岁");
        }
        if (otherInfoBean.city_name != null) {
            mTvCity.setText(otherInfoBean.city_name);
        }
        mIs_kong_video = otherInfoBean.is_kong_video;
        mIs_kong_voice = otherInfoBean.is_kong_voice;
        mIs_xian = otherInfoBean.is_xian;
        mSex = otherInfoBean.sex;
        // Offline wins over every other state. Only online "女" profiles show the video and voice
        // availability breakdown.
        if ("0".equals(mIs_xian)) {
            mTvStatus.setText("离线");
            mTvStatus.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_12_app));
        } else if ("女".equals(mSex)) {
            if ("1".equals(mIs_kong_video) && "1".equals(otherInfoBean.is_kong_voice)) {
                mTvStatus.setText("空闲");
                mTvStatus.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_green_12));
            } else if ("1".equals(mIs_kong_video) && "0".equals(otherInfoBean.is_kong_voice)) {
                mTvStatus.setText("视频空闲");
                mTvStatus.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_green_12));
            } else if ("0".equals(mIs_kong_video) && "1".equals(otherInfoBean.is_kong_voice)) {
                mTvStatus.setText("语音空闲");
                mTvStatus.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_green_12));
            } else {
                mTvStatus.setText("勿扰");
                mTvStatus.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_12_app));
            }
        } else if ("男".equals(mSex)) {
            mTvStatus.setText("空闲");
            mTvStatus.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_green_12));
        }
        // "女" profiles label the total "魅力值", and all others use "土豪值". Both use the same scaling,
        // and both need a wallet with a total_talk_money.
        if ("女".equals(otherInfoBean.sex)) {
            if (otherInfoBean.wallet != null && otherInfoBean.wallet.total_talk_money != null) {
                // The number is shown only when is_tu_hao_hide is "1". Any other value shows the
                // label with "隐藏".
                if ("1".equals(otherInfoBean.is_tu_hao_hide)) {
                    double d= Double.parseDouble(otherInfoBean.wallet.total_talk_money);
                    // Totals from 10000 up to below 100000000 are shown in units of 10000, and
                    // larger ones in units of 100000000. For example, 25000 becomes
                    // GeneralUtil.doubleFormat(2.5) followed by "万". Smaller totals show the raw
                    // string.
                    if (d>=10000&&d<100000000) {
                        mTvTotalTalkMoney.setText("魅力值 " + GeneralUtil.doubleFormat(d/10000) + "万");
                    } else if(d>=100000000){
                        DecimalFormat df = new DecimalFormat("#.00");
                        mTvTotalTalkMoney.setText("魅力值 " + GeneralUtil.doubleFormat(d/100000000) + "亿");
                    }else{
                        mTvTotalTalkMoney.setText("魅力值 " + otherInfoBean.wallet.total_talk_money);

                    }
                } else {
                    mTvTotalTalkMoney.setText("魅力值 隐藏");
                }
            }
        } else {
            if (otherInfoBean.wallet != null && otherInfoBean.wallet.total_talk_money != null) {
                if ("1".equals(otherInfoBean.is_tu_hao_hide)) {
                    double d= Double.parseDouble(otherInfoBean.wallet.total_talk_money);
                    if (d>=10000&&d<100000000) {
                        mTvTotalTalkMoney.setText("土豪值 " + GeneralUtil.doubleFormat(d/10000) + "万");
                    } else if(d>=100000000){
                        DecimalFormat df = new DecimalFormat("#.00");
                        mTvTotalTalkMoney.setText("土豪值 " + GeneralUtil.doubleFormat(d/100000000) + "亿");
                    }else{
                        mTvTotalTalkMoney.setText("土豪值 " + otherInfoBean.wallet.total_talk_money);
                    }
                } else {
                    mTvTotalTalkMoney.setText("土豪值 隐藏");
                }
            }
        }
        // Both prices are shown as strings and then parsed into the static Const fields, so a
        // non-numeric price throws here.
        mTvVideoPrice.setText(otherInfoBean.video_marked_price + " 聊币/分钟");
        mTvVoicePrice.setText(otherInfoBean.voice_marked_price + " 聊币/分钟");
        // These statics are what other callers send in the call extras from onClick, so they must
        // hold this profile's prices before a call starts.
        Const.VIDEO_PRICE=Double.parseDouble(otherInfoBean.video_marked_price);
        Const.VOICE_PRICE=Double.parseDouble(otherInfoBean.voice_marked_price);
        // Only "1" means already friends. The button is then disabled so the add request cannot be
        // sent again.
        if ("1".equals(otherInfoBean.is_friend)) {
            mTvAddFriend.setText("已添加");
            mTvAddFriend.setClickable(false);
        } else {
            mTvAddFriend.setText("+好友");
            mTvAddFriend.setClickable(true);
        }
        final LayoutInflater mInflater = LayoutInflater.from(getContext());
        // An empty chat_type splits into one empty element, which shows the "no topics" text.
        // "a,b" gives two tags. Trailing empty entries are dropped, so "a," gives one tag.
        String[] split = otherInfoBean.chat_type.split(",");
        if (split.length == 1 && "".equals(split[0])) {
            tv_topic_none.setVisibility(View.VISIBLE);
            mIdFlowlayout.setVisibility(View.GONE);
        } else if (split.length >= 1) {
            tv_topic_none.setVisibility(View.GONE);
            mIdFlowlayout.setVisibility(View.VISIBLE);
            // Each topic is inflated from R.layout.tv as a separate TextView inside the flow
            // layout.
            mIdFlowlayout.setAdapter(new TagAdapter<String>(split) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tv, mIdFlowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
        // Sets the starting state for the more menu, which decides between its add and remove
        // options.
        if ("1".equals(otherInfoBean.is_black)) {
            isAdd = true;
        } else {
            isAdd = false;
        }
        // When is_song_gift_hide is "2", the list is emptied before the size check, so the hidden
        // gifts show the empty placeholder and the row stays unclickable.
        if ("2".equals(otherInfoBean.is_song_gift_hide)) {
            otherInfoBean.me_give.clear();
        }
        if (otherInfoBean.me_give.size() == 0) {
            mTvNoGiveGift.setVisibility(View.VISIBLE);
            mLlGiveGift.setVisibility(View.GONE);
        } else {
            mTvNoGiveGift.setVisibility(View.GONE);
            mLlGiveGift.setVisibility(View.VISIBLE);
            // Each entry is an image path joined to Const.PIC_URL and loaded into an iv_1
            // ImageView.
            mTflGiveGift.setAdapter(new TagAdapter<String>(otherInfoBean.me_give) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    ImageView iv = (ImageView) mInflater.inflate(R.layout.iv_1, mTflGiveGift, false);
                    GlideLoadUtils.getInstance().glideLoad(getContext(), Const.PIC_URL + s, iv, 2);
                    return iv;
                }
            });
            // Without this, taps on the gift row never reach onClick, because ll_give_gift is not
            // bound through @OnClick.
            mLlGiveGift.setOnClickListener(this);
        }
        // Same rule for received gifts: "2" in is_shou_gift_hide empties give_me, so the
        // placeholder shows.
        if ("2".equals(otherInfoBean.is_shou_gift_hide)) {
            otherInfoBean.give_me.clear();
        }
        if (otherInfoBean.give_me.size() == 0) {
            mTvNoProtectGift.setVisibility(View.VISIBLE);
            mLlProtectGift.setVisibility(View.GONE);
        } else {
            mTvNoProtectGift.setVisibility(View.GONE);
            mLlProtectGift.setVisibility(View.VISIBLE);
            mTflProtectGift.setAdapter(new TagAdapter<String>(otherInfoBean.give_me) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    ImageView iv = (ImageView) mInflater.inflate(R.layout.iv_1, mTflProtectGift, false);
                    GlideLoadUtils.getInstance().glideLoad(getContext(), Const.PIC_URL + s, iv, 2);
                    return iv;
                }
            });
            // This enables the ll_protect_gift branch of onClick, which is reached only after
            // give_me proved non-empty.
            mLlProtectGift.setOnClickListener(this);
        }
        //加载用户信息方法    创建用户实体，刷新用户信息

       RongIM.getInstance().refreshUserInfoCache(new UserInfo(otherInfoBean.id+"",otherInfoBean.username, Uri.parse(otherInfoBean.avatar)));
    }

    /**
     * The list argument is not used. The button is set to the same state successInfo gives for
     * is_friend "1".
     */
    @Override
    public void successAdd(List<String> list) {
        toast("好友添加成功");
        mTvAddFriend.setText("已添加");
        mTvAddFriend.setClickable(false);
    }

    /**
     * Flips isAdd, so the next PopMoreOption is built for the blacklisted state.
     */
    @Override
    public void successAddList(List<String> list) {
        isAdd = true;
        toast("已加入黑名单");
    }

    /**
     * Clears isAdd, so the more menu goes back to its add state.
     */
    @Override
    public void successRemoveList(List<String> list) {
        isAdd = false;
        toast("已移出黑名单");
    }

    /**
     * Stores the viewer's own account. The private-message check reads the static values set here,
     * and the call checks read userInfo.
     */
    @Override
    public void model(UserInfoBean userInfoBean) {
        // tape_num must be an integer string and buy_talk_money a numeric string, or parsing
        // throws before userInfo is assigned.
        Const.TAP_NUM = Integer.parseInt(userInfoBean.tape_num);
        Const.TALK_MONEY=Double.parseDouble(userInfoBean.wallet.buy_talk_money);
        mIs_vip = userInfoBean.isvip_type;
        userInfo = userInfoBean;
    }
}
