/*
 * Binds AlipayBindActivity's real-name, account and phone fields and its bind button to the views
 * with matching ids. The button gets a debouncing listener that calls the activity's no-argument
 * onViewClicked, so the tapped view is not passed on. findRequiredView fails when an id is absent
 * from the layout. unbind nulls all four fields.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class AlipayBindActivity$$ViewBinder<T extends zykj.com.jinqingliao.activity.AlipayBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mEtRealname = finder.castView(finder.findRequiredView(source, R.id.et_realname, "field 'mEtRealname'"), R.id.et_realname, "field 'mEtRealname'");
    target.mEtAccount = finder.castView(finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'"), R.id.et_account, "field 'mEtAccount'");
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.bt_bind, "field 'bt_bind' and method 'onViewClicked'");
    target.bt_bind = finder.castView(view, R.id.bt_bind, "field 'bt_bind'");
    // Debouncing keeps a quick double tap from sending the bind request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtRealname = null;
    target.mEtAccount = null;
    target.mEtPhone = null;
    target.bt_bind = null;
  }
}
