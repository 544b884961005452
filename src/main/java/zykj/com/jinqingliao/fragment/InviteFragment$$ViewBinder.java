/*
 * Binds the six views of InviteFragment to its fields by id, and releases them again. bind must
 * run after the fragment's layout exists, because each lookup searches the given source. unbind
 * clears every field, so no view outlives that layout.
 */
package zykj.com.jinqingliao.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.widget.TabButton;

public class InviteFragment$$ViewBinder<T extends InviteFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tb_day, "field 'mTbDay'");
    target.mTbDay = finder.castView(view, R.id.tb_day, "field 'mTbDay'");
    view = finder.findRequiredView(source, R.id.rb_week, "field 'mRbWeek'");
    target.mRbWeek = finder.castView(view, R.id.rb_week, "field 'mRbWeek'");
    view = finder.findRequiredView(source, R.id.tb_month, "field 'mTbMonth'");
    target.mTbMonth = finder.castView(view, R.id.tb_month, "field 'mTbMonth'");
    view = finder.findRequiredView(source, R.id.tb_total, "field 'mTbTotal'");
    target.mTbTotal = finder.castView(view, R.id.tb_total, "field 'mTbTotal'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'mRgTab'");
    target.mRgTab = finder.castView(view, R.id.rg_tab, "field 'mRgTab'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the views be collected once the layout is gone.
    target.mTbDay = null;
    target.mRbWeek = null;
    target.mTbMonth = null;
    target.mTbTotal = null;
    target.mRgTab = null;
    target.mRecyclerView = null;
  }
}
