/*
 * Wires the views of a VipFragment's layout into its fields and routes clicks on its two tab
 * buttons to the fragment's onViewClicked handler. bind looks up each view by resource id in the
 * given source, casts it to the field's declared type and stores it on the target. unbind sets the
 * same fields back to null. bind must run before the fragment reads any of these fields.
 */
package zykj.com.jinqingliao.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class VipFragment$$ViewBinder<T extends VipFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tv_username'");
    target.tv_username = finder.castView(view, R.id.tv_username, "field 'tv_username'");
    view = finder.findRequiredView(source, R.id.tv_vip_status, "field 'tv_vip_status'");
    target.tv_vip_status = finder.castView(view, R.id.tv_vip_status, "field 'tv_vip_status'");
    view = finder.findRequiredView(source, R.id.recyclerView_1, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView_1, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rg_tab'");
    target.rg_tab = finder.castView(view, R.id.rg_tab, "field 'rg_tab'");
    // This view is both stored in a field and given a click listener, so its lookup description
    // names the method as well.
    view = finder.findRequiredView(source, R.id.tb_normal, "field 'mTbNormal' and method 'onViewClicked'");
    target.mTbNormal = finder.castView(view, R.id.tb_normal, "field 'mTbNormal'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked only once. Both tabs share that one handler, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same wiring as the normal tab, so both tab buttons end up in the same onViewClicked.
    view = finder.findRequiredView(source, R.id.rb_super, "field 'mRbSuper' and method 'onViewClicked'");
    target.mRbSuper = finder.castView(view, R.id.rb_super, "field 'mRbSuper'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.sl_normal_vip, "field 'sl_normal_vip'");
    target.sl_normal_vip = finder.castView(view, R.id.sl_normal_vip, "field 'sl_normal_vip'");
    view = finder.findRequiredView(source, R.id.sl_super_vip, "field 'sl_super_vip'");
    target.sl_super_vip = finder.castView(view, R.id.sl_super_vip, "field 'sl_super_vip'");
    view = finder.findRequiredView(source, R.id.rl_boy_show_n, "field 'rl_boy_show_n'");
    target.rl_boy_show_n = finder.castView(view, R.id.rl_boy_show_n, "field 'rl_boy_show_n'");
    view = finder.findRequiredView(source, R.id.rl_boy_show, "field 'rl_boy_show'");
    target.rl_boy_show = finder.castView(view, R.id.rl_boy_show, "field 'rl_boy_show'");
    view = finder.findRequiredView(source, R.id.rl_girl_show, "field 'rl_girl_show'");
    target.rl_girl_show = finder.castView(view, R.id.rl_girl_show, "field 'rl_girl_show'");
    view = finder.findRequiredView(source, R.id.rl_hide_rich, "field 'rl_hide_rich'");
    target.rl_hide_rich = finder.castView(view, R.id.rl_hide_rich, "field 'rl_hide_rich'");
    view = finder.findRequiredView(source, R.id.rl_boy_show_1, "field 'rl_boy_show_1'");
    target.rl_boy_show_1 = finder.castView(view, R.id.rl_boy_show_1, "field 'rl_boy_show_1'");
    view = finder.findRequiredView(source, R.id.ll_girl_show_n, "field 'll_girl_show_n'");
    target.ll_girl_show_n = finder.castView(view, R.id.ll_girl_show_n, "field 'll_girl_show_n'");
    view = finder.findRequiredView(source, R.id.ll_girl_show, "field 'll_girl_show'");
    target.ll_girl_show = finder.castView(view, R.id.ll_girl_show, "field 'll_girl_show'");
  }

  @Override
  public void unbind(T target) {
    target.tv_username = null;
    target.tv_vip_status = null;
    target.mRecyclerView = null;
    target.rg_tab = null;
    target.mTbNormal = null;
    target.mRbSuper = null;
    target.sl_normal_vip = null;
    target.sl_super_vip = null;
    target.rl_boy_show_n = null;
    target.rl_boy_show = null;
    target.rl_girl_show = null;
    target.rl_hide_rich = null;
    target.rl_boy_show_1 = null;
    target.ll_girl_show_n = null;
    target.ll_girl_show = null;
  }
}
