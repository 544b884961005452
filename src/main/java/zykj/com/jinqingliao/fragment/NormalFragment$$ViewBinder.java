/*
 * Looks up each view that the NormalFragment fields need inside the given source, casts it to the
 * field's type and stores it on the target, and wires two views to the fragment's click handler.
 * bind must run before the fragment touches those fields, and unbind clears them so the views can
 * be released when the view hierarchy goes away.
 */
package zykj.com.jinqingliao.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class NormalFragment$$ViewBinder<T extends zykj.com.jinqingliao.fragment.NormalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every one of
    // these ids must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.iv_vip_bg, "field 'mIvVipBg'");
    target.mIvVipBg = finder.castView(view, R.id.iv_vip_bg, "field 'mIvVipBg'");
    view = finder.findRequiredView(source, R.id.ll_girl_show, "field 'll_girl_show'");
    target.ll_girl_show = finder.castView(view, R.id.ll_girl_show, "field 'll_girl_show'");
    view = finder.findRequiredView(source, R.id.rl_girl_show_2, "field 'rl_girl_show_2'");
    target.rl_girl_show_2 = finder.castView(view, R.id.rl_girl_show_2, "field 'rl_girl_show_2'");
    view = finder.findRequiredView(source, R.id.rl_boy_show, "field 'rl_boy_show'");
    target.rl_boy_show = finder.castView(view, R.id.rl_boy_show, "field 'rl_boy_show'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tv_username, "field 'mTvUsername'");
    view = finder.findRequiredView(source, R.id.tv_be_vip, "field 'tv_be_vip' and method 'onViewClicked'");
    target.tv_be_vip = finder.castView(view, R.id.tv_be_vip, "field 'tv_be_vip'");
    // tv_be_vip and rl_to_be_vip both route to the same onViewClicked, and the debouncing listener
    // filters out rapid repeated clicks on them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vip_status, "field 'mTvVipStatus'");
    target.mTvVipStatus = finder.castView(view, R.id.tv_vip_status, "field 'mTvVipStatus'");
    // rl_to_be_vip is bound only for its click and is not stored in a field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.rl_to_be_vip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvVipBg = null;
    target.ll_girl_show = null;
    target.rl_girl_show_2 = null;
    target.rl_boy_show = null;
    target.mTvUsername = null;
    target.tv_be_vip = null;
    target.mTvVipStatus = null;
  }
}
