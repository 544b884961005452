/*
 * Lets a user log in with a phone number and password. During setup it starts MobSDK, requests
 * whichever location and storage permissions are not yet granted, and keeps the confirm button
 * pink and clickable only while both fields hold text. Pressing confirm validates the input and
 * hands it to LoginPresenter. When the presenter answers through successLogin, the returned
 * account is stored in BaseApp's model and the app moves on to MainActivity.
 */
package zykj.com.jinqingliao.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.LoginBean;
import zykj.com.jinqingliao.presenter.LoginPresenter;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.utils.TextUtil;
import zykj.com.jinqingliao.view.LoginView;

/**
 * desc :手机登录界面
 */

public class PhoneLoginActivity extends ToolBarActivity<LoginPresenter> implements LoginView<LoginBean> {

    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_password)
    EditText mEtPassword;
    @Bind(R.id.bt_confirm)
    Button mBtConfirm;
    /**
     * All three are checked in initAllMembersView, and only the ones still missing are requested
     * together under request code 1.
     */
    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};
    List<String> mPermissionList = new ArrayList<>();


    @Override
    protected String provideTitle() {
        return "手机登录";
    }

    @Override
    protected String provideButton() {
        return null;
    }



    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();


        MobSDK.init(this);
        //检查权限
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this,
                    permissions[i]) != PackageManager.PERMISSION_GRANTED) {//权限没有获取到
                mPermissionList.add(permissions[i]);//添加到集合中
            }
        }
        // Nothing is requested when every permission is already granted.
        if (!mPermissionList.isEmpty()) {//如果集合不为空，则需要去获取权限
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), 1);
        }
        // One watcher serves both fields, so typing in either one re-checks both.
        TextWatcher confirmWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The phone is trimmed here but the password is not, so a password of only spaces
                // enables the button; the click handler then trims it and shows the enter-password
                // prompt.
                if (!TextUtils.isEmpty(mEtPhone.getText().toString().trim()) && !TextUtils.isEmpty(mEtPassword.getText().toString())) {
                    mBtConfirm.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_pink));
                    mBtConfirm.setClickable(true);
                } else {
                    mBtConfirm.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_grey));
                    mBtConfirm.setClickable(false);
                }
            }
        };
        mEtPassword.addTextChangedListener(confirmWatcher);
        mEtPhone.addTextChangedListener(confirmWatcher);
    }

    @Override
    public void model(LoginBean date) {

    }

    @Override
    public void successLogin(LoginBean model) {
        Set<String> tags = new HashSet<>();
        tags.add("user");
        // Const.USER_SEX keeps the sex as a global value, alongside the copy written to the model
        // below.
        Const.USER_SEX = model.sex;
        // startActivity only queues the launch, so the model fields below are filled before
        // MainActivity is created.
        startActivity(MainActivity.class);
        BaseApp.getModel().setId(model.id);
        BaseApp.getModel().setSex(model.sex);
        BaseApp.getModel().setUsername(model.username);
        BaseApp.getModel().setUserPhone(model.mobile);
        BaseApp.getModel().setPassword(model.password);
        BaseApp.getModel().setAvatar(model.avatar);
        BaseApp.getModel().setToken(model.token);
        // The server's ma value is stored as the sign, which NoteActivity appends as the ma
        // parameter of its share links.
        BaseApp.getModel().setSign(model.ma);
        finish();

    }

    @OnClick({R.id.tv_forget_password, R.id.bt_confirm, R.id.tv_register_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.bt_confirm:
                // Login type 0 is recorded before validation, so it is set even when the input is
                // rejected.
                BaseApp.getModel().setLogintype(0);
                String phone = mEtPhone.getText().toString().trim();
                String pwd = mEtPassword.getText().toString().trim();
                // The checks run in order and stop at the first failure: empty phone, then a
                // format rejected by TextUtil.isMobile, then an empty trimmed password; only input
                // that passes all three reaches the presenter.
                if (StringUtil.isEmpty(phone)) {
                    snb("请输入手机号!");
                } else if (!TextUtil.isMobile(phone)) {
                    snb("手机号格式无效!");
                } else if (StringUtil.isEmpty(pwd)) {
                    snb("请输入密码!");
                } else {
                    presenter.login(rootView, 3, phone, pwd, "", "", "", "");

                }
                break;
            case R.id.tv_register_now:
                startActivity(RegisterNowActivity.class);
                break;
        }
    }
}
