/*
 * Looks up the gift row's name and price labels, the gift image and the container whose background
 * marks selection, allowing each id to be missing, and casts them into GiftHolder's fields. unbind
 * nulls those four fields so the holder keeps no views from the row. The ids must match
 * GiftHolder's @Bind annotations.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class GiftAdapter$GiftHolder$$ViewBinder<T extends zykj.com.jinqingliao.adapter.GiftAdapter.GiftHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.tv_name, null);
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findOptionalView(source, R.id.tv_price, null);
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findOptionalView(source, R.id.iv_gift, null);
        target.iv_gift = finder.castView(view, R.id.iv_gift, "field 'iv_gift'");
        view = finder.findOptionalView(source, R.id.ll_rose, null);
        target.ll_rose = finder.castView(view, R.id.ll_rose, "field 'll_rose'");
    }

    @Override
    public void unbind(T target) {
        target.tv_name = null;
        target.tv_price = null;
        target.iv_gift = null;
        target.ll_rose = null;
    }
}
