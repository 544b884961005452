/*
 * Binds the conversation screen's five views to the activity's fields and routes clicks on its
 * three image buttons to the activity's onViewClicked. bind does the lookups and casts one view at
 * a time, and unbind clears the same five fields afterwards.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

/**
 * Typed on the concrete activity so that bind can write straight into its package-visible fields
 * and call its public onViewClicked.
 */
public class ConversationActivity$$ViewBinder<T extends zykj.com.jinqingliao.activity.ConversationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout has no such id,
    // so a layout that drops one of these ids breaks bind at startup rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.snack_layout, "field 'snack_layout'");
    target.snack_layout = finder.castView(view, R.id.snack_layout, "field 'snack_layout'");
    // This view is both stored in the field and given the click listener, so the field and the
    // clickable view are one object.
    view = finder.findRequiredView(source, R.id.iv_col, "field 'mIvCol' and method 'onViewClicked'");
    target.mIvCol = finder.castView(view, R.id.iv_col, "field 'mIvCol'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener lets a single click through and drops the others until the
        // pending re-enable runs, so a double tap reaches onViewClicked once.
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_home, "field 'iv_home' and method 'onViewClicked'");
    target.iv_home = finder.castView(view, R.id.iv_home, "field 'iv_home'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_gift, "field 'iv_gift' and method 'onViewClicked'");
    target.iv_gift = finder.castView(view, R.id.iv_gift, "field 'iv_gift'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_head, "field 'tv_head'");
    target.tv_head = finder.castView(view, R.id.tv_head, "field 'tv_head'");
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.snack_layout = null;
    target.mIvCol = null;
    target.iv_home = null;
    target.iv_gift = null;
    target.tv_head = null;
  }
}
