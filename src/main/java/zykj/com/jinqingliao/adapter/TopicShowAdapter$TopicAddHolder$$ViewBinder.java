/*
 * Binds and unbinds the plus-image view of a topic footer holder. bind looks up id iv_topic_choice
 * in the source as an optional view and casts it into the field, and unbind sets that field back
 * to null.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class TopicShowAdapter$TopicAddHolder$$ViewBinder<T extends TopicShowAdapter.TopicAddHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.iv_topic_choice, null);
        target.iv_topic_choice = finder.castView(view, R.id.iv_topic_choice, "field 'iv_topic_choice'");
    }

    @Override
    public void unbind(T target) {
        target.iv_topic_choice = null;
    }
}
