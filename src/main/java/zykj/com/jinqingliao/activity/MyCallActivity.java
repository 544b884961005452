/*
 * 黑名单 screen: a vertical list, built by the RecycleViewActivity base with BlackListAdapter, filled
 * by one presenter request when the views are ready. Tapping a row opens that blocked user's page.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.BlackListAdapter;
import zykj.com.jinqingliao.base.RecycleViewActivity;
import zykj.com.jinqingliao.beans.BlackBean;
import zykj.com.jinqingliao.presenter.BlackListPresenter;

public class MyCallActivity extends
        RecycleViewActivity<BlackListPresenter, BlackListAdapter, BlackBean> {
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_call;
    }

    @Override
    protected String provideTitle() {
        return "黑名单";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BlackListPresenter createPresenter() {
        return new BlackListPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }


    @Override
    protected BlackListAdapter provideAdapter() {
        return new BlackListAdapter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Requested only once at setup, not on resume, so the list is not reloaded when returning
        // from a user page.
        presenter.getList(rootView, 10, 0);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("other_id", adapter.mData.get(position).blackuserid);
        startActivity(UserPageActivity.class, bundle);
    }


}
