/*
 * Adds pull-to-refresh to the load-more list screen. Both the refresh gesture and the end of view
 * setup call requestDataRefresh, which resets paging to page 1 and asks the presenter for that
 * page. hideProgress stops the spinner.
 */
package zykj.com.jinqingliao.base;

import android.support.v4.widget.SwipeRefreshLayout;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.presenter.ListPresenter;

/**
 * 下拉刷新、上拉加载的列表界面
 */
public abstract class SwipeRefreshActivity<P extends ListPresenter, A extends BaseAdapter, M> extends LoadMoreActivity<P, A, M> {

    protected SwipeRefreshLayout mSwipeRefreshWidget;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mSwipeRefreshWidget = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        // The layout may have no refresh widget; then only the initial load below runs.
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
        // Loads page 1 as soon as the views are built, so subclasses need no separate first-load
        // call.
        requestDataRefresh();
    }

    public void requestDataRefresh() {
        // page, count and rootView come from LoadMoreActivity; the adapter footer is turned back
        // on before reloading.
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
