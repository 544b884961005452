/*
 * Binds ProtectHolder's avatar image, name text and rank image by id and clears them on unbind.
 * All three lookups are optional, so a layout missing one leaves that field null.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class ProtectAdapter$ProtectHolder$$ViewBinder<T extends ProtectAdapter.ProtectHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_headPic, null);
    target.iv_headPic = finder.castView(view, R.id.iv_headPic, "field 'iv_headPic'");
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findOptionalView(source, R.id.iv_number, null);
    target.iv_number = finder.castView(view, R.id.iv_number, "field 'iv_number'");
  }

  @Override public void unbind(T target) {
    // Drops the view references taken in bind.
    target.iv_headPic = null;
    target.tv_name = null;
    target.iv_number = null;
  }
}
