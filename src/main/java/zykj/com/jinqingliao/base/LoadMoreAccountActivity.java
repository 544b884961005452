/*
 * Activity base that adds page-by-page loading to a RecyclerView list. A scroll listener records
 * the last visible row. When scrolling stops on the final adapter item while the footer is shown,
 * loadData moves to the next page and asks the presenter for it. Results arrive through addNews,
 * which appends them and hides the footer after a short page, ending further loads. The third
 * argument to getList here is the account type parsed from Const.ACCOUNT_TYPE, not the page size.
 */
package zykj.com.jinqingliao.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.presenter.ListPresenter;

public abstract class LoadMoreAccountActivity<P extends ListPresenter, A extends BaseAdapter, M> extends RecycleViewActivity<P, A, M> {
    public int page = 1;
    public int count = 20;
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Refreshed on each scroll, but only with a LinearLayoutManager; otherwise it stays 0.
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
            super.onScrollStateChanged(recyclerView, newState);
            if (adapter.isShowFooter()) {
            }
            // 停止滚动且已滑到底部时加载下一页
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && adapter.isShowFooter()) {
                // All three conditions must hold: scrolling is idle, the last visible row is the
                // final item (e.g. position 19 with getItemCount 20), and the footer is still
                // shown.
                loadData();
            }
        }
    };

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        if (layoutManager instanceof LinearLayoutManager) {
            // The listener depends on findLastVisibleItemPosition, so other layout managers get no
            // paging.
            recyclerView.addOnScrollListener(mOnScrollListener);
        }
    }

    @Override
    public void loadData() {
        // page starts at 1, so the first call here requests page 2.
        page += 1;
       // parseInt throws NumberFormatException if ACCOUNT_TYPE is not numeric.
       presenter.getList(rootView,page,Integer.parseInt(Const.ACCOUNT_TYPE));
    }

    @Override
    public void addNews(List<M> list, int pageCount) {
        adapter.addDatas(list, page);
        // A page shorter than count (e.g. 7 of 20) means no more data; hiding the footer makes the
        // scroll check fail, so no further loads fire.
        if (list.size() < count) {
            adapter.setShowFooter(false);
        }
    }

}
