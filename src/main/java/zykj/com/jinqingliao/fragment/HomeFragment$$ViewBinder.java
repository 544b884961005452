package zykj.com.jinqingliao.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.astuetz.PagerSlidingTabStripExtends;

import zykj.com.jinqingliao.R;

public class HomeFragment$$ViewBinder<T extends zykj.com.jinqingliao.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.home_tabs, "field 'mHomeTabs'");
    target.mHomeTabs = (PagerSlidingTabStripExtends) finder.castView(view, R.id.home_tabs, "field 'mHomeTabs'");
    view = (View) finder.findRequiredView(source, R.id.home_vg, "field 'mHomeVg'");
    target.mHomeVg = (ViewPager) finder.castView(view, R.id.home_vg, "field 'mHomeVg'");
    view = (View) finder.findRequiredView(source, R.id.tv_rank, "field 'tv_rank' and method 'onViewClicked'");
    target.tv_rank = (TextView) finder.castView(view, R.id.tv_rank, "field 'tv_rank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mHomeTabs = null;
    target.mHomeVg = null;
    target.tv_rank = null;
  }
}
