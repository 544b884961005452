/* Stand-in for RongCloud IM (io.rong.imlib.IRongCallback): the send-message callback that the in-memory
   RongIM on this device calls (onAttached when stored, then onSuccess or onError). */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
