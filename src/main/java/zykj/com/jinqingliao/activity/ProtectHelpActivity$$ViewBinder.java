/*
 * Binds ProtectHelpActivity's top-right label and guardian image to the views tv_edit and
 * iv_protect, requiring both to exist. unbind nulls the two fields again.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class ProtectHelpActivity$$ViewBinder<T extends ProtectHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
    target.mTvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
    // mIvProtect is the view the activity later loads its help picture into.
    view = finder.findRequiredView(source, R.id.iv_protect, "field 'mIvProtect'");
    target.mIvProtect = (ImageView) finder.castView(view, R.id.iv_protect, "field 'mIvProtect'");
  }

  @Override
  public void unbind(T target) {
    target.mTvEdit = null;
    target.mIvProtect = null;
  }
}
