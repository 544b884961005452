/* Stand-in for AndPermission's RequestExecutor (com.yanzhenjie.permission): lets a Rationale go on with the request or cancel it. */
package com.yanzhenjie.permission;

public interface RequestExecutor {
    /** Goes on and asks for the permissions. */
    void execute();

    /** Gives up; the request ends as denied. */
    void cancel();
}
