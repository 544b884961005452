/*
 * Lets the user type a greeting and submit it. A TextWatcher changes the submit button's
 * background and clickability each time the text changes. A tap sends the trimmed text to
 * AddHelloPresenter through getUserInfo. When the presenter reports success through
 * successSayHello, the screen closes.
 */
package zykj.com.jinqingliao.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.presenter.AddHelloPresenter;
import zykj.com.jinqingliao.view.HelloView;

public class AddSayHelloActivity extends ToolBarActivity<AddHelloPresenter> implements HelloView<List<String>> {
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.bt_submit)
    Button mBtSubmit;

    @Override
    protected String provideTitle() {
        return "添加打招呼";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_sayhello;
    }

    @Override
    public AddHelloPresenter createPresenter() {
        return new AddHelloPresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input made only of spaces counts as empty; "  " makes
                // the button unclickable and "hi " makes it clickable.
                if(TextUtils.isEmpty(mEtContent.getText().toString().trim())){
                    mBtSubmit.setBackground(getResources().getDrawable(R.drawable.login_button));
                    // This clickable state changes only when the text is edited, so before the
                    // first edit the button keeps the state it had after view binding.
                    mBtSubmit.setClickable(false);
                }else{
                    mBtSubmit.setBackground(getResources().getDrawable(R.drawable.shape_oval_okl));
                    mBtSubmit.setClickable(true);
                }
            }
        });
    }


    @OnClick(R.id.bt_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // The trimmed text is sent, so leading and trailing spaces never reach the
                // presenter.
                String content = mEtContent.getText().toString().trim();
                presenter.getUserInfo(rootView, content);
                break;
        }
    }

    @Override
    public void model(UserInfoBean model) {

    }

    @Override
    public void successSayHello(List<String> mList) {
        finish();
    }
}
