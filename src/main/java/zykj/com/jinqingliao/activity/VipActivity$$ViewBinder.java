/*
 * Binds the membership recharge screen's three views: the pager, the back image and the tab strip.
 * bind finds each by id, casts it to its field type and assigns it on the target, throwing with
 * the quoted description if one is missing or of the wrong type. No click listener is set here;
 * the activity attaches its own back handler. unbind nulls the same three fields.
 */
package zykj.com.jinqingliao.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStripExtends;

import zykj.com.jinqingliao.R;

/**
 * 会员充值
 */

public class VipActivity$$ViewBinder<T extends VipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recharge_vg, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.recharge_vg, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.recharge_tabs, "field 'recharge_tabs'");
    target.recharge_tabs = finder.castView(view, R.id.recharge_tabs, "field 'recharge_tabs'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.iv_back = null;
    target.recharge_tabs = null;
  }
}
