/*
 * Lists system notifications. On start the presenter is asked for the list and told to clear the
 * system count; the list comes back through successInfo, which builds the adapter and registers
 * this activity for taps and long presses. A tap on an item whose tui_type is "8" opens
 * InviteActivity. A long press asks through PopDeleteItem, then deletes that item on the server
 * and from the local list.
 */
package zykj.com.jinqingliao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import zykj.com.jinqingliao.presenter.NotifyPresenter;
import zykj.com.jinqingliao.view.NotifyView;

public class SystemActivity extends ToolBarActivity<NotifyPresenter> implements NotifyView<NotifyBean>, SystemAdapter.OnItemClickListener, SystemAdapter.OnItemLongClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private SystemAdapter mAdapter;
    private List<NotifyBean> mNotifyBeans;
    private NotifyBean mBean1;


    @Override
    public NotifyPresenter createPresenter() {
        return new NotifyPresenter();
    }


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // getList gets the root view plus 10 and 0; its result returns through successInfo.
        presenter.getList(rootView, 10, 0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        presenter.clearSysNum(rootView);
    }

    @Override
    public void successInfo(List<NotifyBean> info) {
        // Each reply replaces the list and builds a new adapter, so both listeners are set again
        // on that new adapter.
        mNotifyBeans = info;
        mAdapter = new SystemAdapter(getContext(), mNotifyBeans);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void onItemClick(View view, NotifyBean tuoPeople) {
        // Calling equals on the literal means a null tui_type just skips navigation instead of
        // throwing.
        if ("8".equals(tuoPeople.tui_type)) {
            startActivity(InviteActivity.class);
        }
    }

    @Override
    public void onItemLongClick(View view, NotifyBean tuoPeople) {
        // The pressed item is kept in a field because the confirm listener runs later. A second
        // long press before confirming replaces it, and the confirm then acts on the newer item.
        mBean1 = tuoPeople;
        PopDeleteItem popDeleteItem = new PopDeleteItem(this);
        popDeleteItem.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
        popDeleteItem.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object obj) {
                // The server delete is requested and the row removed locally at once, without
                // waiting for successDelete; remove(Object) drops the first element equal to
                // mBean1.
                presenter.delete(rootView, mBean1.id, getApplicationContext());
                mNotifyBeans.remove(mBean1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected String provideTitle() {
        return "系统通知";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notify;
    }

    @Override
    public void successDelete(String msg) {

    }
}
