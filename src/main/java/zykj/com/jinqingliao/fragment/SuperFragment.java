/*
 * Shows the super-VIP settings screen. It picks boy or girl sections from the logged-in user's
 * sex, reads the wallet amount and username from the hosting activity's intent, and asks the
 * presenter for user info on every resume. model then fills the VIP status text, the avatar and
 * five privacy switches, and enables the switches only for VIP type "2". Each switch change calls
 * presenter.isOnLine with an odd code when turned on and the following even code when turned off.
 * The "become VIP" views open RechargeActivity with the VIP type, wallet amount and username
 * gathered earlier.
 */
package zykj.com.jinqingliao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.RechargeActivity;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.ToolBarFragment;
import zykj.com.jinqingliao.beans.TokenBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.presenter.TokenPresenter;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.view.TokenView;

public class SuperFragment extends ToolBarFragment<TokenPresenter> implements TokenView<TokenBean> {

    @Bind(R.id.iv_vip_bg)
    LinearLayout mIvVipBg;
    @Bind(R.id.switch_hide_rich)
    SwitchButton switch_hide_rich;
    @Bind(R.id.rl_girl_show)
    RelativeLayout rl_girl_show;
    @Bind(R.id.rl_hide_rich)
    RelativeLayout rl_hide_rich;
    @Bind(R.id.tv_hide_rich)
    TextView tv_hide_rich;
    @Bind(R.id.rl_boy_show)
    RelativeLayout rl_boy_show;
    @Bind(R.id.rl_girl_show_2)
    RelativeLayout rl_girl_show_2;
    @Bind(R.id.ll_girl_show)
    LinearLayout ll_girl_show;

    @Bind(R.id.tv_username)
    ImageView mTvUsername;
    @Bind(R.id.tv_vip_status)
    TextView mTvVipStatus;
    @Bind(R.id.tv_be_vip)
    TextView tv_be_vip;
    @Bind(R.id.switch_hide_gift_give)
    SwitchButton mSwitchHideGiftGive;
    @Bind(R.id.switch_hide_gift_get)
    SwitchButton mSwitchHideGiftGet;
    @Bind(R.id.switch_hide_charm)
    SwitchButton mSwitchHideCharm;
    @Bind(R.id.switch_hide_rank)
    SwitchButton mSwitchHideRank;//开关
    /**
     * Set by model. The values "0", "1" and "2" each get their own status text, and the value is
     * forwarded to the recharge screen, where it is still null if tapped before model has run.
     */
    private String mIsvip_type;
    /**
     * Copied from the intent user's wallet.buy_talk_money in initAllMembersView and forwarded
     * under "total_money".
     */
    private String mTotal_talk_money;
    private String username;
    /**
     * Set only in model and cleared on every pause, so it reflects the last user info received
     * while resumed.
     */
    private boolean is_flag = false;      //判断是否是超级会员 ：  false（不是） , true(是)

    @Override
    public TokenPresenter createPresenter() {
        // The presenter is built with the hosting activity as context. The switch listeners and
        // onResume reach it through the inherited presenter field.
        return new TokenPresenter(getActivity());
    }

    @Override
    public void successToken(TokenBean body) {

    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        is_flag = false;

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_super_vip;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The activity's intent must carry a serializable UserInfoBean under "userInfo" with a
        // non-null wallet. If the extras, the extra or the wallet is missing, this throws a
        // NullPointerException before any listener is attached.
        Intent intent = getActivity().getIntent();

        UserInfoBean user = (UserInfoBean) intent.getExtras().getSerializable("userInfo");
        mTotal_talk_money = user.wallet.buy_talk_money;
        username = user.username;

        // Sex comes from the app-wide model, not the intent. "女" shows the girl sections and hides
        // the boy and rich sections. Any other value, including null, takes the else branch.
        if ("女".equals(BaseApp.getModel().getSex())) {
            rl_boy_show.setVisibility(View.GONE);
            rl_hide_rich.setVisibility(View.GONE);
            tv_hide_rich.setVisibility(View.GONE);
            rl_girl_show.setVisibility(View.VISIBLE);
            ll_girl_show.setVisibility(View.VISIBLE);
            rl_girl_show_2.setVisibility(View.GONE);
        } else {
            rl_hide_rich.setVisibility(View.VISIBLE);
            tv_hide_rich.setVisibility(View.VISIBLE);
            rl_boy_show.setVisibility(View.VISIBLE);
            rl_girl_show.setVisibility(View.GONE);
            ll_girl_show.setVisibility(View.GONE);
            rl_girl_show_2.setVisibility(View.VISIBLE);
        }


        // Each switch maps its two states to a pair of codes, sent with the current user id from
        // BaseApp: on sends the odd code and off sends the next even one. Gift giving uses 1/2,
        // gift receiving 3/4, charm 5/6 and rank 7/8.
        mSwitchHideGiftGive.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    presenter.isOnLine(rootView, 1, BaseApp.getModel().getId());
                } else {
                    presenter.isOnLine(rootView, 2, BaseApp.getModel().getId());
                }
            }
        });
        mSwitchHideGiftGet.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    presenter.isOnLine(rootView, 3, BaseApp.getModel().getId());
                } else {
                    presenter.isOnLine(rootView, 4, BaseApp.getModel().getId());
                }
            }
        });

        mSwitchHideCharm.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    presenter.isOnLine(rootView, 5, BaseApp.getModel().getId());
                } else {
                    presenter.isOnLine(rootView, 6, BaseApp.getModel().getId());
                }
            }
        });
        // switch_hide_rich sends the same 5/6 pair as mSwitchHideCharm. model also sets both from
        // the single field is_tu_hao_hide, so the two always start in the same state.
        switch_hide_rich.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    presenter.isOnLine(rootView, 5, BaseApp.getModel().getId());
                } else {
                    presenter.isOnLine(rootView, 6, BaseApp.getModel().getId());
                }
            }
        });

        mSwitchHideRank.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    presenter.isOnLine(rootView, 7, BaseApp.getModel().getId());
                } else {
                    presenter.isOnLine(rootView, 8, BaseApp.getModel().getId());
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first one after initAllMembersView and each return
        // from RechargeActivity, so the status and switches get fresh user info each time.
        presenter.getUserInfo(rootView);

    }

    @Override
    public void model(UserInfoBean body) {

        // Only "0", "1" and "2" change the status text and tv_be_vip's visibility. Any other value
        // leaves both as they were, and the switches are still disabled further down.
        mIsvip_type = body.isvip_type;
        if ("0".equals(mIsvip_type)) {
            mTvVipStatus.setText("您还不是超级会员");
            mTvVipStatus.setTextColor(getActivity().getResources().getColor(R.color.black_transparency_85));
            tv_be_vip.setVisibility(View.VISIBLE);

        } else if ("1".equals(mIsvip_type)) {
            mTvVipStatus.setText("普通会员");
            mTvVipStatus.setTextColor(getActivity().getResources().getColor(R.color.colorOrange));
            tv_be_vip.setVisibility(View.GONE);
        } else if ("2".equals(mIsvip_type)) {
            mTvVipStatus.setText("超级会员");
            mTvVipStatus.setTextColor(getActivity().getResources().getColor(R.color.colorOrange));
            tv_be_vip.setVisibility(View.GONE);
        }
        // Loads body.avatar into the ImageView bound as mTvUsername.
        GlideLoadUtils.getInstance().glideLoad(getContext(), body.avatar, mTvUsername, 2);
        //设置开关
        if ("1".equals(body.is_shou_gift_hide)) {                    //隐身收礼(0开启 1关闭)
            // Only the exact value "1" turns a switch off. "0", any other value or null turns it
            // on, and the three flags below follow the same rule.
            mSwitchHideGiftGet.setChecked(false);
        } else {
            mSwitchHideGiftGet.setChecked(true);
        }
        if ("1".equals(body.is_song_gift_hide)) {                    //隐身送礼(0开启 1关闭)
            mSwitchHideGiftGive.setChecked(false);
        } else {
            mSwitchHideGiftGive.setChecked(true);
        }
        if ("1".equals(body.is_tu_hao_hide)) {                   //隐身魅力(0开启 1关闭)
            mSwitchHideCharm.setChecked(false);
            switch_hide_rich.setChecked(false);
        } else {
            mSwitchHideCharm.setChecked(true);
            switch_hide_rich.setChecked(true);
        }
        if ("1".equals(body.is_pai_hide)) {                 //隐身排行(0开启 1关闭)
            mSwitchHideRank.setChecked(false);
        } else {
            mSwitchHideRank.setChecked(true);
        }

        // Enabled state is set after checked state. A user who is not type "2" still sees the
        // stored switch positions but cannot change them, and is_flag follows the same test.
        if ("2".equals(mIsvip_type)) {                  //2为超级会员
            switch_hide_rich.setEnabled(true);
            mSwitchHideCharm.setEnabled(true);
            mSwitchHideGiftGive.setEnabled(true);
            mSwitchHideGiftGet.setEnabled(true);
            mSwitchHideRank.setEnabled(true);
            is_flag = true;
        } else {
            switch_hide_rich.setEnabled(false);
            mSwitchHideCharm.setEnabled(false);
            mSwitchHideGiftGive.setEnabled(false);
            mSwitchHideGiftGet.setEnabled(false);
            mSwitchHideRank.setEnabled(false);
            is_flag = false;
        }


    }

    @OnClick({R.id.rl_to_be_vip, R.id.tv_be_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same branch. No other id reaches here, because the
            // binder attaches this handler only to these two views.
            case R.id.rl_to_be_vip:
            case R.id.tv_be_vip:
                Bundle bb = new Bundle();
                // The bundle carries mIsvip_type (null until model runs), the fixed marker "s"
                // under "vip_t", and the wallet amount and username read in initAllMembersView.
                bb.putString("vip", mIsvip_type);
                bb.putString("vip_t", "s");
                bb.putString("total_money",mTotal_talk_money);
                bb.putString("username", username);
                bb.putString("choose", "1");//1代表充值
                // This startActivity(Class, Bundle) overload is not one of Fragment's Intent-based
                // methods, so it comes from the base class.
                startActivity(RechargeActivity.class, bb);
                break;
        }
    }
}
