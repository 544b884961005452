/*
 * Connects the tv_edit view of a RecordActivity to mTvEdit. It routes clicks on that view through
 * a DebouncingOnClickListener, which suppresses rapid repeated clicks, to onViewClicked. unbind
 * clears only the field.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class RecordActivity$$ViewBinder<T extends RecordActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
		target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override public void unbind(T target) {
		((T)target).mTvEdit = null;
	}
}
