/*
 * Binds the selfie image to the photo upload activity and routes both buttons to its
 * onViewClicked(View). bind finds each view by id, stores iv_selfie on the target and sets a
 * debouncing click listener on bt_re_camera and bt_update. unbind clears only mIvSelfie, the one
 * stored field, since the buttons are held only by their listeners.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

/**
 * 上传实名认证照片
 */

public class VerUpdateActivity$$ViewBinder<T extends VerUpdateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_selfie, "field 'mIvSelfie'");
    target.mIvSelfie = finder.castView(view, R.id.iv_selfie, "field 'mIvSelfie'");
    view = finder.findRequiredView(source, R.id.bt_re_camera, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_update, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIvSelfie = null;
  }
}
