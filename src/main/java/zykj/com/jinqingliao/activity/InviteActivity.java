/*
 * Shows the invite-earnings screen: a header with the user's rank, nickname, VIP badge and
 * balance, male and female counts and percentages, a flipping marquee of rates, and a list
 * switched between three tabs. A tab click restyles the tabs through setBoldAndShow, sets
 * is_select and calls presenter.getList with 1, 2 or 3 as its last argument. loadData reads the
 * presenter's bean, dictionary and my_self into the header. The share button builds a OnekeyShare
 * whose callback fills per-platform parameters with a link carrying mId and mMa.
 */
package zykj.com.jinqingliao.activity;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.InviteAdapter;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.RecycleViewActivity;
import zykj.com.jinqingliao.beans.InviteBean;
import zykj.com.jinqingliao.onekeyshare.OnekeyShare;
import zykj.com.jinqingliao.onekeyshare.ShareContentCustomizeCallback;
import zykj.com.jinqingliao.presenter.InvitePresenter;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.view.ArrayView;

/**
 * 邀请赚钱
 */
public class InviteActivity extends RecycleViewActivity<InvitePresenter, InviteAdapter, InviteBean> implements ArrayView<InviteBean> {
    /**
     * initAllMembersView makes this view visible and labels it; clicking it opens ContentActivity
     * with num 5.
     */
    @Bind(R.id.tv_edit)
    TextView mTvEdit;
    @Bind(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @Bind(R.id.tv_boy_number)
    TextView mTvBoyNumber;
    @Bind(R.id.tv_girl_number)
    TextView mTvGirlNumber;
    /**
     * Each of the three tabs pairs a clickable LinearLayout with an ImageView indicator and a
     * TextView label (mTvBonus, mTvPNumber, mTvIInvite below). setBoldAndShow shows only the
     * chosen tab's indicator.
     */
    @Bind(R.id.iv_bonus)
    ImageView mIvBonus;
    @Bind(R.id.ll_bonus)
    LinearLayout mLlBonus;
    @Bind(R.id.iv_p_number)
    ImageView mIvPNumber;
    @Bind(R.id.ll_p_number)
    LinearLayout mLlPNumber;
    @Bind(R.id.iv_i_invite)
    ImageView mIvIInvite;
    @Bind(R.id.ll_i_invite)
    LinearLayout mLlIInvite;
    /**
     * Shown only while the ll_bonus tab is selected. The other two tabs hide it with GONE, so it
     * takes no space.
     */
    @Bind(R.id.ll_invite_item)
    LinearLayout ll_invite_item;
    @Bind(R.id.tv_no)
    TextView mTvNo;
    @Bind(R.id.iv_headPic)
    ImageView mIvHeadPic;
    @Bind(R.id.tv_nickname)
    TextView mTvNickname;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.rl_self)
    RelativeLayout rl_self;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.iv_invite)
    ImageView mIvInvite;
    @Bind(R.id.tv_bonus)
    TextView mTvBonus;
    @Bind(R.id.tv_p_number)
    TextView mTvPNumber;
    @Bind(R.id.tv_i_invite)
    TextView mTvIInvite;
    @Bind(R.id.tv_boy_scaling)
    TextView tv_boy_scaling;
    @Bind(R.id.tv_girl_scaling)
    TextView tv_girl_scaling;
    @Bind(R.id.tv_task_1)
    TextView tv_task_1;
    @Bind(R.id.tv_task_2)
    TextView tv_task_2;


    @Bind(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    /**
     * True only after the ll_i_invite tab is chosen. It starts false, so item taps on the initial
     * bonus tab do nothing, and onItemClick opens a profile only while it is set.
     */
    private boolean is_select;

    @Override
    public InvitePresenter createPresenter() {
        return new InvitePresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected InviteAdapter provideAdapter() {
        return new InviteAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        return "邀请赚钱";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_invite;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mTvEdit.setVisibility(View.VISIBLE);
        mTvEdit.setText("奖励规则");
        // Runs the ll_bonus branch of onViewClicked at once through the bound listener, so the
        // bonus tab is highlighted and its list requested on open.
        mLlBonus.performClick();
        // mId and mMa are copied once here and used in every share link, so the link reflects the
        // model as it was when the screen was set up.
        mId = BaseApp.getModel().getId();
        mMa = BaseApp.getModel().getSign();
    }

    private int mId;
    private String mMa;
    @Override
    public void loadData() {
        super.loadData();
        adapter.mData.clear();
        // Header values are read straight from the presenter's current state, so the bean,
        // dictionary and my_self must already be filled when this runs.
        InviteBean bean = presenter.getBean();
        mTvGirlNumber.setText("女 " + bean.girl_num);
        mTvBoyNumber.setText("男 " + bean.boy_num);
        tv_boy_scaling.setText("男 " + bean.boy_scaling + "%");
        tv_girl_scaling.setText("女 " + bean.girl_scaling + "%");

        // Each dictionary entry becomes its a_name followed directly by scaling and a percent
        // sign. For example, a_name "A" with scaling 5 gives "A5%". An empty dictionary gives an
        // empty list.
        ArrayList<InviteBean> dictionary = presenter.getDictionary();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dictionary.size(); i++) {
            list.add(dictionary.get(i).a_name + dictionary.get(i).scaling + "%");
        }
        mMarqueeView.startWithList(list);
        // The second call restarts the same items with the bottom-in and top-out animations.
        mMarqueeView.startWithList(list, R.anim.anim_bottom_in, R.anim.anim_top_out);
        // With fewer than two entries, the two task labels keep their previous text rather than
        // failing on list.get(1).
        if (list.size()>=2){
            tv_task_1.setText(list.get(0));
            tv_task_2.setText(list.get(1));
        }

        InviteBean my_self = presenter.getMy_self();
        // Any rank up to 50, including 0, shows as the number itself, and anything above 50 shows
        // "50+". For example, 37 gives "37" and 51 gives "50+".
        if (my_self.count_num_top == 0 || my_self.count_num_top <= 50)
            mTvNo.setText(my_self.count_num_top + "");
        else
            mTvNo.setText("50+");
        // avatar, is_vip, username and talk_money are each applied only when non-null, so a
        // missing value leaves that view as it was.
        if (my_self.avatar != null)
            GlideLoadUtils.getInstance().glideLoad(getContext(), my_self.avatar, mIvHeadPic, 2);
        if (my_self.is_vip != null)
            switch (my_self.is_vip) {
                case "0":
                    mIvVip.setVisibility(View.INVISIBLE);
                    break;
                case "1":
                    mIvVip.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.three_huiyuan_1, mIvVip, 1);
                    break;
                case "2":
                    mIvVip.setVisibility(View.VISIBLE);
                    GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.three_huiyuan2, mIvVip, 1);
                    break;
            }
        if (my_self.username != null)
            mTvNickname.setText(my_self.username);
        if (my_self.talk_money != null)
            mTvNumber.setText(my_self.talk_money + "聊币");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes adapter.mData directly, so the id sent as other_id comes from the list
        // currently shown.
        if (is_select) {//是我的邀请，邀请列表可查看查看所有页（个人主页）
            Bundle bundle = new Bundle();
            bundle.putString("other_id", adapter.mData.get(position).id + "");
            startActivity(UserPageActivity.class, bundle);
        }
    }

    @OnClick({R.id.iv_invite, R.id.tv_edit, R.id.ll_bonus, R.id.ll_p_number, R.id.ll_i_invite,R.id.marqueeView})
    public void onViewClicked(View view) {
        // Each tab branch follows the same order: set is_select, restyle with setBoldAndShow,
        // request that tab's list, then set the visibility of ll_invite_item.
        switch (view.getId()) {
            case R.id.tv_edit:
                Bundle bundle = new Bundle();
                bundle.clear();
                bundle.putInt("num", 5);
                startActivity(ContentActivity.class, bundle);
                break;
            case R.id.ll_bonus:
                is_select = false;
                setBoldAndShow(mTvBonus, mIvBonus);
                presenter.getList(rootView, 1, 1);
                ll_invite_item.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_p_number:
                is_select = false;

                setBoldAndShow(mTvPNumber, mIvPNumber);
                presenter.getList(rootView, 1, 2);
                ll_invite_item.setVisibility(View.GONE);
                break;
            case R.id.ll_i_invite:
                is_select = true;

                setBoldAndShow(mTvIInvite, mIvIInvite);
                presenter.getList(rootView, 1, 3);
                ll_invite_item.setVisibility(View.GONE);
                break;
            case R.id.iv_invite:
                showShare();
                break;
            case R.id.marqueeView:
                break;
        }
    }

    /**
     * Resets all three labels to normal and hides all three indicators before styling the chosen
     * pair, so only one tab looks selected at a time. tv and iv must be a matching pair from the
     * same tab.
     */
    private void setBoldAndShow(TextView tv, ImageView iv) {
        mTvBonus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvPNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvIInvite.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mIvBonus.setVisibility(View.INVISIBLE);
        mIvIInvite.setVisibility(View.INVISIBLE);
        mIvPNumber.setVisibility(View.INVISIBLE);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        iv.setVisibility(View.VISIBLE);
    }

    /**
     * 分享
     */
    private void showShare() {
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // The callback runs for the chosen platform and fills its ShareParams. For platform names
        // other than the four checked, nothing is set here.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams shareParams) {
                // If the model has no sign at share time, no parameters are set at all. The link
                // itself still uses mMa as read in initAllMembersView.
                if(BaseApp.getModel().getSign() == null){
                    return;
                }
                if ("Wechat".equals(platform.getName())) {
                    shareParams.setTitle("尽情聊-各路小仙女陪你说心事！");
                    // The link is Const.H5 followed by the query; for example, mId 12 gives
                    // Const.H5 + "userid=12&ma=" + mMa. The WeChat targets send it through setUrl
                    // with SHARE_WEBPAGE, while QQ and QZone use setTitleUrl and set no share
                    // type.
                    shareParams.setUrl(Const.H5 + "userid="+mId + "&ma=" + mMa);
                    shareParams.setText("各路小仙女陪你说心事！陌生人一对一视频聊天交友！");
                    shareParams.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo));
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                }

                if ("WechatMoments".equals(platform.getName())) {
                    shareParams.setTitle("尽情聊-各路小仙女陪你说心事！");
                    shareParams.setUrl(Const.H5 + "userid="+mId + "&ma=" + mMa);
                    shareParams.setText("各路小仙女陪你说心事！陌生人一对一视频聊天交友！");
                    shareParams.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo));
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                }

                if ("QQ".equals(platform.getName())) {
                    shareParams.setTitle("尽情聊-各路小仙女陪你说心事！");
                    shareParams.setTitleUrl(Const.H5 + "userid="+mId + "&ma=" + mMa);
                    shareParams.setText("各路小仙女陪你说心事！陌生人一对一视频聊天交友！");
                    shareParams.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo));
                }

                if ("QZone".equals(platform.getName())) {
                    shareParams.setTitle("尽情聊-各路小仙女陪你说心事！");
                    shareParams.setTitleUrl(Const.H5 + "userid="+mId + "&ma=" + mMa);
                    shareParams.setText("各路小仙女陪你说心事！陌生人一对一视频聊天交友！");
                    shareParams.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo));
                }
            }
        });
        // 启动分享GUI
        oks.show(InviteActivity.this);
    }


    /**
     * MarqueeView 行走开始
     */
    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the marquee flips only while the activity is visible. The items
        // come from startWithList in loadData.
        mMarqueeView.startFlipping();
    }
    /**
     * MarqueeView 行走结束
     */
    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopFlipping();
    }
}
