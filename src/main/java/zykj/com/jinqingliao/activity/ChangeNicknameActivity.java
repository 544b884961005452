/*
 * Lets the user type a nickname and hands it back to the caller as the activity result; nothing is
 * saved here.
 */
package zykj.com.jinqingliao.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;

/**
 * 填写昵称, 以 "nickname" 返回
 */
public class ChangeNicknameActivity extends ToolBarActivity {

    @Bind(R.id.et_nickname)
    EditText mEtNickname;

    @Override
    protected String provideTitle() {
        return "修改昵称";
    }

    @Override
    protected String provideButton() {
        return "保存";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_nickname;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
        String nickname = mEtNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            toast("昵称不能为空");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("nickname", nickname));
        finish();
    }
}
