/*
 * Attaches MoneyFragment's balance text view and recycler view by id on bind, and clears both
 * fields on unbind. A missing id makes findRequiredView fail with the quoted field description.
 */
package zykj.com.jinqingliao.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class MoneyFragment$$ViewBinder<T extends MoneyFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_liaobi, "field 'tv_liaobi'");
    target.tv_liaobi = finder.castView(view, R.id.tv_liaobi, "field 'tv_liaobi'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's hold on views of a layout that is gone.
    target.tv_liaobi = null;
    target.mRecyclerView = null;
  }
}
