/*
 * Base list screen. After the parent's title-bar setup it finds the RecyclerView, installs the
 * layout manager and adapter that subclasses supply, and routes item clicks back to this activity.
 * Data arrives through addNews, which hands each batch and its type straight to the adapter. The
 * progress and loadData hooks are left empty for subclasses.
 */
package zykj.com.jinqingliao.base;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.presenter.ListPresenter;
import zykj.com.jinqingliao.view.ArrayView;

/**
 * 基类使用recycleView
 */
public abstract class RecycleViewActivity<P extends ListPresenter, A extends BaseAdapter, M> extends ToolBarActivity<P> implements BaseAdapter.OnItemClickListener, ArrayView<M> {

    public RecyclerView recyclerView;
    public A adapter;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The layout manager is set before the adapter, so the adapter's first items are laid out
        // with it.
        layoutManager = provideLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = provideAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // provideAdapter must not return null, since the listener is set on the result here.
        adapter.setOnItemClickListener(this);
    }

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void addNews(List<M> datas, int type) {
        adapter.addDatas(datas, type);
    }
}
