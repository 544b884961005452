/*
 * Supplies SwipeRefreshActivity with the pieces it asks for: a TixianPresenter and a
 * TixianAdapter, both built on getContext(), a LinearLayoutManager, the toolbar title and the
 * layout id. The only behaviour of its own is closing the screen when the back image is tapped.
 */
package zykj.com.jinqingliao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.TixianAdapter;
import zykj.com.jinqingliao.base.SwipeRefreshActivity;
import zykj.com.jinqingliao.beans.TixianBean;
import zykj.com.jinqingliao.presenter.TixianPresenter;

public class TixianActivity extends SwipeRefreshActivity<TixianPresenter, TixianAdapter, TixianBean> {
    @Bind(R.id.iv_col)
    ImageView iv_col;
    @Bind(R.id.iv_back)
    ImageView iv_back;

    @Override
    public TixianPresenter createPresenter() {
        return new TixianPresenter(getContext());
    }


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
    }

    @Override
    protected String provideTitle() {
        return "提现记录";
    }


    @Override
    protected String provideButton() {
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        // LinearLayoutManager's default orientation is vertical, so the records stack in a single
        // column.
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected TixianAdapter provideAdapter() {
        return new TixianAdapter(getContext());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // iv_back is the only id bound to this handler, so this case is the one that runs, and
            // finish() closes the screen.
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int postion) {

    }

}
