/*
 * Finds the required tv_edit view of a WithdrawRuleActivity, stores it in mTvEdit and clears it
 * again in unbind.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class WithdrawRuleActivity$$ViewBinder<T extends WithdrawRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvEdit = finder.castView((View) finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'"), R.id.tv_edit, "field 'mTvEdit'");
  }

  @Override
  public void unbind(T target) {
    target.mTvEdit = null;
  }
}
