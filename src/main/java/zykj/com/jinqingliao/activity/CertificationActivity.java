/*
 * Shows the certification notice screen without a presenter. Its confirm button passes the "state"
 * extra it was started with on to CertReviewActivity and then closes this screen.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.UserInfoBean;

public class CertificationActivity extends ToolBarActivity {

    @Bind(R.id.tv_edit)
    TextView mTvEdit;
    private UserInfoBean mUserInfo;
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_certification;
    }

    @Override
    protected String provideTitle() {
        return "播主认证须知";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @OnClick({R.id.bt_ok})
    public void onViewClicked() {
        // CertReviewActivity reads this same key at creation, so the value is forwarded unchanged;
        // finishing afterwards means back from the review screen skips this notice.
        String state = getIntent().getExtras().getString("state");

        Bundle b=new Bundle();
        b.putString("state",state);
        startActivity(CertReviewActivity.class,b);
        finish();
    }

}
