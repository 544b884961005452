/*
 * Fills FriendHolder's index label, avatar and name from one row view, letting each id be absent.
 * unbind sets the same three fields back to null so the holder drops the views. The ids must stay
 * aligned with FriendHolder's @Bind annotations.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class FriendAdapter$FriendHolder$$ViewBinder<T extends zykj.com.jinqingliao.adapter.FriendAdapter.FriendHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.tv_index, null);
        target.tv_index = finder.castView(view, R.id.tv_index, "field 'tv_index'");
        view = finder.findOptionalView(source, R.id.iv_avatar, null);
        target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
        view = finder.findOptionalView(source, R.id.tv_name, null);
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    }

    @Override
    public void unbind(T target) {
        target.tv_index = null;
        target.iv_avatar = null;
        target.tv_name = null;
    }
}
