/*
 * Password reset screen. onGetCode asks the presenter to validate the phone number, and onConfirm
 * hands code, phone and new password to presenter.validDate. When SMSSDK reports that code
 * submission succeeded, the event handler calls presenter.forgetPassword. The handler is
 * registered in initAllMembersView and unregistered in onDestroy.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.LoginBean;
import zykj.com.jinqingliao.presenter.ForgetPresenter;
import zykj.com.jinqingliao.view.StateView;

/**
 * 找回密码: 手机号、短信验证码、新密码
 */
public class ForgetPasswordActivity extends ToolBarActivity<ForgetPresenter> implements StateView<LoginBean> {

    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_Verification_code)
    EditText mEtVerificationCode;
    @Bind(R.id.et_password)
    EditText mEtPassword;
    @Bind(R.id.tv_get_verCode)
    TextView tv_get_verCode;

    /**
     * afterEvent may arrive off the main thread, so its work is posted with runOnUiThread before
     * it touches views or shows a toast.
     */
    private EventHandler handler = new EventHandler() {
        @Override
        public void afterEvent(final int event, final int result, Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Events other than code submission are ignored.
                    if (event != SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        return;
                    }
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        // Phone and password are read again when the callback runs, so edits made
                        // after tapping confirm are the values sent.
                        presenter.forgetPassword(rootView, phone(), mEtPassword.getText().toString().trim());
                    } else {
                        toast("验证码错误");
                    }
                }
            });
        }
    };

    @Override
    public ForgetPresenter createPresenter() {
        return new ForgetPresenter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_phone_register;
    }

    @Override
    protected String provideTitle() {
        return "找回密码";
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Paired with the unregister in onDestroy so the handler stops getting events once the
        // screen is gone.
        SMSSDK.registerEventHandler(handler);
        // The reused registration layout has an agreement view that this flow does not use.
        findViewById(R.id.tv_agreement).setVisibility(View.GONE);
    }

    private String phone() {
        return mEtPhone.getText().toString().trim();
    }

    @OnClick(R.id.tv_get_verCode)
    public void onGetCode() {
        presenter.validphone(phone());
    }

    @OnClick(R.id.bt_confirm)
    public void onConfirm() {
        presenter.validDate(mEtVerificationCode.getText().toString().trim(), phone(), mEtPassword.getText().toString().trim());
    }

    @Override
    public void verification() {
        tv_get_verCode.setText("验证码已发送");
    }

    @Override
    public void success() {
        toast("密码已重置，请重新登录");
        finish();
    }

    @Override
    protected void onDestroy() {
        SMSSDK.unregisterEventHandler(handler);
        super.onDestroy();
    }
}
