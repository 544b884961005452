/*
 * Connects three layout views of a RechargeActivity to its fields. bind looks up the pager, the
 * back icon and the tab strip by resource id, requires each one to exist, and casts it to the
 * field's type. unbind clears the same three fields so the activity stops holding the views.
 */
package zykj.com.jinqingliao.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStripExtends;

import zykj.com.jinqingliao.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		((T)target).viewPager = finder.castView((View)finder.findRequiredView(source, R.id.recharge_vg, "field 'viewPager'"), R.id.recharge_vg, "field 'viewPager'");
		((T)target).iv_back = finder.castView((View)finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'"), R.id.iv_back, "field 'iv_back'");
		((T)target).recharge_tabs = finder.castView((View)finder.findRequiredView(source, R.id.recharge_tabs, "field 'recharge_tabs'"), R.id.recharge_tabs, "field 'recharge_tabs'");
	}

	@Override public void unbind(T target) {
		((T)target).viewPager = null;
		((T)target).iv_back = null;
		((T)target).recharge_tabs = null;
	}
}
