/*
 * Shows a ranked list in a RecyclerView whose contents follow the checked tab of a RadioGroup.
 * Setup registers the fragment as the group's check listener and then clicks the week tab, so the
 * first load takes the same path as a user's tap. Each check change asks RankPresenter for a list.
 * The presenter's reply arrives in successGet, which swaps in a fresh RankAdapter.
 */
package zykj.com.jinqingliao.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.RankAdapter;
import zykj.com.jinqingliao.base.ToolBarFragment;
import zykj.com.jinqingliao.beans.RankBean;
import zykj.com.jinqingliao.presenter.RankPresenter;
import zykj.com.jinqingliao.view.RankView;
import zykj.com.jinqingliao.widget.TabButton;

public class InviteFragment extends ToolBarFragment<RankPresenter> implements RadioGroup.OnCheckedChangeListener, RankView<List<RankBean>> {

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
        // The listener must be registered before initViewPage clicks the week tab, or that first
        // check would load nothing.
        mRgTab.setOnCheckedChangeListener(this);
        initViewPage();
    }

    private void initViewPage() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRbWeek.performClick();//模拟点击事件
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The third argument follows the tab: day 1, week 2, month 3, total 4. The second argument
        // is the same for every tab. A check of any other id sends no request.
        switch (checkedId) {
            case R.id.tb_day:
                presenter.getList(rootView,3,1);
                break;
            case R.id.rb_week:
                presenter.getList(rootView,3,2);
                break;
            case R.id.tb_month:
                presenter.getList(rootView,3,3);
                break;
            case R.id.tb_total:
                presenter.getList(rootView,3,4);
                break;
        }
    }

    @Override
    public void successGet(List<RankBean> rankBeen) {

        // A new adapter replaces the old one on every reply, so switching tabs discards the
        // previous list.
        RankAdapter adapter = new RankAdapter(getActivity(), rankBeen,12);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int id) {
            }
        });
    }
}
