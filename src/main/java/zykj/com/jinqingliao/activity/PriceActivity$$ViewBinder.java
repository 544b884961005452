/*
 * Binds PriceActivity's confirm label, price-type label and price input from its layout, and makes
 * a click on the confirm label call onViewClicked. unbind sets the three fields back to null.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class PriceActivity$$ViewBinder<T extends PriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single required lookup of tv_edit serves both purposes: the view is stored as mTvEdit and
    // also receives the click handler.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
    // The debouncing listener ignores further clicks until the current one has been processed,
    // which keeps one tap from submitting the price twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price_type, "field 'mTvPriceType'");
    target.mTvPriceType = (TextView) finder.castView(view, R.id.tv_price_type, "field 'mTvPriceType'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'");
    target.mEtPrice = (EditText) finder.castView(view, R.id.et_price, "field 'mEtPrice'");
  }

  @Override
  public void unbind(T target) {
    target.mTvEdit = null;
    target.mTvPriceType = null;
    target.mEtPrice = null;
  }
}
