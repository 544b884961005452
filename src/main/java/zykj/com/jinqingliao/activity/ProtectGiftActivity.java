/*
 * Shows another user's guardians and the gifts they received. The caller passes other_id and
 * other_name as extras: the name goes into the title and the id into GiftPresenter.getGift. When
 * successGetGift receives the result, one data object feeds the head image, the received coin
 * count, a horizontal guardian list and a four-column gift grid. A "帮助" label in the toolbar opens
 * ProtectHelpActivity.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.GiftShowAdapter;
import zykj.com.jinqingliao.adapter.ProtectAdapter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.ArrayGiftBean;
import zykj.com.jinqingliao.beans.GiftDetailBean;
import zykj.com.jinqingliao.presenter.GiftPresenter;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.TextUtil;
import zykj.com.jinqingliao.view.GiftView;

/**
 * 他的守护
 */
public class ProtectGiftActivity extends ToolBarActivity<GiftPresenter> implements GiftView<ArrayGiftBean<GiftDetailBean>> {

    @Bind(R.id.recyclerView_1)
    RecyclerView mRecyclerView_1;
    @Bind(R.id.recyclerView_2)
    RecyclerView mRecyclerView_2;
    @Bind(R.id.iv_headPic)
    ImageView mIvHeadPic;
    @Bind(R.id.tv_number)
    TextView mTvNumber;//聊币
    @Bind(R.id.tv_edit)
    TextView tv_edit;
    /**
     * Both values come from the launching intent's extras and are read in provideContentViewId.
     */
    private String mOther_id;
    private String other_name;


    @Override
    protected int provideContentViewId() {
        // provideTitle builds its text from other_name, so it relies on this method having run
        // first. If other_name were still null, the title would read "null的守护".
        Bundle bundle = getIntent().getExtras();
        other_name = bundle.getString("other_name");
        mOther_id = bundle.getString("other_id");
        return R.layout.activity_protect_gift;
    }

    @Override
    protected String provideTitle() {
        return other_name + "的守护";
    }

    @Override
    public GiftPresenter createPresenter() {
        return new GiftPresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        tv_edit.setVisibility(View.VISIBLE);
        tv_edit.setText("帮助");
        presenter.getGift(rootView, mOther_id,2);
        // This listener is set directly rather than bound, and it opens the help screen each time
        // the label is tapped.
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ProtectHelpActivity.class);
            }
        });
    }

    @Override
    public void successGetGift(ArrayGiftBean<GiftDetailBean> data) {
        //头像
        GlideLoadUtils.getInstance().glideLoad(this, data.self_user.avatar, mIvHeadPic,2);
        //收到的聊币数量
        TextUtil.setText(mTvNumber, data.self_user.profit_talk_money);
        //守护列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView_1.setLayoutManager(layoutManager);
        // Both adapters receive the whole data object and take what they need from it, while the
        // self_user fields above are read directly here.
        ProtectAdapter adapter = new ProtectAdapter(getContext());
        adapter.setDetailList(data);
        mRecyclerView_1.setAdapter(adapter);
        //收到的礼物展示
        GridLayoutManager layoutManager_2 = new GridLayoutManager(this, 4);
        mRecyclerView_2.setLayoutManager(layoutManager_2);
        GiftShowAdapter adapter_2 = new GiftShowAdapter(getContext());
        adapter_2.setDetailList(data);
        mRecyclerView_2.setAdapter(adapter_2);
    }

    @Override
    protected String provideButton() {
        return null;
    }
}
