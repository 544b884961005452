/*
 * Wires ActiveFragment's fab_top view after the parent binder has bound the views it handles. bind
 * looks the view up by id, stores it in the field and routes its clicks to onViewClicked; unbind
 * clears the field after the parent's unbind.
 */
package zykj.com.jinqingliao.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.RecycleViewFragment$$ViewBinder;

public class ActiveFragment$$ViewBinder<T extends ActiveFragment> extends RecycleViewFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description if the layout has no R.id.fab_top.
    view = finder.findRequiredView(source, R.id.fab_top, "field 'fab_top' and method 'onViewClicked'");
    target.fab_top = finder.castView(view, R.id.fab_top, "field 'fab_top'");
    // The debouncing listener drops a click that arrives right after one it has just handled, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.fab_top = null;
  }
}
