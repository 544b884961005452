/*
 * Binds ForgetPasswordActivity's three input fields and its code button. The code button is routed
 * to onGetCode and the confirm button to onConfirm, and unbind nulls the four fields.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtVerificationCode = finder.castView(finder.findRequiredView(source, R.id.et_Verification_code, "field 'mEtVerificationCode'"), R.id.et_Verification_code, "field 'mEtVerificationCode'");
    target.mEtPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'"), R.id.et_password, "field 'mEtPassword'");
    // The code button is both a field and a click target, so its view is found once and reused.
    view = finder.findRequiredView(source, R.id.tv_get_verCode, "field 'tv_get_verCode' and method 'onGetCode'");
    target.tv_get_verCode = finder.castView(view, R.id.tv_get_verCode, "field 'tv_get_verCode'");
    // Each button gets its own listener because onGetCode and onConfirm take no view argument to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCode();
      }
    });
    ((View) finder.findRequiredView(source, R.id.bt_confirm, "method 'onConfirm'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtPhone = null;
    target.mEtVerificationCode = null;
    target.mEtPassword = null;
    target.tv_get_verCode = null;
  }
}
