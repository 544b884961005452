/*
 * Wires one BoyHolder to the views of its row: bind looks up each of the six ids in the source
 * view, letting any be absent, and casts the result into the holder field of the same name. unbind
 * sets those six fields back to null so the holder drops its views. The ids and fields must stay
 * in step with the @Bind annotations on BoyHolder.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class BoyAdapter$BoyHolder$$ViewBinder<T extends zykj.com.jinqingliao.adapter.BoyAdapter.BoyHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findOptionalView returns null rather than failing when the id is missing, which suits
        // the @Nullable fields; castView names the field in its error if the view has the wrong
        // type.
        view = finder.findOptionalView(source, R.id.iv_headPic, null);
        target.iv_headPic = finder.castView(view, R.id.iv_headPic, "field 'iv_headPic'");
        view = finder.findOptionalView(source, R.id.tv_boy_money, null);
        target.tv_boy_money = finder.castView(view, R.id.tv_boy_money, "field 'tv_boy_money'");
        view = finder.findOptionalView(source, R.id.tv_nickname, null);
        target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
        view = finder.findOptionalView(source, R.id.tv_city, null);
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        view = finder.findOptionalView(source, R.id.tv_age, null);
        target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
        view = finder.findOptionalView(source, R.id.tv_distance, null);
        target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    }

    @Override
    public void unbind(T target) {
        target.iv_headPic = null;
        target.tv_boy_money = null;
        target.tv_nickname = null;
        target.tv_city = null;
        target.tv_age = null;
        target.tv_distance = null;
    }
}
