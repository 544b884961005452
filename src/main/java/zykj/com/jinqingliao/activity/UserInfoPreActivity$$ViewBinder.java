/*
 * Looks up each view that UserInfoPreActivity marks with @Bind in the given source, casts it to
 * the field's declared type and stores it on the target activity, so the activity can use its
 * fields once binding has run. It also wires the back and edit views to the activity's onClick,
 * and unbind clears the stored view references. bind must run before the activity touches any of
 * these fields.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

/**
 * The type bound T lets every assignment below write the activity's package-private fields
 * directly and pass clicks to its public onClick.
 */
public class UserInfoPreActivity$$ViewBinder<T extends zykj.com.jinqingliao.activity.UserInfoPreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for each lookup, since every view is stored on the target or given a
    // listener right after it is found.
    View view;
    // findRequiredView throws if the id is not in the inflated layout, and castView throws if the
    // view's class does not match the field. The quoted text names the field or method in that
    // error, so a missing or retyped view fails fast at bind time rather than later as a null
    // field.
    view = finder.findRequiredView(source, R.id.view_banner, "field 'mViewBanner'");
    target.mViewBanner = finder.castView(view, R.id.view_banner, "field 'mViewBanner'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_add_friend, "field 'tv_add_friend'");
    target.tv_add_friend = finder.castView(view, R.id.tv_add_friend, "field 'tv_add_friend'");
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'mTvNickName'");
    target.mTvNickName = finder.castView(view, R.id.tv_nickName, "field 'mTvNickName'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.tv_total_talk_money, "field 'mTvTotalTalkMoney'");
    target.mTvTotalTalkMoney = finder.castView(view, R.id.tv_total_talk_money, "field 'mTvTotalTalkMoney'");
    view = finder.findRequiredView(source, R.id.tv_video_price, "field 'mTvVideoPrice'");
    target.mTvVideoPrice = finder.castView(view, R.id.tv_video_price, "field 'mTvVideoPrice'");
    view = finder.findRequiredView(source, R.id.tv_voice_price, "field 'mTvVoicePrice'");
    target.mTvVoicePrice = finder.castView(view, R.id.tv_voice_price, "field 'mTvVoicePrice'");
    view = finder.findRequiredView(source, R.id.tv_diliver_gifts, "field 'mTvDiliverGifts'");
    target.mTvDiliverGifts = finder.castView(view, R.id.tv_diliver_gifts, "field 'mTvDiliverGifts'");
    view = finder.findRequiredView(source, R.id.tv_protect_gifts, "field 'mTvProtectGifts'");
    target.mTvProtectGifts = finder.castView(view, R.id.tv_protect_gifts, "field 'mTvProtectGifts'");
    view = finder.findRequiredView(source, R.id.id_topic_layout, "field 'mTagFlowLayout'");
    target.mTagFlowLayout = finder.castView(view, R.id.id_topic_layout, "field 'mTagFlowLayout'");
    view = finder.findRequiredView(source, R.id.tv_no_give_gift, "field 'mTvNoGiveGift'");
    target.mTvNoGiveGift = finder.castView(view, R.id.tv_no_give_gift, "field 'mTvNoGiveGift'");
    view = finder.findRequiredView(source, R.id.tfl_give_gift, "field 'mTflGiveGift'");
    target.mTflGiveGift = finder.castView(view, R.id.tfl_give_gift, "field 'mTflGiveGift'");
    view = finder.findRequiredView(source, R.id.tv_no_protect_gift, "field 'mTvNoProtectGift'");
    target.mTvNoProtectGift = finder.castView(view, R.id.tv_no_protect_gift, "field 'mTvNoProtectGift'");
    view = finder.findRequiredView(source, R.id.tfl_protect_gift, "field 'mTflProtectGift'");
    target.mTflProtectGift = finder.castView(view, R.id.tfl_protect_gift, "field 'mTflProtectGift'");
    view = finder.findRequiredView(source, R.id.ll_give_gift, "field 'll_give_gift'");
    target.ll_give_gift = finder.castView(view, R.id.ll_give_gift, "field 'll_give_gift'");
    view = finder.findRequiredView(source, R.id.ll_protect_gift, "field 'll_protect_gift'");
    target.ll_protect_gift = finder.castView(view, R.id.ll_protect_gift, "field 'll_protect_gift'");
    view = finder.findRequiredView(source, R.id.tv_topic_none, "field 'tv_topic_none'");
    target.tv_topic_none = finder.castView(view, R.id.tv_topic_none, "field 'tv_topic_none'");
    view = finder.findRequiredView(source, R.id.tv_top, "field 'mTvTop'");
    target.mTvTop = finder.castView(view, R.id.tv_top, "field 'mTvTop'");
    // This view is both stored and given a listener, so one lookup serves both and its message
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    // DebouncingOnClickListener drops taps that come too quickly after one it has just accepted,
    // so a double tap on back calls onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The edit container has no field; it is looked up only to attach the same onClick, so it
    // needs no reset in unbind.
    view = finder.findRequiredView(source, R.id.ll_edit_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mViewBanner = null;
    target.tv_status = null;
    target.tv_add_friend = null;
    target.mTvNickName = null;
    target.mTvAge = null;
    target.mTvCity = null;
    target.mTvTotalTalkMoney = null;
    target.mTvVideoPrice = null;
    target.mTvVoicePrice = null;
    target.mTvDiliverGifts = null;
    target.mTvProtectGifts = null;
    target.mTagFlowLayout = null;
    target.mTvNoGiveGift = null;
    target.mTflGiveGift = null;
    target.mTvNoProtectGift = null;
    target.mTflProtectGift = null;
    target.ll_give_gift = null;
    target.ll_protect_gift = null;
    target.tv_topic_none = null;
    target.mTvTop = null;
    target.iv_back = null;
  }
}
