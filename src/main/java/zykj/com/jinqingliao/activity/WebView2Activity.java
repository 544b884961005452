/*
 * Opens a page given by the starting intent in a bridge-enabled web view and shows any bridge
 * message from the page as a toast. The intent's "position" picks the toolbar title and its "url"
 * is the page to load. provideTitle reads both, so it has to run before initAllMembersView.
 */
package zykj.com.jinqingliao.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;

public class WebView2Activity extends ToolBarActivity {

    @Bind(R.id.web_view)
    BridgeWebView mWebView;
    private String mUrl;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        // Requires intent extras. A position other than 1 or 2, including the default 0 when the
        // key is absent, gives a null title while the url is still taken.
        Bundle extras = getIntent().getExtras();
        int position = extras.getInt("position");
        mUrl = extras.getString("url");
        if (position == 1) {
            return "绿色公约";
        } else if (position == 2) {
            return "安卓手机设置提醒";
        }
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is turned on so the page's script can run and talk to the bridge; the
        // suppressed lint warning refers to this call.
        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl(mUrl);
        // Any message the page sends through the bridge without a registered handler name ends up
        // here. The callback function is not called, so the page gets no reply.
        mWebView.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                toast(data);
            }
        });
    }

}
