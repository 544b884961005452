/*
 * Null-tolerant view setters, plus image path completion and input checks for phone numbers,
 * digits and password length.
 */
package zykj.com.jinqingliao.utils;

import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.Const.Const;

public class TextUtil {

    public static void setText(TextView view, String text) {
        if (view != null) {
            // Null text is shown as an empty string rather than left unchanged.
            view.setText(text == null ? "" : text);
        }
    }

    public static void setBackgroundColor(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setBackgroundResource(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    /** 服务器返回的相对路径补全为地址 */
    public static String getImagePath(String path) {
        // Null and paths starting with http are returned as they are; any other path gets
        // Const.PIC_URL prepended.
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return Const.PIC_URL + path;
    }

    public static boolean isMobile(String phone) {
        // Matches exactly eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isNumeric(String s) {
        // An empty string fails, because at least one digit is required; signs and decimal points
        // also fail.
        return s != null && s.matches("\\d+");
    }

    /** 密码 6-20 位 */
    public static boolean isPasswordLengthLegal(String password) {
        // Length counts chars, so 6 passes and 21 fails.
        return password != null && password.length() >= 6 && password.length() <= 20;
    }
}
