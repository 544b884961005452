/*
 * Shows an agreement text, fetched through TextPresenter, as HTML. provideTitle stores the
 * intent's "num" and returns no title. initAllMembersView asks the presenter for the text with
 * that number, and the successInfo callback renders the returned content in the web view.
 */
package zykj.com.jinqingliao.activity;

import android.annotation.SuppressLint;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.TextBean;
import zykj.com.jinqingliao.presenter.TextPresenter;
import zykj.com.jinqingliao.view.SysTextView;

/**
 * 协议
 */

public class WebView3Activity extends ToolBarActivity<TextPresenter> implements SysTextView<TextBean> {

    @Bind(R.id.web_view)
    BridgeWebView mWebView;

    @Override
    protected String provideTitle() {
        // Reading num here is what gives initAllMembersView its value, so the base class must call
        // provideTitle first; otherwise num stays 0.
        num = getIntent().getExtras().getInt("num");
        return null;
    }

    @Override
    public TextPresenter createPresenter() {
        return new TextPresenter();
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
    private int num;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.getText(rootView, num);
    }

    @Override
    public void successInfo(TextBean bean) {
        String content = bean.content;
        // Loads the HTML string directly with no base URL, so relative links and images in the
        // content resolve against about:blank.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
