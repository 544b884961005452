/*
 * Binds an AboutActivity's two annotated TextViews to the views with matching ids in its layout,
 * and sends taps on the protocol label to the activity's no-argument onViewClicked. unbind nulls
 * both fields so the activity stops holding the views.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class AboutActivity$$ViewBinder<T extends zykj.com.jinqingliao.activity.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onViewClicked'");
    target.mTvProtocol = finder.castView(view, R.id.tv_protocol, "field 'mTvProtocol'");
    // The debouncing listener drops a tap that comes too soon after the last one, so a quick
    // double tap opens the protocol screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_version = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'"), R.id.tv_version, "field 'tv_version'");
  }

  @Override
  public void unbind(T target) {
    target.mTvProtocol = null;
    target.tv_version = null;
  }
}
