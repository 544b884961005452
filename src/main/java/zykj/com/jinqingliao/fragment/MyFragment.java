/*
 * Shows the signed-in user's profile, wallet balances, certification state and call-price
 * settings, and sends taps on the page to other screens. The presenter's getUserInfo is called on
 * resume, when the fragment is shown again, and when a ShenHeEvent reports "success". The
 * presenter hands the loaded bean to model(), which stores it in userInfo and state and fills the
 * views. onViewClicked reads those two fields, so several branches depend on model having run at
 * least once. EventBus registration in initAllMembersView is paired with unregistration in
 * onDestroy.
 */
package zykj.com.jinqingliao.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.AccountTypeActivity;
import zykj.com.jinqingliao.activity.CertificationActivity;
import zykj.com.jinqingliao.activity.InviteActivity;
import zykj.com.jinqingliao.activity.NoteActivity;
import zykj.com.jinqingliao.activity.PriceActivity;
import zykj.com.jinqingliao.activity.RankActivity;
import zykj.com.jinqingliao.activity.RechargeActivity;
import zykj.com.jinqingliao.activity.SeeMeActivity;
import zykj.com.jinqingliao.activity.SettingActivity;
import zykj.com.jinqingliao.activity.UserInfoPreActivity;
import zykj.com.jinqingliao.activity.VipActivity;
import zykj.com.jinqingliao.activity.WebViewActivity;
import zykj.com.jinqingliao.activity.WithdrawActivity;
import zykj.com.jinqingliao.base.BaseActivity;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarFragment;
import zykj.com.jinqingliao.beans.ShenHeEvent;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.pop.PopContact;
import zykj.com.jinqingliao.pop.PopRenzheng;
import zykj.com.jinqingliao.pop.PopSee;
import zykj.com.jinqingliao.pop.PopSet;
import zykj.com.jinqingliao.presenter.MyPresenter;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.LogUtils;
import zykj.com.jinqingliao.view.EntityView;

/**
 * Implements EntityView<UserInfoBean> so MyPresenter can deliver the loaded user back through
 * model().
 */
public class MyFragment extends ToolBarFragment<MyPresenter> implements EntityView<UserInfoBean> {

    @Bind(R.id.tv_nickName)
    TextView mTvNickName;
    @Bind(R.id.tv_id)
    TextView mTvId;
    @Bind(R.id.buy_talk_money)
    TextView mBuyTalkMoney;
    @Bind(R.id.profit_talk_money)
    TextView mProfitTalkMoney;
    @Bind(R.id.total_talk_money)
    TextView mTotalTalkMoney;
    @Bind(R.id.iv_headPic)
    ImageView iv_headPic;
    @Bind(R.id.tv_top)
    TextView mTvTop;
    @Bind(R.id.rl_note)
    RelativeLayout mRlNote;
    @Bind(R.id.tv_is_certification)
    TextView tv_is_certification;
    @Bind(R.id.rl_guard)
    RelativeLayout rl_guard;
    @Bind(R.id.ll_show)
    LinearLayout ll_show;

    @Bind(R.id.tv_guard)
    TextView tv_guard;
    @Bind(R.id.switch_video_button)
    SwitchButton mSwitchVideoButton;
    @Bind(R.id.switch_voice_button)
    SwitchButton mSwitchVoiceButton;
    @Bind(R.id.tv_video_price)
    TextView tv_video_price;
    @Bind(R.id.tv_voice_price)
    TextView tv_voice_price;
    @Bind(R.id.rl_certification)
    RelativeLayout rl_certification;

    /**
     * One Bundle reused for every navigation; each branch clears it before adding extras so keys
     * from an earlier tap are not carried into the next activity.
     */
    private Bundle mBundle;
    /**
     * Intent action for the system app-details screen, used below with a package URI naming this
     * app.
     */
    public final static String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";
    /**
     * Last bean received from the presenter; null until model first runs, which is why the
     * recharge and note branches check it.
     */
    private UserInfoBean userInfo;
    /**
     * Copied from userInfo.state in model; "2" is labelled certified and "1" in progress, and the
     * certification and price branches branch on it.
     */
    private String state;

    @Override
    public MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Needed for Event to receive ShenHeEvent posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        //StatusBarColor  颜色
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.colorOk1), false);
        // Created once here and shared by every click branch.
        mBundle = new Bundle();
        // 通知未开启时提示去设置页开启
        checkNotify();
    }

    /**
     * Shows the PopSet popup over mRlNote only when the app's notifications are disabled and the
     * fragment is attached; confirming dismisses it and opens this app's settings page.
     */
    private void checkNotify() {
        if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled() && getActivity() != null) {
            PopSet popSet = new PopSet(getActivity());
            popSet.showAtLocation(mRlNote, Gravity.CENTER, 0, 0);
            popSet.setClickListener(new BasePopupWindow.ClickListener() {
                @Override
                public void onClickListener(Object obj) {
                    popSet.dismiss();
                    // VERSION_CODES.BASE is the lowest API level, so this first branch runs on
                    // every device; both branches build the same intent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
                        // Uri.fromParts("package", name, null) yields a package: URI that tells
                        // the settings screen which app to show.
                        Intent intent = new Intent().setAction(SETTINGS_ACTION).setData(Uri.fromParts("package", getContext().getPackageName(), null));
                        startActivity(intent);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Intent intent = new Intent().setAction(SETTINGS_ACTION).setData(Uri.fromParts("package", getContext().getPackageName(), null));
                        startActivity(intent);
                    }
                }
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the fragment resumes so balances and state stay current.
        presenter.getUserInfo(rootView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show/hide gets no onResume, so the profile is reloaded here when
        // it becomes visible again.
        if (!hidden) {
            presenter.getUserInfo(rootView);
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_my;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    /**
     * Only a message equal to "success" triggers a reload; any other message is ignored.
     */
    @Subscribe
    public void Event(ShenHeEvent event) {
        LogUtils.e("微信接收消息");
        if (event.getMessage().equals("success")) {
            presenter.getUserInfo(rootView);
        }
    }

    @Override
    public void model(UserInfoBean userInfo) {
        // Stored before the views are filled so the click handlers read the newest data.
        this.userInfo = userInfo;
        // Written to a global so other code can read the user's sex.
        Const.USER_SEX = userInfo.sex;
        mTvNickName.setText(userInfo.username);
        mTvId.setText("ID号：" + userInfo.ma);
        String buy_talk_money = userInfo.wallet.buy_talk_money;
        String profit_talk_money = userInfo.wallet.profit_talk_money;
        String total_talk_money = userInfo.wallet.total_talk_money;

        // Each of the three balances is formatted this way: from 10,000 up to below 100,000,000 it
        // is divided by 10,000 and shown with "万", so 25000 becomes doubleFormat(2.5) plus "万";
        // from 100,000,000 up it is divided by that number with "亿", so 150000000 gives 1.5; below
        // 10,000 the server string is shown unchanged. Double.parseDouble throws on a null or
        // non-numeric string.
        double dfValue = Double.parseDouble(buy_talk_money);
        if (dfValue >= 10000 && dfValue < 100000000) {
            mBuyTalkMoney.setText(GeneralUtil.doubleFormat(dfValue / 10000) + "万");
        } else if (dfValue >= 100000000) {
            mBuyTalkMoney.setText(GeneralUtil.doubleFormat(dfValue / 100000000) + "亿");
        } else
            mBuyTalkMoney.setText(buy_talk_money);

        double dfValue1 = Double.parseDouble(profit_talk_money);
        if (dfValue1 >= 10000 && dfValue1 < 100000000) {
            mProfitTalkMoney.setText(GeneralUtil.doubleFormat(dfValue1 / 10000) + "万");
        } else if (dfValue1 >= 100000000) {
            mProfitTalkMoney.setText(GeneralUtil.doubleFormat(dfValue1 / 100000000) + "亿");
        } else
            mProfitTalkMoney.setText(profit_talk_money);

        double dfValue2 = Double.parseDouble(total_talk_money);
        if (dfValue2 >= 10000 && dfValue2 < 100000000) {
            mTotalTalkMoney.setText(GeneralUtil.doubleFormat(dfValue2 / 10000) + "万");
        } else if (dfValue2 >= 100000000) {
            mTotalTalkMoney.setText(GeneralUtil.doubleFormat(dfValue2 / 100000000) + "亿");
        } else
            mTotalTalkMoney.setText(total_talk_money);


        // With a null avatar nothing is loaded and the view keeps whatever image it had.
        if (userInfo.avatar != null)
            Glide.with(getActivity()).load(userInfo.avatar).apply(BaseActivity.mCircleRequestOptions).into(iv_headPic);
        // "2" shows the certified label in the accent colour, "1" the in-progress label, and any
        // other value the prompt to get certified.
        state = this.userInfo.state;
        if (state.equals("2")) {
            tv_is_certification.setText("已认证");
            tv_is_certification.setTextColor(getResources().getColor(R.color.colorOk1));
        } else if (state.equals("1")) {
            tv_is_certification.setText("认证中");
            tv_is_certification.setTextColor(getResources().getColor(R.color.background_recyclerview));
        } else {
            tv_is_certification.setText("去认证");
            tv_is_certification.setTextColor(getResources().getColor(R.color.background_recyclerview));
        }
        // "男" hides the certification row and price block and shows the note row; "女" does the
        // reverse and also fills the switches and prices; any other value leaves visibility as it
        // was.
        if ("男".equals(userInfo.sex)) {
            rl_certification.setVisibility(View.GONE);
            ll_show.setVisibility(View.GONE);
            mRlNote.setVisibility(View.VISIBLE);
            tv_guard.setText("撩妹指南");
        } else if ("女".equals(userInfo.sex)) {
            rl_certification.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.VISIBLE);
            mRlNote.setVisibility(View.GONE);
            tv_guard.setText("赚钱指南");
            // Only "0" and "1" change a switch; any other value leaves its current position.
            if ("0".equals(userInfo.is_kong_video)) {
                mSwitchVideoButton.setChecked(false);
            } else if ("1".equals(userInfo.is_kong_video)) {
                mSwitchVideoButton.setChecked(true);
            }
            if ("0".equals(userInfo.is_kong_voice)) {
                mSwitchVoiceButton.setChecked(false);
            } else if ("1".equals(userInfo.is_kong_voice)) {
                mSwitchVoiceButton.setChecked(true);
            }
            // A price that is empty or exactly "0.00" is shown as free; "3.00" shows as "价格:
            // 3.00聊币/分钟".
            if (!TextUtils.isEmpty(userInfo.video_marked_price) && !"0.00".equals(userInfo.video_marked_price)) {
                tv_video_price.setText("价格:  " + userInfo.video_marked_price + "聊币/分钟");
            } else {
                tv_video_price.setText("价格:  " + "免费");
            }
            if (!TextUtils.isEmpty(userInfo.voice_marked_price) && !"0.00".equals(userInfo.voice_marked_price)) {
                tv_voice_price.setText("价格:  " + userInfo.voice_marked_price + "聊币/分钟");
            } else {
                tv_voice_price.setText("价格:  " + "免费");
            }
        }
        // Listeners are set on every model call whatever the sex, replacing the previous ones; the
        // video switch passes 2 as the first argument to setStatus, with 1 for on and 0 for off.
        mSwitchVideoButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    //开启
                    presenter.setStatus(rootView, 2, 1);
                } else {
                    //关闭
                    presenter.setStatus(rootView, 2, 0);
                }
            }
        });
        // The voice switch uses 1 as the first argument, with the same 1/0 on/off values.
        mSwitchVoiceButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    //开启
                    presenter.setStatus(rootView, 1, 1);
                } else {
                    //关闭
                    presenter.setStatus(rootView, 1, 0);
                }
            }
        });
    }

    /**
     * Dispatches on the clicked view's id; every branch that passes extras refills the shared
     * mBundle first.
     */
    @OnClick({R.id.bt_change_info, R.id.iv_setting, R.id.recharge, R.id.rl_account_detail,
            R.id.rl_guard, R.id.rl_vip, R.id.rl_see_me, R.id.rl_rank,
            R.id.rl_note, R.id.rl_invite, R.id.rl_contact, R.id.withdraw, R.id.rl_video_price, R.id.rl_voice_price, R.id.rl_certification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_change_info:
                mBundle.clear();
                // userInfo is passed as it stands, so it is null if the profile has not loaded
                // yet.
                mBundle.putSerializable("userInfo", userInfo);
                startActivity(UserInfoPreActivity.class, mBundle);
                break;
            case R.id.iv_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.recharge:
                if (userInfo == null) { //资料未加载
                    return;
                }
                mBundle.clear();
                // Recharge receives the purchased balance, name and VIP type, with "choose" fixed
                // to "0".
                mBundle.putString("total_money", userInfo.wallet.buy_talk_money);
                mBundle.putString("username", userInfo.username);
                mBundle.putString("vip", userInfo.isvip_type);
                mBundle.putString("choose", "0");
                startActivity(RechargeActivity.class, mBundle);
                break;
            case R.id.withdraw:
                startActivity(WithdrawActivity.class);
                break;
            case R.id.rl_account_detail:
                startActivity(AccountTypeActivity.class);
                break;
            case R.id.rl_certification:
                // Certified or in-progress users only get a toast; anyone else opens certification
                // with the current state. Reads the state field that model sets.
                if (state.equals("2")) {
                    toast("已认证");
                    return;
                } else if (state.equals("1")) {
                    toast("认证中");
                    return;
                }
                mBundle.clear();
                mBundle.putString("state", state);
                startActivity(CertificationActivity.class, mBundle);
                break;
            case R.id.rl_rank:
                startActivity(RankActivity.class);
                break;
            case R.id.rl_guard:
                startActivity(WebViewActivity.class);
                break;
            case R.id.rl_see_me:
                // A VIP type of "0" shows PopSee, whose confirm opens the VIP screen with the
                // whole bean; any other value opens SeeMeActivity directly.
                if ("0".equals(userInfo.isvip_type)) {
                    PopSee see = new PopSee(getActivity());
                    see.showAtLocation(mBuyTalkMoney, Gravity.CENTER, 0, 0);
                    see.setClickListener(new BasePopupWindow.ClickListener() {
                        @Override
                        public void onClickListener(Object obj) {
                            mBundle.clear();
                            mBundle.putSerializable("userInfo", userInfo);
                            startActivity(VipActivity.class, mBundle);
                        }
                    });
                } else {
                    startActivity(SeeMeActivity.class);
                }
                break;
            case R.id.rl_invite:
                startActivity(InviteActivity.class);
                break;
            case R.id.rl_note:
                if (userInfo == null) { //资料未加载
                    return;
                }
                mBundle.clear();
                // The note screen receives tape_num, sign_in, the total balance, name and VIP
                // type.
                mBundle.putString("note", userInfo.tape_num);
                mBundle.putString("sign", userInfo.sign_in);
                mBundle.putString("total_money", userInfo.wallet.total_talk_money);
                mBundle.putString("username", userInfo.username);
                mBundle.putString("is_vip", userInfo.isvip_type);
                startActivity(NoteActivity.class, mBundle);
                break;
            case R.id.rl_contact:
                // Confirming PopContact builds an ACTION_DIAL intent, which opens the dialer with
                // the number filled in rather than placing the call; exceptions such as no dialer
                // being present are caught and printed.
                PopContact contact = new PopContact(getActivity());
                contact.showAtLocation(mBuyTalkMoney, Gravity.CENTER, 0, 0);
                contact.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object obj) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:000-0000000"));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.rl_video_price:
                // Price setting needs state "2"; otherwise a toast plus PopRenzheng appear, whose
                // confirm opens certification with the state read at click time, and the return
                // stops before PriceActivity.
                if (!state.equals("2")) {
                    toast("认证成为主播之后才能设置价格");
                    PopRenzheng renzheng = new PopRenzheng(getActivity());
                    renzheng.showAtLocation(mTvId, Gravity.CENTER, 0, 0);
                    renzheng.setClickListener(new BasePopupWindow.ClickListener() {
                        @Override
                        public void onClickListener(Object obj) {
                            mBundle.clear();
                            mBundle.putString("state", state);
                            startActivity(CertificationActivity.class, mBundle);
                        }
                    });
                    return;
                }
                mBundle.clear();
                mBundle.putString("type", "video");
                startActivity(PriceActivity.class, mBundle);
                break;
            case R.id.rl_voice_price:
                // Same gate as the video price, but PriceActivity receives type "voice".
                if (!state.equals("2")) {
                    toast("认证成为主播之后才能设置价格");
                    PopRenzheng renzheng = new PopRenzheng(getActivity());
                    renzheng.showAtLocation(mTvId, Gravity.CENTER, 0, 0);
                    renzheng.setClickListener(new BasePopupWindow.ClickListener() {
                        @Override
                        public void onClickListener(Object obj) {
                            mBundle.clear();
                            mBundle.putString("state", state);
                            startActivity(CertificationActivity.class, mBundle);
                        }
                    });
                    return;
                }
                mBundle.clear();
                mBundle.putString("type", "voice");
                startActivity(PriceActivity.class, mBundle);
                break;
            case R.id.rl_vip:
                mBundle.clear();
                // The VIP screen receives the whole bean, which may be null before the first load.
                mBundle.putSerializable("userInfo", userInfo);
                startActivity(VipActivity.class, mBundle);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so an instance that never reached initAllMembersView
        // is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            //取消注册
            EventBus.getDefault().unregister(this);
        }
    }
}
