/*
 * Static helpers for toasts, multipart request bodies and a device identifier.
 */
package zykj.com.jinqingliao.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.widget.Toast;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;

public class ToolsUtils {

    public static void toast(Context context, String msg) {
        // A null context or message shows nothing.
        if (context == null || msg == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** 显示 toast 并保持 duration 毫秒 */
    public static void showMyToast(final Toast toast, final int duration) {
        toast.show();
        // The toast is shown again on each tick every 3000 ms and cancelled when duration ends.
        // For example, 7000 ticks at about 0, 3000 and 6000, then finishes at 7000.
        new CountDownTimer(duration, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        }.start();
    }

    public static RequestBody getBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), value);
    }

    public static RequestBody getBody(File file) {
        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    /** 设备标识 */
    public static String getMacAddress(Context context) {
        // Returns the ANDROID_ID setting, or an empty string when it is null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
