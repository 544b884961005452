/*
 * Sends one greeting text typed by the user. On opening, the activity asks the presenter for the
 * user's info, and model stores it, records the vip type and shows tape_num in the note. The send
 * button is clickable only while the trimmed input is non-empty. On click, a vip type of "0" opens
 * a popup leading to VipActivity instead of sending; otherwise the presenter sends the text and
 * successSayHello closes the screen.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.pop.PopNotSayHello2;
import zykj.com.jinqingliao.presenter.HelloPresenter;
import zykj.com.jinqingliao.view.HelloView;

/**
 * 打招呼界面
 */
public class SayHelloActivity extends ToolBarActivity<HelloPresenter> implements HelloView<List<String>> {
    @Bind(R.id.tv_note)
    TextView	mTvNote;
    @Bind(R.id.et_content)
    EditText	mEtContent;
    @Bind(R.id.bt_hello)
    Button		bt_hello;
    private HttpParams	mParams;
    private String		mIs_vip;
    private String		username;
    private String		total_money;
    /**
     * Set by model and passed to VipActivity under the key "userInfo"; it stays null until the
     * info request answers.
     */
    private UserInfoBean userInfo;

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return "一键打招呼";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_say_hello;
    }

    @Override
    public HelloPresenter createPresenter() {
        return new HelloPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.getUserInfo(rootView);
        // Starts unclickable because the input begins empty; the watcher below keeps clickability
        // and background in step with the text.
        bt_hello.setClickable(false);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means whitespace-only input counts as empty; e.g. "  " leaves the
                // button grey and unclickable.
                if (!TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    bt_hello.setClickable(true);
                    bt_hello.setBackground(getResources().getDrawable(R.drawable.shape_oval_okl));
                } else {
                    bt_hello.setClickable(false);
                    bt_hello.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_5_grey));
                }
            }
        });
    }

    @Override
    public void successSayHello(List<String> data) {
        finish();
        toast("发送成功");
    }

    @Override
    public void model(UserInfoBean data) {
        userInfo = data;
        mIs_vip = userInfo.isvip_type;
        username = userInfo.username;
        total_money = userInfo.wallet.total_talk_money;
        mTvNote.setText("当前情书数量" + userInfo.tape_num + "张");
    }
    @OnClick({ R.id.bt_hello })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_hello:
                String content = mEtContent.getText().toString().trim();
                // If model has not run yet, mIs_vip is null and "0".equals(null) is false, so the
                // text is sent as for a non-"0" type.
                if ("0".equals(mIs_vip)) {
                    PopNotSayHello2 hello = new PopNotSayHello2(this);
                    hello.showAtLocation(bt_hello, Gravity.CENTER, 0, 0);
                    hello.setClickListener(new BasePopupWindow.ClickListener() {
                        @Override
                        public void onClickListener(Object object) {
                            Bundle bundle = new Bundle();
                            // The popup click only opens VipActivity with the fetched info; the
                            // greeting is not sent on this path.
                            bundle.putSerializable("userInfo", userInfo);
                            startActivity(VipActivity.class, bundle);
                        }
                    });
                } else {
                    // The text was trimmed above, and the watcher keeps the button unclickable
                    // while it is empty.
                    presenter.sayHello(rootView,  content);
                }
                break;
        }
    }
}
