/*
 * Binds the profile screen's views onto a MyFragment target and sends their clicks back to it.
 * bind looks up each view by resource id in source, casts it to the type of the target field and
 * stores it there. Clickable views get a debouncing handler that forwards to the one method
 * target.onViewClicked(View). Some views get both a field and a handler, others only a handler.
 * unbind nulls every field that bind set, so bind must run first and the fields read null after
 * unbind.
 */
package zykj.com.jinqingliao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.suke.widget.SwitchButton;

import zykj.com.jinqingliao.R;

/**
 * T lets a subclass of MyFragment reuse this binder; the fields are assigned directly from this
 * package, so they cannot be private.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup and holds only the most recent view.
    View view;
    view = finder.findRequiredView(source, R.id.iv_headPic, "field 'iv_headPic'");
    // castView infers the field's declared type and throws if the found view cannot be cast to it.
    target.iv_headPic = finder.castView(view, R.id.iv_headPic, "field 'iv_headPic'");
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'mTvNickName'");
    target.mTvNickName = finder.castView(view, R.id.tv_nickName, "field 'mTvNickName'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'mTvId'");
    target.mTvId = finder.castView(view, R.id.tv_id, "field 'mTvId'");
    view = finder.findRequiredView(source, R.id.profit_talk_money, "field 'mProfitTalkMoney'");
    target.mProfitTalkMoney = finder.castView(view, R.id.profit_talk_money, "field 'mProfitTalkMoney'");
    view = finder.findRequiredView(source, R.id.total_talk_money, "field 'mTotalTalkMoney'");
    target.mTotalTalkMoney = finder.castView(view, R.id.total_talk_money, "field 'mTotalTalkMoney'");
    view = finder.findRequiredView(source, R.id.buy_talk_money, "field 'mBuyTalkMoney'");
    target.mBuyTalkMoney = finder.castView(view, R.id.buy_talk_money, "field 'mBuyTalkMoney'");
    view = finder.findRequiredView(source, R.id.tv_is_certification, "field 'tv_is_certification'");
    target.tv_is_certification = finder.castView(view, R.id.tv_is_certification, "field 'tv_is_certification'");
    // This view is both kept in a field and given a click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.rl_certification, "field 'rl_certification' and method 'onViewClicked'");
    target.rl_certification = finder.castView(view, R.id.rl_certification, "field 'rl_certification'");
    // The debouncing listener drops clicks that arrive in quick succession. Every handler in this
    // method calls the same onViewClicked, so the target must tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_show, "field 'll_show'");
    target.ll_show = finder.castView(view, R.id.ll_show, "field 'll_show'");
    // Same pattern as rl_certification: field plus click handler.
    view = finder.findRequiredView(source, R.id.rl_guard, "field 'rl_guard' and method 'onViewClicked'");
    target.rl_guard = finder.castView(view, R.id.rl_guard, "field 'rl_guard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_guard, "field 'tv_guard'");
    target.tv_guard = finder.castView(view, R.id.tv_guard, "field 'tv_guard'");
    // Field plus click handler, with the field named mRlNote for id rl_note.
    view = finder.findRequiredView(source, R.id.rl_note, "field 'mRlNote' and method 'onViewClicked'");
    target.mRlNote = finder.castView(view, R.id.rl_note, "field 'mRlNote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two switches are only stored in fields; no listener is attached here, so any toggle
    // handling must be set up by the target itself.
    view = finder.findRequiredView(source, R.id.switch_video_button, "field 'mSwitchVideoButton'");
    target.mSwitchVideoButton = finder.castView(view, R.id.switch_video_button, "field 'mSwitchVideoButton'");
    view = finder.findRequiredView(source, R.id.switch_voice_button, "field 'mSwitchVoiceButton'");
    target.mSwitchVoiceButton = finder.castView(view, R.id.switch_voice_button, "field 'mSwitchVoiceButton'");
    view = finder.findRequiredView(source, R.id.tv_video_price, "field 'tv_video_price'");
    target.tv_video_price = finder.castView(view, R.id.tv_video_price, "field 'tv_video_price'");
    view = finder.findRequiredView(source, R.id.tv_voice_price, "field 'tv_voice_price'");
    target.tv_voice_price = finder.castView(view, R.id.tv_voice_price, "field 'tv_voice_price'");
    view = finder.findRequiredView(source, R.id.tv_top, "field 'mTvTop'");
    target.mTvTop = finder.castView(view, R.id.tv_top, "field 'mTvTop'");
    // From here on, views are looked up only to attach click handlers; no field keeps them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_rank, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_change_info, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_account_detail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_see_me, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invite, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_video_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_voice_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_vip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_contact, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Fifteen views in all forward their clicks to onViewClicked.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv_headPic = null;
    target.mTvNickName = null;
    target.mTvId = null;
    target.mProfitTalkMoney = null;
    target.mTotalTalkMoney = null;
    target.mBuyTalkMoney = null;
    target.tv_is_certification = null;
    target.rl_certification = null;
    target.ll_show = null;
    target.rl_guard = null;
    target.tv_guard = null;
    target.mRlNote = null;
    target.mSwitchVideoButton = null;
    target.mSwitchVoiceButton = null;
    target.tv_video_price = null;
    target.tv_voice_price = null;
    target.mTvTop = null;
  }
}
