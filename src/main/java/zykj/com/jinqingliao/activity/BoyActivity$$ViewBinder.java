/*
 * Connects BoyActivity's layout to its fields. bind looks up each required view by id in source
 * and casts it into the matching field. Clicks on the say-hello text and the back icon go to
 * onViewClicked through debouncing listeners. unbind clears the three fields so the activity no
 * longer holds those views.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class BoyActivity$$ViewBinder<T extends BoyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_tabs, "field 'mHomeTabs'");
    target.mHomeTabs = finder.castView(view, R.id.home_tabs, "field 'mHomeTabs'");
    view = finder.findRequiredView(source, R.id.home_vg, "field 'mHomeVg'");
    target.mHomeVg = finder.castView(view, R.id.home_vg, "field 'mHomeVg'");
    // This view is both stored in a field and given a listener, so its lookup description names
    // the field and the method; if the id is missing, binding fails with that text.
    view = finder.findRequiredView(source, R.id.tv_sayhello, "field 'tv_sayhello' and method 'onViewClicked'");
    target.tv_sayhello = finder.castView(view, R.id.tv_sayhello, "field 'tv_sayhello'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon only needs a click handler, so no field is assigned and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mHomeTabs = null;
    target.mHomeVg = null;
    target.tv_sayhello = null;
  }
}
