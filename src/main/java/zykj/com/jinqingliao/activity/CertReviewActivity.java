/*
 * Tracks three prerequisites for broadcaster certification: album, chat type and selfie. Each is a
 * flag that also switches its button between the done and not-done look. The album and chat flags
 * come from the UserInfoBean the presenter delivers to model, and the selfie flag comes from a
 * "path" extra in the current intent. The "state" extra read at creation decides whether
 * submission is open ("0") or already pending ("1"). submit closes the screen after the presenter
 * reports the submission.
 */
package zykj.com.jinqingliao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.presenter.CertificationPresenter;
import zykj.com.jinqingliao.view.CertificationView;

public class CertReviewActivity extends ToolBarActivity<CertificationPresenter> implements CertificationView<UserInfoBean> {
    @Bind(R.id.bt_update)
    Button mBtUpdate;
    @Bind(R.id.bt_add_chat)
    Button mBtAddChat;
    @Bind(R.id.bt_selfie)
    Button mBtSelfie;
    @Bind(R.id.bt_ok)
    Button bt_ok;

    UserInfoBean data;
    private String state;

    private ArrayList<String> mTopics;
    private String mChats;
    private String mPath;
    private String mAlbumUrls;


    /**
     * flag_1 means an album is present, flag_2 a chat type is set and flag_3 a selfie path exists;
     * bt_ok submits only when all three are true.
     */
    private boolean flag_1 = false;
    private boolean flag_2 = false;
    private boolean flag_3 = false;
    private ArrayList<String> mAlbums;


    @Override
    public CertificationPresenter createPresenter() {
        return new CertificationPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_certi_review;
    }

    @Override
    protected String provideTitle() {
        return "播主审核资料";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Read once at creation, so a later intent from onNewIntent that lacks "state" does not
        // change it.
        state = getIntent().getExtras().getString("state");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume read the extras of the newest launch instead
        // of the first one.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPath = extras.getString("path");

            // A non-null path marks the selfie step done; any path string sets flag_3 true, while
            // missing extras or a missing path reset it to false.
            if (mPath != null) {
                flag_3 = true;
                mBtSelfie.setBackgroundResource(R.drawable.login_button);
                mBtSelfie.setText("已完成");
            } else {
                flag_3 = false;
                mBtSelfie.setBackgroundResource(R.drawable.shape_oval_okl);
                mBtSelfie.setText("未完成");
            }
        } else {
            flag_3 = false;
            mBtSelfie.setBackgroundResource(R.drawable.shape_oval_okl);
            mBtSelfie.setText("未完成");
        }


        // Fetching user info on every resume lets model re-evaluate the album and chat flags when
        // the user returns to this screen.
        presenter.getUserInfo(rootView);

        if (state.equals("0")) {
            bt_ok.setText("提交审核");
            bt_ok.setBackground(getResources().getDrawable(R.drawable.shape_oval_okl));
            bt_ok.setClickable(true);
        } else if (state.equals("1")) {
            bt_ok.setText("审核中");
            bt_ok.setBackground(getResources().getDrawable(R.drawable.login_button));
            bt_ok.setClickable(false);
            flag_3 = true;
            mBtSelfie.setBackground(getResources().getDrawable(R.drawable.login_button));
            mBtSelfie.setText("已完成");
            mBtSelfie.setClickable(false);
        }
    }

    @OnClick({R.id.bt_update, R.id.bt_add_chat, R.id.bt_selfie, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_update:

                startActivityForResult(MyAlbumActivity.class, 8);
                break;
            case R.id.bt_add_chat:
                startActivity(TopicChoiceActivity.class);

                break;
            case R.id.bt_selfie:

                startActivity(SelfieVerActivity.class);
                break;
            case R.id.bt_ok:
                // If any step is missing, a toast is shown and nothing is sent; the request goes
                // out only when all three flags are set.
                if (!flag_1 || !flag_2 || !flag_3) {
                    toast("完成资料填写才能提交审核");
                    return;
                }
                presenter.anchor_submit(rootView, mChats, mPath, mAlbumUrls);
                break;
        }
    }

    @Override
    public void model(UserInfoBean data) {
        this.data = data;
        mChats = data.chat_type;
        // An empty album list counts the same as no album.
        if (data.album != null && data.album.size() != 0) {
            flag_1 = true;
            mBtUpdate.setBackgroundResource(R.drawable.login_button);
            mBtUpdate.setText("已完成");

        } else {
            flag_1 = false;
            mBtUpdate.setBackgroundResource(R.drawable.shape_oval_okl);
            mBtUpdate.setText("未完成");
        }


        // TextUtils.isEmpty treats both a null and an empty chat type as not done.
        if (!TextUtils.isEmpty(data.chat_type)) {
            flag_2 = true;
            mBtAddChat.setBackgroundResource(R.drawable.login_button);
            mBtAddChat.setText("已完成");
        } else {
            flag_2 = false;
            mBtAddChat.setBackgroundResource(R.drawable.shape_oval_okl);
            mBtAddChat.setText("未完成");
        }


    }

    @Override
    public void submit(List<String> list) {
        toast("认证已提交");
        finish();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; request 8 is the album screen started from
        // bt_update, and its albumUrls string becomes the value sent on submit.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 5:
                    mTopics = data.getStringArrayListExtra("topics");


                    break;
                case 8:
                    //相册返回
                    mAlbumUrls = data.getStringExtra("albumUrls");

                    mAlbums = data.getStringArrayListExtra("albums");
                    break;

            }
        }
    }


}
