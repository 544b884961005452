/*
 * Opens a guide page, chosen by the user's sex, in a bridge-enabled web view. provideTitle
 * compares Const.USER_SEX, sets the url and returns the matching title. initAllMembersView then
 * enables JavaScript, loads that url and shows bridge messages as toasts.
 */
package zykj.com.jinqingliao.activity;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;

public class WebViewActivity extends ToolBarActivity {

    @Bind(R.id.web_view)
    BridgeWebView mWebView;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        // "男" selects the liaomei path and "女" the zhuanqian path under Const.BASE_URL. Any other
        // value, including null, returns no title and leaves url null. Comparing from the literal
        // side keeps a null USER_SEX from throwing.
        if ("男".equals(Const.USER_SEX)) {
            url = Const.BASE_URL + "api.php/H5/liaomei";
            return "撩妹指南";
        } else if ("女".equals(Const.USER_SEX)) {
            url = Const.BASE_URL + "api.php/H5/zhuanqian";
            return "赚钱指南";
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

    /**
     * Set only by provideTitle, which must have run before initAllMembersView loads it.
     */
    String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
        // Messages the page sends without a handler name are shown as a toast; no reply goes back
        // through the callback.
        mWebView.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                toast(data);
            }
        });
    }

}
