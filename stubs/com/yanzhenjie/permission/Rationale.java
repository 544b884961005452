/* Stand-in for AndPermission's Rationale (com.yanzhenjie.permission): explains to the user why permissions are asked for again. */
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
