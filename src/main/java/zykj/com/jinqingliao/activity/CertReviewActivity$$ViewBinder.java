/*
 * Wires the review screen's four buttons. Each one is looked up by id, stored in its field on the
 * activity, and given a debouncing click listener that passes the clicked view to onViewClicked,
 * so one method tells the buttons apart by id. unbind nulls the four fields.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class CertReviewActivity$$ViewBinder<T extends CertReviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error quoting this description if the layout lacks
    // the id, so every one of these buttons must exist in the layout.
    view = finder.findRequiredView(source, R.id.bt_update, "field 'mBtUpdate' and method 'onViewClicked'");
    target.mBtUpdate = finder.castView(view, R.id.bt_update, "field 'mBtUpdate'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not launch the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_add_chat, "field 'mBtAddChat' and method 'onViewClicked'");
    target.mBtAddChat = finder.castView(view, R.id.bt_add_chat, "field 'mBtAddChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_selfie, "field 'mBtSelfie' and method 'onViewClicked'");
    target.mBtSelfie = finder.castView(view, R.id.bt_selfie, "field 'mBtSelfie'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
    target.bt_ok = finder.castView(view, R.id.bt_ok, "field 'bt_ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the activity's references to the buttons; the listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mBtUpdate = null;
    target.mBtAddChat = null;
    target.mBtSelfie = null;
    target.bt_ok = null;
  }
}
