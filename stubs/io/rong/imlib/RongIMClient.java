/* Stand-in for RongCloud IM (io.rong.imlib.RongIMClient): only the nested callback types, listener and
   error codes that the app and the in-memory RongIM (io.rong.imkit.RongIM) use on this device. */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {

    public enum ErrorCode {
        /** A call was made with a missing or malformed argument. */
        PARAMETER_ERROR,
        UNKNOWN
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** Answer of RongIM.getNotificationQuietHours: the stored start time ("HH:MM:SS") and span in minutes. */
    public static abstract class GetNotificationQuietHoursCallback {
        public abstract void onSuccess(String startTime, int spanMinutes);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /** @param left how many received messages are still waiting to be delivered after this one */
        boolean onReceived(Message message, int left);
    }
}
