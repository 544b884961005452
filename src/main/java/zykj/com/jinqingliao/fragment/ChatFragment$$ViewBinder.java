package zykj.com.jinqingliao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class ChatFragment$$ViewBinder<T extends zykj.com.jinqingliao.fragment.ChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_sys_count, "field 'mIvSysCount'");
    target.mIvSysCount = (ImageView) finder.castView(view, R.id.iv_sys_count, "field 'mIvSysCount'");
    view = (View) finder.findRequiredView(source, R.id.iv_per_count, "field 'mIvPerCount'");
    target.mIvPerCount = (ImageView) finder.castView(view, R.id.iv_per_count, "field 'mIvPerCount'");
    view = (View) finder.findRequiredView(source, R.id.tv_per_count, "field 'mTvPerCount'");
    target.mTvPerCount = (TextView) finder.castView(view, R.id.tv_per_count, "field 'mTvPerCount'");
    view = (View) finder.findRequiredView(source, R.id.tv_sys_count, "field 'mTvSysCount'");
    target.mTvSysCount = (TextView) finder.castView(view, R.id.tv_sys_count, "field 'mTvSysCount'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_customservice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_notify, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvSysCount = null;
    target.mIvPerCount = null;
    target.mTvPerCount = null;
    target.mTvSysCount = null;
  }
}
