/*
 * Binds the confirm button to tv_ok and routes its clicks to onViewClicked. The click goes through
 * ButterKnife's DebouncingOnClickListener, which drops a second click that comes in quick
 * succession. unbind clears only the field; the listener stays on the view.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

/**
 * {@link ButterKnife.ViewBinder} for zykj.com.jinqingliao.activity.ReportActivity
 */
public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = finder.castView(view, R.id.tv_ok, "field 'tv_ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_ok = null;
  }
}
