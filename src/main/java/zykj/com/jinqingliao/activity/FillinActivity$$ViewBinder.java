/*
 * Binds FillinActivity's views by resource id for ButterKnife. bind looks up each view in the
 * source and casts it into the matching field of the target. Clicks on seven views all go to the
 * one onViewClicked method, which tells them apart by view id. unbind clears the eight view
 * fields. bind needs a source whose layout already holds every id, since each lookup is required.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class FillinActivity$$ViewBinder<T extends zykj.com.jinqingliao.activity.FillinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener captures the final target rather
    // than the view.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a renamed id breaks binding here instead of leaving a null field for later.
    view = finder.findRequiredView(source, R.id.iv_headPic, "field 'mIvHeadPic' and method 'onViewClicked'");
    target.mIvHeadPic = finder.castView(view, R.id.iv_headPic, "field 'mIvHeadPic'");
    // DebouncingOnClickListener drops further clicks until its reset runs on the main thread, so
    // rapid taps lead to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    target.mTvNickname = finder.castView(view, R.id.tv_nickname, "field 'mTvNickname'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'");
    target.mTvBirthday = finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.et_referrer, "field 'mEtReferrer'");
    target.mEtReferrer = finder.castView(view, R.id.et_referrer, "field 'mEtReferrer'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onViewClicked'");
    target.bt_confirm = finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_man, "field 'mTbMan' and method 'onViewClicked'");
    target.mTbMan = finder.castView(view, R.id.tb_man, "field 'mTbMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_woman, "field 'mTbWoman' and method 'onViewClicked'");
    target.mTbWoman = finder.castView(view, R.id.tb_woman, "field 'mTbWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three row containers are bound for clicks only; no field holds them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_city, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views.
    target.mIvHeadPic = null;
    target.mTvNickname = null;
    target.mTvBirthday = null;
    target.mTvCity = null;
    target.mEtReferrer = null;
    target.bt_confirm = null;
    target.mTbMan = null;
    target.mTbWoman = null;
  }
}
