/*
 * Minimal screen contract: it supplies a Context and shows or dismisses a loading dialog.
 */
package zykj.com.jinqingliao.base;

import android.content.Context;

public interface BaseView {

    Context getContext();

    void showDialog();

    void dismissDialog();
}
