/*
 * Wires the gift shop screen's balance label and gift grid into the activity's fields, and routes
 * taps on the recharge button to onViewClicked. unbind clears both fields so the activity keeps no
 * views after teardown.
 */
package zykj.com.jinqingliao.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class GiftShopActivity$$ViewBinder<T extends GiftShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_lb_num, "field 'mTvLbNum'");
    target.mTvLbNum = finder.castView(view, R.id.tv_lb_num, "field 'mTvLbNum'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.bt_recharge, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores taps that come too soon after one it has handled, so a
    // double tap opens the recharge screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvLbNum = null;
    target.mRecyclerView = null;
  }
}
