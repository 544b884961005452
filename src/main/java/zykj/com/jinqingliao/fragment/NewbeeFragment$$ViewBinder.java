/*
 * Extends the base recycler-view binder with two more fields: the swipe refresh layout and the
 * fab_top container. bind runs the parent's lookups first and throws if either id is missing.
 * unbind clears the parent's fields, then nulls both of these.
 */
package zykj.com.jinqingliao.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.RecycleViewFragment$$ViewBinder;

public class NewbeeFragment$$ViewBinder<T extends NewbeeFragment> extends RecycleViewFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's views are bound before these two, so a missing id in either part stops the bind
    // with an exception.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'");
    target.mSwipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.fab_top, "field 'mFabTop'");
    target.mFabTop = finder.castView(view, R.id.fab_top, "field 'mFabTop'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mSwipeRefreshWidget = null;
    target.mFabTop = null;
  }
}
