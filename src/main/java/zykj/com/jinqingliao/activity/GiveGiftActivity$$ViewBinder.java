/*
 * Binds the view with id recyclerView into the sent-gifts activity's mRecyclerView and clears it
 * in unbind. If the view is missing, findRequiredView fails the bind.
 */
package zykj.com.jinqingliao.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class GiveGiftActivity$$ViewBinder<T extends GiveGiftActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
