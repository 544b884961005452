/*
 * Binds GiftShowHolder's image, name, count and price fields to the views with matching ids in one
 * row, each lookup allowed to come back empty. unbind clears all four so the holder lets them go.
 * Any change to the ids or fields in GiftShowHolder's @Bind annotations has to be mirrored here.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class GiftShowAdapter$GiftShowHolder$$ViewBinder<T extends zykj.com.jinqingliao.adapter.GiftShowAdapter.GiftShowHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.iv_gift, null);
        target.iv_gift = finder.castView(view, R.id.iv_gift, "field 'iv_gift'");
        view = finder.findOptionalView(source, R.id.tv_name, null);
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findOptionalView(source, R.id.tv_number, null);
        target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
        view = finder.findOptionalView(source, R.id.tv_price, null);
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    }

    @Override
    public void unbind(T target) {
        target.iv_gift = null;
        target.tv_name = null;
        target.tv_number = null;
        target.tv_price = null;
    }
}
