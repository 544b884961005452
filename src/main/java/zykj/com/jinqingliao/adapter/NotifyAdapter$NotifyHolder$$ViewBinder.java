/*
 * Binds NotifyHolder's four text views by id and releases them on unbind. Every lookup is
 * optional, so a missing id leaves its field null rather than failing. Unbind sets all four back
 * to null so the holder stops referring to its row's views.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class NotifyAdapter$NotifyHolder$$ViewBinder<T extends NotifyAdapter.NotifyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.tv_time_1, null);
    target.tv_time_1 = finder.castView(view, R.id.tv_time_1, "field 'tv_time_1'");
    view = finder.findOptionalView(source, R.id.tv_time_2, null);
    target.tv_time_2 = finder.castView(view, R.id.tv_time_2, "field 'tv_time_2'");
    view = finder.findOptionalView(source, R.id.tv_content, null);
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_time_1 = null;
    target.tv_time_2 = null;
    target.tv_content = null;
  }
}
