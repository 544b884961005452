/*
 * Binds the confirm button of SelfieVerActivity to its no-argument onViewClicked through a
 * debouncing click listener. No fields are bound, so unbind has nothing to clear.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class SelfieVerActivity$$ViewBinder<T extends zykj.com.jinqingliao.activity.SelfieVerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
