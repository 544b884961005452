/*
 * Dialog built from a theme and a layout resource, whose content is set in the constructor and
 * which stays open when the user taps outside it.
 */
package zykj.com.jinqingliao.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int res;

    public BaseDialog(Context context, int themeResId, int res) {
        super(context, themeResId);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);//点击外部不关闭Dialog
    }
}
