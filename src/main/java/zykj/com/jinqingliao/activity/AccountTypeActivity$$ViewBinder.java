/*
 * Binds AccountTypeActivity's back and filter ImageViews and gives each one a debouncing click
 * listener. Both listeners call the same onViewClicked(View) with the tapped view, and the
 * activity tells them apart by view id. unbind nulls both fields after use.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class AccountTypeActivity$$ViewBinder<T extends zykj.com.jinqingliao.activity.AccountTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_col, "field 'iv_col' and method 'onViewClicked'");
    target.iv_col = finder.castView(view, R.id.iv_col, "field 'iv_col'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the activity's switch on its id picks the filter branch here.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv_col = null;
    target.iv_back = null;
  }
}
