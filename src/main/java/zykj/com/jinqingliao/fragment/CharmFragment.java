package zykj.com.jinqingliao.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import zykj.com.jinqingliao.utils.LogUtils;
import zykj.com.jinqingliao.view.RankView;
import zykj.com.jinqingliao.widget.TabButton;

/**
 * @描述 列表
 */
public class CharmFragment extends ToolBarFragment<RankPresenter> implements RadioGroup.OnCheckedChangeListener,RankView<List<RankBean>>{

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
        mRgTab.setOnCheckedChangeListener(this);
        initViewPage();
    }

    private void initViewPage() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRbWeek.performClick();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        LogUtils.e("点击事件");
        switch (checkedId){
            case R.id.tb_day://今天
                presenter.getList(rootView, 1, 1);
                break;
            case R.id.rb_week://本周
                presenter.getList(rootView, 1, 2);
                break;
            case R.id.tb_month://本月
                presenter.getList(rootView, 1, 3);
                break;
            case R.id.tb_total:
                presenter.getList(rootView, 1, 4);
                break;
        }

    }

    @Override
    public void successGet(List<RankBean> list) {
        RankAdapter adapter =new RankAdapter(getActivity(),list,11);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int id) {
                Bundle bundle = new Bundle();
                bundle.putString("other_id", String.valueOf(id));
                startActivity(UserPageActivity.class, bundle);
            }
        });
    }
}
