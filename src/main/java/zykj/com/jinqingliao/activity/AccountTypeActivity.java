/*
 * Lists income and expense records in a swipe-refresh list that AccountPresenter loads, starting
 * with type "0". The filter icon opens a PopAccountType popup. The type chosen there clears the
 * adapter's rows, is set on the presenter, starts a fresh load, and is written to the static
 * Const.ACCOUNT_TYPE. The presenter type and Const.ACCOUNT_TYPE start out equal and are both
 * updated on each choice, so code reading the static field sees the type on screen.
 */
package zykj.com.jinqingliao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.AccountAdapter;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.SwipeRefreshActivity;
import zykj.com.jinqingliao.beans.AccountBean;
import zykj.com.jinqingliao.beans.ReportBean;
import zykj.com.jinqingliao.pop.PopAccountType;
import zykj.com.jinqingliao.presenter.AccountPresenter;

public class AccountTypeActivity extends SwipeRefreshActivity<AccountPresenter,AccountAdapter,AccountBean> {
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.iv_col)
    ImageView iv_col;
    private String other_id;
    private ReportBean mReportBean;
    private String reportMsg;

    @Override
    protected String provideTitle() {
        return "收支明细";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_account;
    }

    @Override
    public AccountPresenter createPresenter() {
        // The presenter is built with type "0", and initAllMembersView sets the same type again
        // after the base setup.
        return new AccountPresenter(getContext(),"0");
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        iv_col.setImageResource(R.mipmap.iv_choose);
        iv_col.setVisibility(View.VISIBLE);
        presenter.setType("0");

        // Const.ACCOUNT_TYPE is static state shared across the app, and it is reset to "0" each
        // time this screen initialises.
        Const.ACCOUNT_TYPE = "0";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected AccountAdapter provideAdapter() {
        return new AccountAdapter(getContext());
    }

    /**
     * Taps on a row have no effect on this screen.
     */
    @Override
    public void onItemClick(View v, int position) {
    }


    @OnClick({R.id.iv_back, R.id.iv_col})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_col:
                PopAccountType popAccountType=new PopAccountType(this);
                // iv_back only provides the window for the popup; Gravity.BOTTOM with zero offsets
                // puts the popup at the bottom of that window.
                popAccountType.showAtLocation(iv_back, Gravity.BOTTOM,0,0);
                popAccountType.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object obj) {
                        // Old rows are removed first so the reload does not put records of the
                        // previous type in front of the new ones.
                        adapter.mData.clear();
                        // The popup must hand back a String, or this cast throws
                        // ClassCastException.
                        String type= (String) obj;
                        presenter.setType(type);
                        // The reload starts from 1 and uses the count kept by the base list
                        // activity.
                        presenter.getList(rootView,1,count);
                        Const.ACCOUNT_TYPE=type;
                    }
                });
                break;
        }
    }
}
