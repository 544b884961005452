/*
 * Static helpers for encrypted request arguments, two-decimal formatting and the app's version
 * name.
 */
package zykj.com.jinqingliao.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.DecimalFormat;
import java.util.Map;

public class GeneralUtil {

    /** 参数转 JSON 后 AES 加密, 作为 args 提交 */
    public static String encryptParams(Map map) {
        try {
            // The map is turned into JSON, encrypted and stripped of blanks. Any failure is
            // printed and yields an empty string, so callers never see an exception.
            return StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(StringUtil.toJson(map)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** 保留两位小数 */
    public static String doubleFormat(double d) {
        // For example, 3.456 formats as 3.46 and 2 as 2.00.
        return new DecimalFormat("0.00").format(d);
    }

    public static String getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
