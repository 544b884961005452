/*
 * Binds RankActivity's tab strip, pager and back icon to their layout views, and routes clicks on
 * the back icon to onViewClicked. unbind clears the three fields.
 */
package zykj.com.jinqingliao.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.astuetz.PagerSlidingTabStripExtends;

import zykj.com.jinqingliao.R;

public class RankActivity$$ViewBinder<T extends RankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_tabs, "field 'mHomeTabs'");
    target.mHomeTabs = (PagerSlidingTabStripExtends) finder.castView(view, R.id.home_tabs, "field 'mHomeTabs'");
    view = finder.findRequiredView(source, R.id.home_vg, "field 'mHomeVg'");
    target.mHomeVg = (ViewPager) finder.castView(view, R.id.home_vg, "field 'mHomeVg'");
    // A single required lookup gives the back icon both its iv_back field and its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = (ImageView) finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can choose its action by the view's id.
        // The debouncing listener drops a repeat click that arrives before the first is handled.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mHomeTabs = null;
    target.mHomeVg = null;
    target.iv_back = null;
  }
}
