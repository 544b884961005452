/*
 * Binds the target's recyclerView field to the view with id recyclerView found in the given
 * source, and sets that field back to null on unbind.
 */
package zykj.com.jinqingliao.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class RecycleViewFragment$$ViewBinder<T extends RecycleViewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any use of target.recyclerView sees null until bind runs again.
        target.recyclerView = null;
    }
}
