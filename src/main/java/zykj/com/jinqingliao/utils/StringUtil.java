/*
 * Small string helpers: blank checks, whitespace stripping, JSON output through one shared Gson,
 * and age from a birthday.
 */
package zykj.com.jinqingliao.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static boolean isEmpty(String s) {
        // Treats null, all-whitespace text and the exact word "null" as empty. " null" with a
        // space is not empty.
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    /** 去掉空格、回车、换行、制表符 */
    public static String replaceBlank(String s) {
        return s == null ? "" : s.replaceAll("\\s*|\t|\r|\n", "");
    }

    public static String toJson(Object o) {
        return gson.toJson(o);
    }

    public static String toString(String s, String defaultValue) {
        return isEmpty(s) ? defaultValue : s;
    }

    /** 由生日(yyyy-MM-dd)算周岁 */
    public static int getAge(String birthday) {
        if (isEmpty(birthday)) return 0;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday);
            Calendar born = Calendar.getInstance();
            born.setTime(date);
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            // Subtracts one when this year's birthday has not come yet. Born in May and asked in
            // April thirty years later gives 30 - 1 = 29.
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH) || now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) {
                age--;
            }
            // A birthday in the future gives 0 rather than a negative age. Unparseable text also
            // gives 0.
            return Math.max(age, 0);
        } catch (ParseException e) {
            return 0;
        }
    }
}
