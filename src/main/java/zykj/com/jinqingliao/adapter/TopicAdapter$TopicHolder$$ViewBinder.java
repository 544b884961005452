/*
 * Binds and clears TopicHolder's single tv_topic field through ButterKnife. The lookup is
 * optional, so a layout without tv_topic leaves the field null.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class TopicAdapter$TopicHolder$$ViewBinder<T extends TopicAdapter.TopicHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_topic, null);
    target.tv_topic = finder.castView(view, R.id.tv_topic, "field 'tv_topic'");
  }

  @Override
  public void unbind(T target) {
    target.tv_topic = null;
  }
}
