/*
 * Binds the note text, the message input and the send button, and routes send clicks to
 * onViewClicked. The clicked view is passed on so the activity can switch on its id. Clicks go
 * through DebouncingOnClickListener, which drops a second click that comes in quick succession.
 * unbind clears all three fields.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

/**
 * {@link ButterKnife.ViewBinder} for zykj.com.jinqingliao.activity.SayHelloActivity
 */
public class SayHelloActivity$$ViewBinder<T extends SayHelloActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvNote = finder.castView(finder.<View>findRequiredView(source, R.id.tv_note, "field 'mTvNote'"), R.id.tv_note, "field 'mTvNote'");
    target.mEtContent = finder.castView(finder.<View>findRequiredView(source, R.id.et_content, "field 'mEtContent'"), R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.bt_hello, "field 'bt_hello' and method 'onViewClicked'");
    target.bt_hello = finder.castView(view, R.id.bt_hello, "field 'bt_hello'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvNote = null;
    target.mEtContent = null;
    target.bt_hello = null;
  }
}
