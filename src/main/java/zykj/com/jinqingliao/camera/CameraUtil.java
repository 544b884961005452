/*
 * Takes one photo with the system camera through a small relay activity. camera() starts
 * CaptureActivity, which asks the camera app to write into a new cache file. The relay keeps that
 * file's path across recreation and finishes with either the path or a cancel. The caller's
 * onActivityResult then sees request code REQUEST_CAMERA.
 */
package zykj.com.jinqingliao.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照: 打开相机拍一张照片, 以 requestCode 0 返回, 结果 Intent 的 "IMG_PATH" 为照片路径
 */
public class CameraUtil {

    public static final int REQUEST_CAMERA = 0;
    /**
     * Created eagerly and holds no state.
     */
    private static CameraUtil instance = new CameraUtil();

    public static CameraUtil getInstance() {
        return instance;
    }

    public void camera(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CAMERA);
    }

    /**
     * 交给系统相机拍照, 把照片文件的路径带回
     */
    public static class CaptureActivity extends Activity {
        private File mFile;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) { // 相机打开时被系统重建: 照片仍写到原来的文件
                mFile = new File(savedInstanceState.getString("file"));
                return;
            }
            // The external cache is preferred, and the internal cache is used when the external
            // one is unavailable. The timestamp gives each shot its own file.
            mFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "selfie_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT the camera writes the full image into mFile instead of returning a
            // thumbnail in the result.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Feeds the restore branch in onCreate.
            outState.putString("file", mFile.getPath());
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Success needs both RESULT_OK and an existing file. Anything else reports
            // RESULT_CANCELED.
            if (resultCode == RESULT_OK && mFile.exists()) {
                setResult(RESULT_OK, new Intent().putExtra("IMG_PATH", mFile.getAbsolutePath()));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }
}
