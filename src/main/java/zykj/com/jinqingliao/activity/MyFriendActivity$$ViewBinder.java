/*
 * Binds three views of the friend list layout into MyFriendActivity fields, with no click
 * listeners; unbind clears them.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.widget.IndexView;

public class MyFriendActivity$$ViewBinder<T extends MyFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvHead = finder.castView((View) finder.findRequiredView(source, R.id.tv_head, "field 'mTvHead'"), R.id.tv_head, "field 'mTvHead'");
    target.index = finder.castView((View) finder.findRequiredView(source, R.id.index, "field 'index'"), R.id.index, "field 'index'");
    target.tv_riv_tip = finder.castView((View) finder.findRequiredView(source, R.id.tv_riv_tip, "field 'tv_riv_tip'"), R.id.tv_riv_tip, "field 'tv_riv_tip'");
  }

  /**
   * Nulls each field set in bind.
   */
  @Override public void unbind(T target) {
    target.mTvHead = null;
    target.index = null;
    target.tv_riv_tip = null;
  }
}
