/*
 * Base RxJava subscriber that unwraps the server's BaseEntityRes envelope. A code of 200 passes
 * datas to onSuccess, any other code shows the server message in a toast, and transport errors are
 * only logged. Subclasses implement onSuccess and may override completeDialog.
 */
package zykj.com.jinqingliao.network;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import rx.Subscriber;

import zykj.com.jinqingliao.utils.ToolsUtils;

public abstract class SubscriberRes<T> extends Subscriber<BaseEntityRes<T>> {

    /**
     * Set only on success and before onSuccess, so onSuccess can read the current total.
     */
    protected int recordCount = 0;// 数据总条数
    /**
     * Only its Context is used, for the toasts; a null view throws as soon as a non-200 code
     * arrives.
     */
    protected View rootView;

    public SubscriberRes(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onNext(BaseEntityRes<T> response) {
        // Example: code 405 goes to showMyToast with a long toast and 10000; code 500 goes to
        // ToolsUtils.toast. Neither path calls onSuccess.
        if (response.code != 200) {
            completeDialog();
            Log.e("%", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            Log.e("%", response.message);
            Log.e("%", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            if (response.code == 405) {
                Log.e("code---", response.code + "");
                ToolsUtils.showMyToast(Toast.makeText(rootView.getContext(), response.message, Toast.LENGTH_LONG), 10000);
            } else {
                ToolsUtils.toast(rootView.getContext(), response.message);

            }

        } else {
            recordCount = response.recordCount;
            onSuccess(response.datas);
        }
    }

    public abstract void onSuccess(T response);

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The try keeps a failure in completeDialog or in logging from escaping onError.
        try {
            completeDialog();
            Log.e("%", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            if (e.getMessage() != null) {
                Log.e("%", e.getMessage());
            }
            Log.e("%", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        } catch (Exception el) {
            el.printStackTrace();
        }
    }

    /**
     * Empty hook that runs first on both failure paths.
     */
    public void completeDialog() {
    }
}
