/*
 * Binds the album screen's views into the fields of MyAlbumActivity and connects their clicks.
 * bind looks up each required view by id and casts it into its field. The back arrow and the edit
 * text also get a click listener that forwards to onViewClicked. unbind clears the same five
 * fields.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.widget.DragSortGridView;

public class MyAlbumActivity$$ViewBinder<T extends MyAlbumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in a local so one lookup can serve both the field cast and the click
    // listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so onViewClicked runs once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets no listener; the activity attaches its item and drag listeners itself once
    // album data arrives.
    target.dgv = finder.castView((View) finder.findRequiredView(source, R.id.rv_album_show, "field 'dgv'"), R.id.rv_album_show, "field 'dgv'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_text = finder.castView((View) finder.findRequiredView(source, R.id.ll_text, "field 'll_text'"), R.id.ll_text, "field 'll_text'");
    target.tv_head = finder.castView((View) finder.findRequiredView(source, R.id.tv_head, "field 'tv_head'"), R.id.tv_head, "field 'tv_head'");
  }

  /**
   * Each field that bind set is nulled here, so the activity stops referencing views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.dgv = null;
    target.tv_edit = null;
    target.ll_text = null;
    target.tv_head = null;
  }
}
