/*
 * Takes a real name, Alipay account and phone number and asks BindPresenter to bind the account.
 * Before any request is made, all three trimmed fields are checked in order, and the phone format
 * is checked after them. When the presenter calls successBind, a toast is shown and the screen
 * closes.
 */
package zykj.com.jinqingliao.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.presenter.BindPresenter;
import zykj.com.jinqingliao.utils.TextUtil;
import zykj.com.jinqingliao.view.BindView;

public class AlipayBindActivity extends ToolBarActivity<BindPresenter> implements BindView<List<String>>{
    @Bind(R.id.et_realname)
    EditText mEtRealname;
    @Bind(R.id.et_account)
    EditText mEtAccount;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.bt_bind)
    Button bt_bind;

    @Override
    protected String provideTitle() {
        return "绑定支付宝";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_alipay_bind;
    }

    @Override
    public BindPresenter createPresenter() {
        return new BindPresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TextUtils.isEmpty(s.toString());
            }
        });
    }

    @OnClick(R.id.bt_bind)
    public void onViewClicked() {
        final String realName = mEtRealname.getText().toString().trim();
        String account = mEtAccount.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        // The checks run in a fixed order, and the first one that fails shows its toast and
        // returns. For example, with an empty name and an empty phone, only the name message
        // appears and no request is made.
        if(TextUtils.isEmpty(realName)){
            toast("真实姓名不能为空");
            return;
        }
        if(TextUtils.isEmpty(account)){
            toast("支付宝账户不能为空");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            toast("电话号码不能为空");
            return;
        }
        // This check runs only on a non-empty phone, and it uses TextUtil.isMobile to judge the
        // format.
        if(!TextUtil.isMobile(phone)){
            toast("电话号码格式错误");
            return;
        }
        // The request is made only when every check above has passed, and rootView comes from the
        // base activity.
        presenter.bindAlipay(rootView,realName,account,phone);
    }

    @Override
    public void successBind(List<String> mlist) {
        // The returned list is not read; the toast confirms the bind and the screen closes.
        toast("绑定成功");
        this.finish();
    }
}
