/*
 * Binds SameCityFragment by first letting the parent binder fill the fields it handles, then
 * looking up and storing the fab_top view. unbind likewise calls the parent first, then clears
 * mFabTop.
 */
package zykj.com.jinqingliao.fragment;

import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.RecycleViewFragment$$ViewBinder;

public class SameCityFragment$$ViewBinder<T extends zykj.com.jinqingliao.fragment.SameCityFragment> extends RecycleViewFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.fab_top, "field 'mFabTop'");
    target.mFabTop = finder.castView(view, R.id.fab_top, "field 'mFabTop'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mFabTop = null;
  }
}
