/*
 * Selfie verification screen. The confirm button opens the camera through CameraUtil. When a photo
 * comes back with REQUEST_CAMERA and RESULT_OK, its path is read from the IMG_PATH extra and
 * passed to VerUpdateActivity as path. No presenter is used, so createPresenter returns null.
 */
package zykj.com.jinqingliao.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.camera.CameraUtil;

public class SelfieVerActivity extends ToolBarActivity {

    private String mImgPath;

    @Override
    protected String provideTitle() {
        return "自拍认证";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_selfie_ver;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        CameraUtil.getInstance().camera(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled capture, leaves the screen as it
        // is.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case CameraUtil.REQUEST_CAMERA:
                    // The path is kept in mImgPath and also forwarded in the bundle.
                    mImgPath = data.getStringExtra("IMG_PATH");
                    Bundle bundle = new Bundle();
                    bundle.putString("path",mImgPath);
                    startActivity(VerUpdateActivity.class,bundle);
                    break;
            }
        }
    }


}
