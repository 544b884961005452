/*
 * Lets content draw under the status bar and sets a top placeholder view to the status bar height,
 * so the real content starts below the bar.
 */
package zykj.com.jinqingliao.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 沉浸式状态栏: 状态栏透明, 顶部占位 View 的高度设为状态栏高度
 */
public class AlexStatusBarUtils {

    public static void setTranslucentStatusBar(Activity activity, View topView, int alpha) {
        // From Lollipop on, the layout extends under the status bar, and the bar is colored black
        // at the given alpha: 0 is fully clear and 255 opaque.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        }
        // The placeholder height is set on every platform version, and topView must already have
        // layout params.
        if (topView != null) {
            ViewGroup.LayoutParams lp = topView.getLayoutParams();
            lp.height = getStatusBarHeight(activity);
            topView.setLayoutParams(lp);
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the platform dimension by name; returns 0 when it is not found.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
