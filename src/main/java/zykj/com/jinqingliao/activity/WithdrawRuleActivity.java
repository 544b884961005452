/*
 * Static toolbar screen that shows the activity_withdraw_rule layout under the title "提现规则", with
 * the toolbar's tv_edit view bound into mTvEdit.
 */
package zykj.com.jinqingliao.activity;

import android.widget.TextView;

import butterknife.Bind;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;

public class WithdrawRuleActivity extends ToolBarActivity {
    @Bind(R.id.tv_edit)
    TextView mTvEdit;

    @Override
    public BasePresenter createPresenter() {
        // Returning null gives this screen no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw_rule;
    }

    @Override
    protected String provideTitle() {
        return "提现规则";
    }

    @Override
    protected String provideButton() {
        return null;
    }
}
