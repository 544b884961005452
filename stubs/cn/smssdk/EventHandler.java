/* Stand-in for MobSDK SMS (cn.smssdk.EventHandler): the callback the app registers with SMSSDK; only the member the app overrides. */
package cn.smssdk;

public abstract class EventHandler {

    /**
     * Told about each SMS event: event is one of SMSSDK.EVENT_*, result is SMSSDK.RESULT_COMPLETE or
     * SMSSDK.RESULT_ERROR; on error, data is a Throwable whose message is JSON with a "detail" text.
     * Called on SMSSDK's own background thread (as the real SDK does); post to the UI thread to touch views.
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
