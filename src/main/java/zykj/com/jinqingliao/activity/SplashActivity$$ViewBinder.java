/*
 * Binds SplashActivity's view pager and enter button, sending debounced clicks on the button to
 * onViewClicked. unbind nulls both fields.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    // The enter button is kept as a field and also gets the listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.bt_enter, "field 'mBtEnter' and method 'onViewClicked'");
    target.mBtEnter = finder.castView(view, R.id.bt_enter, "field 'mBtEnter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mBtEnter = null;
  }
}
