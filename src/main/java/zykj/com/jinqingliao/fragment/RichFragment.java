/*
 * Shows a ranking list chosen by four period tabs. Setup registers the fragment as the radio
 * group's listener, gives the list a vertical linear layout, and then clicks the week tab, so the
 * first load goes through the same path as a user tap. Each tab change asks the presenter for a
 * list. successGet then replaces the list's adapter with a new one that opens the clicked user's
 * page.
 */
package zykj.com.jinqingliao.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.UserPageActivity;
import zykj.com.jinqingliao.adapter.RankAdapter;
import zykj.com.jinqingliao.base.ToolBarFragment;
import zykj.com.jinqingliao.beans.RankBean;
import zykj.com.jinqingliao.presenter.RankPresenter;
import zykj.com.jinqingliao.view.RankView;
import zykj.com.jinqingliao.widget.TabButton;

public class RichFragment extends ToolBarFragment<RankPresenter> implements RadioGroup.OnCheckedChangeListener, RankView<List<RankBean>> {
    @Bind(R.id.tb_day)
    TabButton mTbDay;
    @Bind(R.id.rb_week)
    TabButton mRbWeek;
    @Bind(R.id.tb_month)
    TabButton mTbMonth;
    @Bind(R.id.tb_total)
    TabButton mTbTotal;
    @Bind(R.id.rg_tab)
    RadioGroup mRgTab;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_rich;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public RankPresenter createPresenter() {
        return new RankPresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The listener must be set before initViewPage clicks the week tab, or that initial click
        // would not trigger a load.
        mRgTab.setOnCheckedChangeListener(this);
        initViewPage();
    }

    private void initViewPage() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Clicking the week button checks it inside the group, which fires onCheckedChanged with
        // rb_week and loads the weekly rank on first display.
        mRbWeek.performClick();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //日榜--周榜--月榜--总榜(1今日 2本周 3本月 4总榜)
        switch (checkedId) {
            case R.id.tb_day:
                // The second argument is the period code listed in the comment above (day 1, week
                // 2, month 3, total 4). The first argument is 2 for every tab.
                presenter.getList(rootView, 2, 1);
                break;
            case R.id.rb_week:
                presenter.getList(rootView, 2, 2);
                break;
            case R.id.tb_month:
                presenter.getList(rootView, 2, 3);
                break;
            case R.id.tb_total:
                presenter.getList(rootView, 2, 4);
                break;
        }
    }

    @Override
    public void successGet(List<RankBean> beanList) {
        // Each result builds a new adapter instead of updating the old one, so the item click
        // listener has to be attached again every time, which happens right below.
        RankAdapter rankAdapter = new RankAdapter(getActivity(), beanList, 10);
        mRecyclerView.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(new RankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int id) {
                Bundle bundle = new Bundle();
                // The clicked item's int id is sent to UserPageActivity as a string under
                // other_id.
                bundle.putString("other_id", String.valueOf(id));
                startActivity(UserPageActivity.class, bundle);
            }
        });
    }
}
