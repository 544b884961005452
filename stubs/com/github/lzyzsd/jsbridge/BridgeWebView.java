/* Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge): a WebView whose page can send messages to a Java handler; only the members the app calls. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

public class BridgeWebView extends WebView {

    /** The name under which the page sees the bridge: window.WebViewJavascriptBridge. */
    public static final String BRIDGE_NAME = "WebViewJavascriptBridge";

    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        addJavascriptInterface(new JavascriptBridge(this), BRIDGE_NAME);
    }

    /** The handler for every message the page sends with WebViewJavascriptBridge.send(data). */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** The object the page calls; its messages reach the default handler on the main thread. */
    public static class JavascriptBridge {

        private final BridgeWebView webView;
        private final Handler main = new Handler(Looper.getMainLooper());

        JavascriptBridge(BridgeWebView webView) {
            this.webView = webView;
        }

        /** WebViewJavascriptBridge.send(data): hands data to the default handler; an answer calls window.onBridgeResponse(answer) if the page has it. */
        @JavascriptInterface
        public void send(final String data) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = webView.defaultHandler;
                    if (handler == null) {
                        return;
                    }
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            String quoted = JSONObject.quote(answer == null ? "" : answer);
                            webView.evaluateJavascript("window.onBridgeResponse && window.onBridgeResponse("
                                    + quoted + ");", null);
                        }
                    });
                }
            });
        }
    }
}
