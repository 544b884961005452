/*
 * Connects InviteActivity's view fields to the views in its layout by resource id, and routes the
 * clickable ones to onViewClicked. bind looks up each required view through the Finder and casts
 * it to the field's type. For the six clickable ids it also installs a DebouncingOnClickListener
 * that forwards the clicked view to target.onViewClicked. unbind nulls the same 27 fields. Every
 * field here must be bound before the activity reads it, for example when initAllMembersView
 * performs a click.
 */
package zykj.com.jinqingliao.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunfusheng.marqueeview.MarqueeView;

import zykj.com.jinqingliao.R;

/**
 * T is InviteActivity or a subclass, so every field assigned below must exist on that class with a
 * compatible view type.
 */
public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that needs both a field and a click listener, so the listener
    // goes on the same instance that is stored in the field.
    View view;
    // findRequiredView throws with this description when the layout has no tv_edit, so a renamed
    // or removed id breaks bind at once instead of leaving a null field. The text names both the
    // field and the handler that depend on it.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    // castView converts the view to the type of mTvEdit. A view of another class under this id
    // fails here with a described error.
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the current click, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the single onViewClicked, which switches on the clicked
        // view's id, so p0 must be passed through unchanged.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'mMarqueeView' and method 'onViewClicked'");
    target.mMarqueeView = finder.castView(view, R.id.marqueeView, "field 'mMarqueeView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression. The id is passed to both
    // calls so that either failure can report it.
    target.mTvBoyNumber = finder.castView(finder.findRequiredView(source, R.id.tv_boy_number, "field 'mTvBoyNumber'"), R.id.tv_boy_number, "field 'mTvBoyNumber'");
    target.mTvGirlNumber = finder.castView(finder.findRequiredView(source, R.id.tv_girl_number, "field 'mTvGirlNumber'"), R.id.tv_girl_number, "field 'mTvGirlNumber'");
    target.mIvBonus = finder.castView(finder.findRequiredView(source, R.id.iv_bonus, "field 'mIvBonus'"), R.id.iv_bonus, "field 'mIvBonus'");
    view = finder.findRequiredView(source, R.id.ll_bonus, "field 'mLlBonus' and method 'onViewClicked'");
    target.mLlBonus = finder.castView(view, R.id.ll_bonus, "field 'mLlBonus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPNumber = finder.castView(finder.findRequiredView(source, R.id.iv_p_number, "field 'mIvPNumber'"), R.id.iv_p_number, "field 'mIvPNumber'");
    view = finder.findRequiredView(source, R.id.ll_p_number, "field 'mLlPNumber' and method 'onViewClicked'");
    target.mLlPNumber = finder.castView(view, R.id.ll_p_number, "field 'mLlPNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvIInvite = finder.castView(finder.findRequiredView(source, R.id.iv_i_invite, "field 'mIvIInvite'"), R.id.iv_i_invite, "field 'mIvIInvite'");
    view = finder.findRequiredView(source, R.id.ll_i_invite, "field 'mLlIInvite' and method 'onViewClicked'");
    target.mLlIInvite = finder.castView(view, R.id.ll_i_invite, "field 'mLlIInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_invite_item = finder.castView(finder.findRequiredView(source, R.id.ll_invite_item, "field 'll_invite_item'"), R.id.ll_invite_item, "field 'll_invite_item'");
    target.mTvNo = finder.castView(finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'"), R.id.tv_no, "field 'mTvNo'");
    target.mIvHeadPic = finder.castView(finder.findRequiredView(source, R.id.iv_headPic, "field 'mIvHeadPic'"), R.id.iv_headPic, "field 'mIvHeadPic'");
    target.mTvNickname = finder.castView(finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'"), R.id.tv_nickname, "field 'mTvNickname'");
    target.mIvVip = finder.castView(finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'"), R.id.iv_vip, "field 'mIvVip'");
    target.mTvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'");
    target.rl_self = finder.castView(finder.findRequiredView(source, R.id.rl_self, "field 'rl_self'"), R.id.rl_self, "field 'rl_self'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_invite, "field 'mIvInvite' and method 'onViewClicked'");
    target.mIvInvite = finder.castView(view, R.id.iv_invite, "field 'mIvInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBonus = finder.castView(finder.findRequiredView(source, R.id.tv_bonus, "field 'mTvBonus'"), R.id.tv_bonus, "field 'mTvBonus'");
    target.mTvPNumber = finder.castView(finder.findRequiredView(source, R.id.tv_p_number, "field 'mTvPNumber'"), R.id.tv_p_number, "field 'mTvPNumber'");
    target.mTvIInvite = finder.castView(finder.findRequiredView(source, R.id.tv_i_invite, "field 'mTvIInvite'"), R.id.tv_i_invite, "field 'mTvIInvite'");
    target.tv_boy_scaling = finder.castView(finder.findRequiredView(source, R.id.tv_boy_scaling, "field 'tv_boy_scaling'"), R.id.tv_boy_scaling, "field 'tv_boy_scaling'");
    target.tv_girl_scaling = finder.castView(finder.findRequiredView(source, R.id.tv_girl_scaling, "field 'tv_girl_scaling'"), R.id.tv_girl_scaling, "field 'tv_girl_scaling'");
    target.tv_task_1 = finder.castView(finder.findRequiredView(source, R.id.tv_task_1, "field 'tv_task_1'"), R.id.tv_task_1, "field 'tv_task_1'");
    target.tv_task_2 = finder.castView(finder.findRequiredView(source, R.id.tv_task_2, "field 'tv_task_2'"), R.id.tv_task_2, "field 'tv_task_2'");
    // bind sets all 27 fields, six of them with click listeners; these six match the six ids in
    // the activity's @OnClick annotation.
    target.app_bar_layout = finder.castView(finder.findRequiredView(source, R.id.app_bar_layout, "field 'app_bar_layout'"), R.id.app_bar_layout, "field 'app_bar_layout'");
  }

  /**
   * Clears the same 27 fields that bind assigned, so any field added to bind must also be nulled
   * here. The click listeners stay on the views, and the activity must not read these fields after
   * this call.
   */
  @Override
  public void unbind(T target) {
    target.mTvEdit = null;
    target.mMarqueeView = null;
    target.mTvBoyNumber = null;
    target.mTvGirlNumber = null;
    target.mIvBonus = null;
    target.mLlBonus = null;
    target.mIvPNumber = null;
    target.mLlPNumber = null;
    target.mIvIInvite = null;
    target.mLlIInvite = null;
    target.ll_invite_item = null;
    target.mTvNo = null;
    target.mIvHeadPic = null;
    target.mTvNickname = null;
    target.mIvVip = null;
    target.mTvNumber = null;
    target.rl_self = null;
    target.mRecyclerView = null;
    target.mIvInvite = null;
    target.mTvBonus = null;
    target.mTvPNumber = null;
    target.mTvIInvite = null;
    target.tv_boy_scaling = null;
    target.tv_girl_scaling = null;
    target.tv_task_1 = null;
    target.tv_task_2 = null;
    target.app_bar_layout = null;
  }
}
