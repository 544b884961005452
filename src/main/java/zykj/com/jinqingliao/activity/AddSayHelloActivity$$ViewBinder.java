/*
 * Binds AddSayHelloActivity's text field and submit button. A debouncing click listener on the
 * button passes the tapped view to the activity's onViewClicked(View). unbind nulls both fields so
 * the views can be released.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class AddSayHelloActivity$$ViewBinder<T extends zykj.com.jinqingliao.activity.AddSayHelloActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mEtContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'"), R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = finder.castView(view, R.id.bt_submit, "field 'mBtSubmit'");
    // Debouncing ignores a tap that follows the previous one too closely, so a double tap sends
    // the greeting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtContent = null;
    target.mBtSubmit = null;
  }
}
