/*
 * Connects the four toggle switches of the reminder settings layout to the activity's fields. bind
 * looks up each view by id and casts it to the field's type, and a missing view makes the lookup
 * fail with the quoted field name. unbind clears the same four fields so the activity no longer
 * holds the views.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

/**
 * {@link ButterKnife.ViewBinder} for zykj.com.jinqingliao.activity.RemindActivity
 */
public class RemindActivity$$ViewBinder<T extends RemindActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string names the field, so a failed lookup or cast reports which switch could
   * not be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSwitchReceiverMsg = finder.castView(finder.<View>findRequiredView(source, R.id.switch_receiver_msg, "field 'mSwitchReceiverMsg'"), R.id.switch_receiver_msg, "field 'mSwitchReceiverMsg'");
    target.mSwitchVoice = finder.castView(finder.<View>findRequiredView(source, R.id.switch_voice, "field 'mSwitchVoice'"), R.id.switch_voice, "field 'mSwitchVoice'");
    target.mSwitchVibrate = finder.castView(finder.<View>findRequiredView(source, R.id.switch_vibrate, "field 'mSwitchVibrate'"), R.id.switch_vibrate, "field 'mSwitchVibrate'");
    target.mSwitchNum = finder.castView(finder.<View>findRequiredView(source, R.id.switch_num, "field 'mSwitchNum'"), R.id.switch_num, "field 'mSwitchNum'");
  }

  @Override public void unbind(T target) {
    target.mSwitchReceiverMsg = null;
    target.mSwitchVoice = null;
    target.mSwitchVibrate = null;
    target.mSwitchNum = null;
  }
}
