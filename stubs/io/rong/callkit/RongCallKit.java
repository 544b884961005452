/* Stand-in for RongCloud CallKit (io.rong.callkit.RongCallKit): audio/video calls cannot be placed on this
   device. startSingleCall records the request in RongCallKit.lastRequest (a test can read it) and shows a
   short "not available" toast; nothing else happens. */
package io.rong.callkit;

import android.content.Context;
import android.widget.Toast;

public class RongCallKit {

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO,
        CALL_MEDIA_TYPE_VIDEO
    }

    /** One requested call, as the app asked for it. */
    public static final class CallRequest {
        public final String targetId;
        public final CallMediaType mediaType;
        public final String extra;
        public final int callType;

        CallRequest(String targetId, CallMediaType mediaType, String extra, int callType) {
            this.targetId = targetId;
            this.mediaType = mediaType;
            this.extra = extra;
            this.callType = callType;
        }
    }

    /** The last call the app asked for in this process, null before the first. */
    public static volatile CallRequest lastRequest;

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType, String extra, int callType) {
        lastRequest = new CallRequest(targetId, mediaType, extra, callType);
        if (context != null) {
            Toast.makeText(context, "通话功能不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
