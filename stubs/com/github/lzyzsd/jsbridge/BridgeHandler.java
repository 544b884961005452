/* Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge): handles a message sent by the web page. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
