/*
 * Binds iv_col and iv_back into TixianActivity, failing if either id is missing, and sends
 * debounced clicks on iv_back to onViewClicked(View). unbind nulls both fields but leaves the
 * listener on the view.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class TixianActivity$$ViewBinder<T extends TixianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_col, "field 'iv_col'");
    target.iv_col = finder.castView(view, R.id.iv_col, "field 'iv_col'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.iv_col = null;
    target.iv_back = null;
  }
}
