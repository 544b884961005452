/*
 * Lists reminder notices fetched by the presenter, calls clearPerNum when the screen opens, and
 * lets the user open the invite screen from certain items or delete an item after confirming in a
 * popup. The list arrives through successInfo, which builds the adapter and registers this
 * activity for item clicks and long clicks.
 */
package zykj.com.jinqingliao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.SystemAdapter;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.NotifyBean;
import zykj.com.jinqingliao.pop.PopDeleteItem;
import zykj.com.jinqingliao.presenter.ReminderPresenter;
import zykj.com.jinqingliao.view.NotifyView;

/**
 * 尽情聊温馨提醒界面
 */
public class ReminderActivity extends ToolBarActivity<ReminderPresenter> implements NotifyView<NotifyBean>, SystemAdapter.OnItemClickListener, SystemAdapter.OnItemLongClickListener {
    @Bind(R.id.recyclerView)
    RecyclerView	mRecyclerView;
    private SystemAdapter mAdapter;

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public ReminderPresenter createPresenter() {
        return new ReminderPresenter();
    }

    @Override
    protected String provideTitle() {
        return "尽情聊提醒";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notify;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The request is made before the layout manager is set; the adapter is attached only in
        // successInfo, so the list stays empty until data arrives.
        presenter.getList(rootView, 10, 0);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        presenter.clearPerNum(rootView);
    }

    @Override
    public void successDelete(String msg) {
    }

    @Override
    public void onItemClick(View view, NotifyBean bean) {
        // Only items with tui_type "8" or "5" open InviteActivity; clicks on any other item do
        // nothing.
        if ("8".equals(bean.tui_type) || "5".equals(bean.tui_type)) {
            startActivity(InviteActivity.class);
        }
    }

    @Override
    public void successInfo(List<NotifyBean> data) {
        // Each list that arrives builds a new adapter, replacing the previous adapter and its
        // listeners.
        mAdapter = new SystemAdapter(getContext(), data);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void onItemLongClick(View view, NotifyBean bean) {
        PopDeleteItem hello = new PopDeleteItem(this);
        hello.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
        hello.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object object) {
                // After confirmation the presenter deletes by the item's id; notifyDataSetChanged
                // then redraws from the adapter's current data.
                presenter.delete(rootView, bean.id, getApplicationContext());
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
