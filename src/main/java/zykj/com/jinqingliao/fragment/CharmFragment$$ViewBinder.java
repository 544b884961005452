package zykj.com.jinqingliao.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.widget.TabButton;

public class CharmFragment$$ViewBinder<T extends zykj.com.jinqingliao.fragment.CharmFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tb_day, "field 'mTbDay'");
    target.mTbDay = (TabButton) finder.castView(view, R.id.tb_day, "field 'mTbDay'");
    view = (View) finder.findRequiredView(source, R.id.rb_week, "field 'mRbWeek'");
    target.mRbWeek = (TabButton) finder.castView(view, R.id.rb_week, "field 'mRbWeek'");
    view = (View) finder.findRequiredView(source, R.id.tb_month, "field 'mTbMonth'");
    target.mTbMonth = (TabButton) finder.castView(view, R.id.tb_month, "field 'mTbMonth'");
    view = (View) finder.findRequiredView(source, R.id.tb_total, "field 'mTbTotal'");
    target.mTbTotal = (TabButton) finder.castView(view, R.id.tb_total, "field 'mTbTotal'");
    view = (View) finder.findRequiredView(source, R.id.rg_tab, "field 'mRgTab'");
    target.mRgTab = (RadioGroup) finder.castView(view, R.id.rg_tab, "field 'mRgTab'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mTbDay = null;
    target.mRbWeek = null;
    target.mTbMonth = null;
    target.mTbTotal = null;
    target.mRgTab = null;
    target.mRecyclerView = null;
  }
}
