/*
 * Fragment counterpart of the pull-to-refresh list. It binds the refresh widget and hooks the
 * gesture to requestDataRefresh, which reloads page 1 through the presenter. hideProgress stops
 * the spinner. Unlike the activity version, it starts no load during view setup.
 */
package zykj.com.jinqingliao.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.presenter.ListPresenter;

/**
 * 下拉刷新、上拉加载的列表碎片
 */
public abstract class SwipeRefreshFragment<P extends ListPresenter, A extends BaseAdapter, M> extends LoadMoreFragment<P, A, M> {

    @Override
    protected void initAllMembersView(View view) {
        // Assigned before super runs, so the field is already set while LoadMoreFragment's
        // initAllMembersView executes.
        mSwipeRefreshWidget = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
        super.initAllMembersView(view);
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
    }

    public void requestDataRefresh() {
        page = 1;
        adapter.setShowFooter(true);
        presenter.getList(rootView, page, count);
    }

    @Override
    public void hideProgress() {
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setRefreshing(false);
        }
    }
}
