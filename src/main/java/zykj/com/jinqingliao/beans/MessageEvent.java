/*
 * Mutable holder for one OkGo Response<String>. The constructor and setter store the given
 * reference, and the getter returns it.
 */
package zykj.com.jinqingliao.beans;

import com.lzy.okgo.model.Response;

public class MessageEvent {
    private Response<String> message;

    public MessageEvent(Response<String> message) {
        this.message = message;
    }

    public Response<String> getMessage() {
        return message;
    }

    public void setMessage(Response<String> message) {
        this.message = message;
    }
}
