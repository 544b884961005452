/*
 * Binds the page viewer's web view. bind finds web_view, casts it to BridgeWebView and stores it
 * in mWebView, throwing with the quoted description if it is missing or of another type. unbind
 * sets that field back to null.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import zykj.com.jinqingliao.R;

/**
 * 绿色公约
 */

public class WebView2Activity$$ViewBinder<T extends WebView2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
  }
}
