/*
 * Binds the five TixianHolder view fields to their ids through ButterKnife's Finder and clears
 * them again on unbind. Each lookup is optional, so an id missing from the layout leaves its field
 * null instead of failing. castView is given the field name to use in its error message when a
 * view has the wrong type.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class TixianAdapter$TixianHolder$$ViewBinder<T extends TixianAdapter.TixianHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_headPic, null);
    target.iv_headPic = finder.castView(view, R.id.iv_headPic, "field 'iv_headPic'");
    view = finder.findOptionalView(source, R.id.iv_nickname, null);
    target.iv_nickname = finder.castView(view, R.id.iv_nickname, "field 'iv_nickname'");
    view = finder.findOptionalView(source, R.id.tv_time, null);
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findOptionalView(source, R.id.tv_money, null);
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findOptionalView(source, R.id.tv_status, null);
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
  }

  /**
   * Nulls every field so the holder keeps no view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.iv_headPic = null;
    target.iv_nickname = null;
    target.tv_time = null;
    target.tv_money = null;
    target.tv_status = null;
  }
}
