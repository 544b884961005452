/*
 * Fragment base for a RecyclerView list that fetches the first page as its views are set up and
 * then loads further pages on scroll. initAllMembersView attaches the scroll listener and requests
 * page 1 with 10 items. When scrolling stops on the final item while the footer is shown, loadData
 * requests the next page. addNews appends each result and hides the footer after a short page,
 * which ends paging. Progress callbacks are empty here.
 */
package zykj.com.jinqingliao.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import zykj.com.jinqingliao.presenter.ListPresenter;

public abstract class LoadMoreFragment<P extends ListPresenter, A extends BaseAdapter, M> extends RecycleViewFragment<P, A, M> {
    SwipeRefreshLayout mSwipeRefreshWidget;
    public int page = 1;
    public int count = 10;
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Set only when the layout manager is a LinearLayoutManager; otherwise it stays 0 and the
        // bottom check never matches a non-empty list.
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 停止滚动且已滑到底部时加载下一页
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && adapter.isShowFooter()) {
                // Needs all three conditions: idle state, the last visible position equal to
                // getItemCount minus one, and a visible footer.
                loadData();
            }
        }
    };

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);

        if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(mOnScrollListener);
        }
        // The first page is requested right after the listener is attached, using the initial page
        // 1.
        presenter.getList(rootView, page, count);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadData() {
        // Pre-incremented, so after the initial page 1 the requests go 2, 3, and so on.
        page += 1;
        presenter.getList(rootView, page, count);
    }

    @Override
    public void addNews(List<M> list, int pageCount) {
        adapter.addDatas(list, page);
        // With count 10, a page of fewer than 10 rows (e.g. 4) hides the footer, so the scroll
        // listener stops loading.
        if(list.size() < count) {
            adapter.setShowFooter(false);
        }
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress() {
    }

}
