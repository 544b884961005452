/*
 * Shows the current user's membership page: the status text and its colour, a become-member
 * button, gender-specific panels and the avatar. Initial values come from the UserInfoBean carried
 * in the host activity's intent extras. On every onResume, and whenever the fragment is shown
 * again, the presenter fetches user info and calls back model, which repaints the status and
 * stores the newer type in mIsvip_type1. Clicking the member entry opens RechargeActivity with a
 * bundle built from these fields, and the refreshed type is preferred over the intent one.
 */
package zykj.com.jinqingliao.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.RechargeActivity;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.ToolBarFragment;
import zykj.com.jinqingliao.beans.TokenBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.presenter.TokenPresenter;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.view.TokenView;

public class NormalFragment extends ToolBarFragment<TokenPresenter> implements TokenView<TokenBean> {
    @Bind(R.id.iv_vip_bg)
    LinearLayout mIvVipBg;

    @Bind(R.id.ll_girl_show)
    LinearLayout ll_girl_show;

    @Bind(R.id.rl_girl_show_2)
    RelativeLayout rl_girl_show_2;

    @Bind(R.id.rl_boy_show)
    RelativeLayout rl_boy_show;
    @Bind(R.id.tv_username)
    ImageView mTvUsername;
    @Bind(R.id.tv_be_vip)
    TextView tv_be_vip;
    @Bind(R.id.tv_vip_status)
    TextView mTvVipStatus;



    @Override
      public TokenPresenter createPresenter() {
        return new TokenPresenter(getContext());
    }

    /**
     * mIsvip_type holds the type read from the intent. mIsvip_type1 stays null until model
     * delivers a refreshed one, which onViewClicked then prefers.
     */
    private String mIsvip_type,mIsvip_type1;
    private String mTotal_talk_money;
    private String username;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_normal_vip;
    }


    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Requires the host intent to carry a Serializable UserInfoBean under userInfo with a
        // non-null wallet, otherwise this line or the next two throw.
        UserInfoBean user = (UserInfoBean) getActivity().getIntent().getExtras().getSerializable("userInfo");
        mIsvip_type = user.isvip_type;
        mTotal_talk_money = user.wallet.buy_talk_money;
        username=user.username;
        // Type 0 shows the not-a-member text in a dark colour and shows the become-member button.
        // Types 1 and 2 show a member label in orange and hide the button. Any other value,
        // including null, leaves these views as the layout defines them.
        if ("0".equals(mIsvip_type)) {
            mTvVipStatus.setText("您还不是普通会员");
            mTvVipStatus.setTextColor(this.getActivity().getResources().getColor(R.color.black_transparency_85));
            tv_be_vip.setVisibility(View.VISIBLE);
        } else if ("1".equals(mIsvip_type)) {
            mTvVipStatus.setText("普通会员");
            mTvVipStatus.setTextColor(this.getActivity().getResources().getColor(R.color.colorOrange));
            tv_be_vip.setVisibility(View.GONE);
        } else if ("2".equals(mIsvip_type)) {
            mTvVipStatus.setText("超级会员");
            mTvVipStatus.setTextColor(this.getActivity().getResources().getColor(R.color.colorOrange));
            tv_be_vip.setVisibility(View.GONE);
        }
        //判断sex
        String sex = BaseApp.getModel().getSex();
        // Only the exact string 女 selects the single girl panel. Any other value, including null,
        // shows the boy panel together with the second girl panel.
        if ("女".equals(sex)) {
            ll_girl_show.setVisibility(View.VISIBLE);
            rl_girl_show_2.setVisibility(View.GONE);
            rl_boy_show.setVisibility(View.GONE);
        } else {
            ll_girl_show.setVisibility(View.GONE);
            rl_boy_show.setVisibility(View.VISIBLE);
            rl_girl_show_2.setVisibility(View.VISIBLE);
        }
        GlideLoadUtils.getInstance().glideLoad(getContext(),user.avatar,mTvUsername,2);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter for user info on every resume. The result is delivered to model,
        // which repaints the status.
        presenter.getUserInfo(rootView);
    }

    /**
     * 重新显示时刷新用户信息
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a fetch; hiding the fragment does nothing extra.
        if (!hidden) {
            presenter.getUserInfo(rootView);
        }
    }

    @OnClick({R.id.tv_be_vip, R.id.rl_to_be_vip})
    public void onViewClicked(View view) {
        // Both ids fall through to one branch, so either view opens RechargeActivity with the same
        // bundle.
        switch (view.getId()) {
            case R.id.rl_to_be_vip:
            case R.id.tv_be_vip:
                Bundle bundle = new Bundle();
                // For example, if the intent said 0 and a refresh returned 1, vip is 1. Before any
                // refresh, mIsvip_type1 is null and the intent value 0 is sent.
                bundle.putString("vip", mIsvip_type1 != null ? mIsvip_type1 : mIsvip_type);
                bundle.putString("vip_t", "n");
                // total_money and username are the values captured in initAllMembersView, because
                // model does not update either of them.
                bundle.putString("total_money", mTotal_talk_money);
                bundle.putString("username",username);
                bundle.putString("choose", "1");
                startActivity(RechargeActivity.class, bundle);
                break;
        }
    }

    @Override
    public void successToken(TokenBean bean) {

    }

    @Override
    public void model(UserInfoBean bean) {
        // Stores the refreshed type for onViewClicked and applies the same three-way status
        // mapping as initAllMembersView. The gender panels are not touched here.
        mIsvip_type1 = bean.isvip_type;
        if ("0".equals(mIsvip_type1)) {
            mTvVipStatus.setText("您还不是普通会员");
            mTvVipStatus.setTextColor(this.getActivity().getResources().getColor(R.color.black_transparency_85));
            tv_be_vip.setVisibility(View.VISIBLE);
        } else if ("1".equals(mIsvip_type1)) {
            mTvVipStatus.setText("普通会员");
            mTvVipStatus.setTextColor(this.getActivity().getResources().getColor(R.color.colorOrange));
            tv_be_vip.setVisibility(View.GONE);
        } else if ("2".equals(mIsvip_type1)) {
            mTvVipStatus.setText("超级会员");
            mTvVipStatus.setTextColor(this.getActivity().getResources().getColor(R.color.colorOrange));
            tv_be_vip.setVisibility(View.GONE);
        }
        GlideLoadUtils.getInstance().glideLoad(getContext(),bean.avatar,mTvUsername,2);
    }

}
