/*
 * Fills the four views of a VIP offer row holder. bind looks up each id in the source as an
 * optional view and casts it into the matching field, and unbind clears all four fields to null.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class VipAdapter$VipHolder$$ViewBinder<T extends VipAdapter.VipHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // These are optional lookups, so a layout without one of these ids leaves that field null
        // instead of failing.
        view = finder.findOptionalView(source, R.id.tv_note, null);
        target.tv_note = finder.castView(view, R.id.tv_note, "field 'tv_note'");
        view = finder.findOptionalView(source, R.id.tv_price, null);
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findOptionalView(source, R.id.tv_number, null);
        target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
        view = finder.findOptionalView(source, R.id.iv_headPic, null);
        target.iv_headPic = finder.castView(view, R.id.iv_headPic, "field 'iv_headPic'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views.
        target.tv_note = null;
        target.tv_price = null;
        target.tv_number = null;
        target.iv_headPic = null;
    }
}
