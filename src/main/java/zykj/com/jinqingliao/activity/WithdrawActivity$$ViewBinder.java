/*
 * Finds each required view of a WithdrawActivity by resource id and stores it in the activity's
 * matching field. For tv_edit, bt_bind, bt_withdraw, et_number and tv_tixian it also attaches a
 * debouncing click listener that forwards to onViewClicked. findRequiredView fails with the given
 * description string when an id is absent, so the layout must contain every id listed. unbind
 * clears the fields but leaves the listeners on the views.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener.
    View view;
    // The description string only appears in the error raised when the view is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tv_profit_talk_money = finder.castView((View) finder.findRequiredView(source, R.id.tv_profit_talk_money, "field 'tv_profit_talk_money'"), R.id.tv_profit_talk_money, "field 'tv_profit_talk_money'");
    target.tv_withdraw_money = finder.castView((View) finder.findRequiredView(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'"), R.id.tv_withdraw_money, "field 'tv_withdraw_money'");
    view = finder.findRequiredView(source, R.id.bt_bind, "field 'bt_bind' and method 'onViewClicked'");
    target.bt_bind = finder.castView(view, R.id.bt_bind, "field 'bt_bind'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_withdraw, "field 'bt_withdraw' and method 'onViewClicked'");
    target.bt_withdraw = finder.castView(view, R.id.bt_withdraw, "field 'bt_withdraw'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'"), R.id.iv_back, "field 'mIvBack'");
    target.mTvHead = finder.castView((View) finder.findRequiredView(source, R.id.tv_head, "field 'mTvHead'"), R.id.tv_head, "field 'mTvHead'");
    target.mIvCol = finder.castView((View) finder.findRequiredView(source, R.id.iv_col, "field 'mIvCol'"), R.id.iv_col, "field 'mIvCol'");
    // et_number gets a click listener because the activity makes it unfocusable, so a tap opens
    // the amount picker instead of the keyboard.
    view = finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber' and method 'onViewClicked'");
    target.mEtNumber = finder.castView(view, R.id.et_number, "field 'mEtNumber'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAlipay = finder.castView((View) finder.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay'"), R.id.tv_alipay, "field 'mTvAlipay'");
    // tv_tixian only gets a listener; it has no field on the activity.
    view = finder.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvEdit = null;
    target.tv_profit_talk_money = null;
    target.tv_withdraw_money = null;
    target.bt_bind = null;
    target.bt_withdraw = null;
    target.mIvBack = null;
    target.mTvHead = null;
    target.mIvCol = null;
    target.mEtNumber = null;
    target.mTvAlipay = null;
  }
}
