/*
 * Shows a list screen titled as call records, built on LoadMoreActivity. RecordPresenter loads the
 * data and RecordAdapter displays it in a vertical LinearLayoutManager list. On start, the list is
 * requested with the arguments 1 and 20, and the toolbar's edit text is shown as a clear button.
 * Tapping that button asks the presenter to clear the records, and tapping a row opens that row's
 * user page.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.RecordAdapter;
import zykj.com.jinqingliao.base.LoadMoreActivity;
import zykj.com.jinqingliao.beans.RecordBean;
import zykj.com.jinqingliao.presenter.RecordPresenter;

public class RecordActivity extends LoadMoreActivity<RecordPresenter, RecordAdapter, RecordBean> {


    @Bind(R.id.tv_edit)
    TextView mTvEdit;

    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected String provideTitle() {
        return "通话记录";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected RecordAdapter provideAdapter() {
        return new RecordAdapter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.getList(rootView, 1, 20);
        mTvEdit.setText("清空");
        mTvEdit.setVisibility(View.VISIBLE);
    }


    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The clicked position indexes adapter.mData directly, so the adapter's data must stay in
        // step with the rows shown. The record's userid is passed to UserPageActivity as
        // "other_id".
        bundle.putString("other_id", adapter.mData.get(position).userid);
        startActivity(UserPageActivity.class, bundle);
    }


    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
      presenter.clearRecord(rootView,getApplicationContext());
    }
}
