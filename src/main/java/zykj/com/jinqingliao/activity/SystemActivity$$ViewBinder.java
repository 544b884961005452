/*
 * Binds the view with id recyclerView to SystemActivity.mRecyclerView, failing if the layout lacks
 * it, and clears that field on unbind; no listeners are set.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class SystemActivity$$ViewBinder<T extends SystemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
