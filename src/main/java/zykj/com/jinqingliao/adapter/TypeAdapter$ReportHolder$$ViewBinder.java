/*
 * Binds and unbinds the report text view of a TypeAdapter row holder. bind looks up id tv_report
 * in the source as an optional view and casts it into the field, and unbind sets the field back to
 * null.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class TypeAdapter$ReportHolder$$ViewBinder<T extends TypeAdapter.ReportHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.tv_report, null);
        target.tv_report = finder.castView(view, R.id.tv_report, "field 'tv_report'");
    }

    @Override
    public void unbind(T target) {
        target.tv_report = null;
    }
}
