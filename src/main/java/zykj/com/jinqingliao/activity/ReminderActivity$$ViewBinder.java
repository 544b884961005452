/*
 * Binds the single RecyclerView of the reminder list to the activity field and clears it on
 * unbind; a missing view id fails the lookup with the field name in the message.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

/**
 * {@link ButterKnife.ViewBinder} for zykj.com.jinqingliao.activity.ReminderActivity
 */
public class ReminderActivity$$ViewBinder<T extends ReminderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView(finder.<View>findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
