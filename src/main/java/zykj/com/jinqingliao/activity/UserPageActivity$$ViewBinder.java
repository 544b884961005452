/*
 * Connects the user page activity to its layout. bind looks up each view by resource id in source,
 * casts it to the field's declared type and stores it on the target. It also attaches click
 * listeners that all forward to the target's single onClick(View). Seven views get listeners, and
 * one of them, fab_voice, is looked up only for its listener and is stored in no field. unbind
 * sets the 26 stored fields back to null so the activity drops its view references, while the
 * listeners stay attached to the views.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zhy.view.flowlayout.TagFlowLayout;

import zykj.com.jinqingliao.R;

/**
 * 他人主页
 */

public class UserPageActivity$$ViewBinder<T extends UserPageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if the layout lacks any of these ids, bind throws with
   * the quoted description in the message rather than leaving a null field. castView likewise
   * throws with that description when a view is not of the field's type, for example if tv_status
   * were not a TextView. target is final because the anonymous listeners capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its own
    // lookup, before the next lookup overwrites view.
    View view;
    view = finder.findRequiredView(source, R.id.view_banner, "field 'mViewBanner'");
    target.mViewBanner = finder.castView(view, R.id.view_banner, "field 'mViewBanner'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    // The description names both the field and the method because this one view serves both
    // bindings; the text only shapes the error message.
    view = finder.findRequiredView(source, R.id.tv_add_friend, "field 'mTvAddFriend' and method 'onClick'");
    target.mTvAddFriend = finder.castView(view, R.id.tv_add_friend, "field 'mTvAddFriend'");
    // The debouncing listener ignores a further click that arrives before the main thread has
    // re-enabled clicks, so a quick double tap on the add-friend text reaches onClick once. Every
    // listener here calls the same onClick, which has to tell the views apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'mTvNickName'");
    target.mTvNickName = finder.castView(view, R.id.tv_nickName, "field 'mTvNickName'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.tv_total_talk_money, "field 'mTvTotalTalkMoney'");
    target.mTvTotalTalkMoney = finder.castView(view, R.id.tv_total_talk_money, "field 'mTvTotalTalkMoney'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'mTvTopic'");
    target.mTvTopic = finder.castView(view, R.id.tv_topic, "field 'mTvTopic'");
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'mIdFlowlayout'");
    target.mIdFlowlayout = finder.castView(view, R.id.id_flowlayout, "field 'mIdFlowlayout'");
    view = finder.findRequiredView(source, R.id.ll_personal_sms, "field 'mLlPersonalSms' and method 'onClick'");
    target.mLlPersonalSms = finder.castView(view, R.id.ll_personal_sms, "field 'mLlPersonalSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bonus, "field 'mLlBonus' and method 'onClick'");
    target.mLlBonus = finder.castView(view, R.id.ll_bonus, "field 'mLlBonus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_video, "field 'mLlVideo' and method 'onClick'");
    target.mLlVideo = finder.castView(view, R.id.ll_video, "field 'mLlVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_video_price, "field 'mTvVideoPrice'");
    target.mTvVideoPrice = finder.castView(view, R.id.tv_video_price, "field 'mTvVideoPrice'");
    view = finder.findRequiredView(source, R.id.tv_voice_price, "field 'mTvVoicePrice'");
    target.mTvVoicePrice = finder.castView(view, R.id.tv_voice_price, "field 'mTvVoicePrice'");
    view = finder.findRequiredView(source, R.id.tv_deliver_gifts, "field 'mTvDeliverGifts'");
    target.mTvDeliverGifts = finder.castView(view, R.id.tv_deliver_gifts, "field 'mTvDeliverGifts'");
    view = finder.findRequiredView(source, R.id.tv_no_give_gift, "field 'mTvNoGiveGift'");
    target.mTvNoGiveGift = finder.castView(view, R.id.tv_no_give_gift, "field 'mTvNoGiveGift'");
    view = finder.findRequiredView(source, R.id.tv_top, "field 'mTvTop'");
    target.mTvTop = finder.castView(view, R.id.tv_top, "field 'mTvTop'");
    view = finder.findRequiredView(source, R.id.tfl_give_gift, "field 'mTflGiveGift'");
    target.mTflGiveGift = finder.castView(view, R.id.tfl_give_gift, "field 'mTflGiveGift'");
    view = finder.findRequiredView(source, R.id.ll_give_gift, "field 'mLlGiveGift'");
    target.mLlGiveGift = finder.castView(view, R.id.ll_give_gift, "field 'mLlGiveGift'");
    view = finder.findRequiredView(source, R.id.tv_protect_gifts, "field 'mTvProtectGifts'");
    target.mTvProtectGifts = finder.castView(view, R.id.tv_protect_gifts, "field 'mTvProtectGifts'");
    view = finder.findRequiredView(source, R.id.tv_no_protect_gift, "field 'mTvNoProtectGift'");
    target.mTvNoProtectGift = finder.castView(view, R.id.tv_no_protect_gift, "field 'mTvNoProtectGift'");
    view = finder.findRequiredView(source, R.id.tv_topic_none, "field 'tv_topic_none'");
    target.tv_topic_none = finder.castView(view, R.id.tv_topic_none, "field 'tv_topic_none'");
    view = finder.findRequiredView(source, R.id.tfl_protect_gift, "field 'mTflProtectGift'");
    target.mTflProtectGift = finder.castView(view, R.id.tfl_protect_gift, "field 'mTflProtectGift'");
    view = finder.findRequiredView(source, R.id.ll_protect_gift, "field 'mLlProtectGift'");
    target.mLlProtectGift = finder.castView(view, R.id.ll_protect_gift, "field 'mLlProtectGift'");
    // fab_voice has only a click binding, so no field holds it and unbind has nothing to clear for
    // it; its taps reach the same onClick as the other six views.
    view = finder.findRequiredView(source, R.id.fab_voice, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same 26 fields bind assigned, in the same order. The views stay in the layout and
   * keep their click listeners; only the activity's references are released.
   */
  @Override public void unbind(T target) {
    target.mViewBanner = null;
    target.mTvStatus = null;
    target.mTvAddFriend = null;
    target.mTvNickName = null;
    target.mTvAge = null;
    target.mTvCity = null;
    target.mTvTotalTalkMoney = null;
    target.mIvBack = null;
    target.mIvMore = null;
    target.mTvTopic = null;
    target.mIdFlowlayout = null;
    target.mLlPersonalSms = null;
    target.mLlBonus = null;
    target.mLlVideo = null;
    target.mTvVideoPrice = null;
    target.mTvVoicePrice = null;
    target.mTvDeliverGifts = null;
    target.mTvNoGiveGift = null;
    target.mTvTop = null;
    target.mTflGiveGift = null;
    target.mLlGiveGift = null;
    target.mTvProtectGifts = null;
    target.mTvNoProtectGift = null;
    target.tv_topic_none = null;
    target.mTflProtectGift = null;
    target.mLlProtectGift = null;
  }
}
