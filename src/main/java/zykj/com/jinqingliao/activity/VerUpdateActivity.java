/*
 * Shows a captured selfie and lets the user retake it or pass it on for review. The starting
 * intent supplies the first image path, and a camera retake can replace it through
 * onActivityResult. The upload button hands the current path to CertReviewActivity and closes this
 * screen. mPath is the one piece of state shared by these steps.
 */
package zykj.com.jinqingliao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import java.io.File;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.camera.CameraUtil;

/**
 * 上传实名认证照片
 *
 */
public class VerUpdateActivity extends ToolBarActivity {
    @Bind(R.id.iv_selfie)
    ImageView mIvSelfie;
    private String mPath;
    private String mImgPath;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return "上传认证照片";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ver_update;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Requires the starting intent to carry extras with a "path" string; the image is shown by
        // parsing that string as a Uri.
        mPath = getIntent().getExtras().getString("path");
        File file = new File(mPath);
        mIvSelfie.setImageURI(Uri.parse(mPath));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the camera request code replaces the path. A cancelled
        // retake keeps the previous photo, so bt_update still sends the last image shown.
        if (resultCode == RESULT_OK && requestCode == CameraUtil.REQUEST_CAMERA) {
            mPath = data.getStringExtra("IMG_PATH");
            mIvSelfie.setImageURI(Uri.parse(mPath));
        }
    }

    @OnClick({R.id.bt_re_camera, R.id.bt_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_re_camera:
                CameraUtil.getInstance().camera(VerUpdateActivity.this);
                break;
            case R.id.bt_update:
                // Passes whatever mPath holds at click time, under the same "path" key this screen
                // reads on start. It then finishes, so going back from the review screen does not
                // return here.
                Bundle bundle = new Bundle();
                bundle.putString("path", mPath);
                startActivity(CertReviewActivity.class, bundle);
                finish();
                break;
        }
    }
}
