/*
 * Connects four views of a RegisterNowActivity to its fields. The code and password inputs are
 * only looked up and cast. The get-code text and the confirm button also get debounced click
 * listeners.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class RegisterNowActivity$$ViewBinder<T extends RegisterNowActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		target.mEtVerificationCode = finder.castView((View)finder.findRequiredView(source, R.id.et_Verification_code, "field 'mEtVerificationCode'"), R.id.et_Verification_code, "field 'mEtVerificationCode'");
		target.mEtPassword = finder.castView((View)finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'"), R.id.et_password, "field 'mEtPassword'");
		view = finder.findRequiredView(source, R.id.tv_get_verCode, "field 'tv_get_verCode' and method 'onViewClicked'");
		target.tv_get_verCode = finder.castView(view, R.id.tv_get_verCode, "field 'tv_get_verCode'");
		// Both listeners call the same onViewClicked and pass it the clicked view, which that
		// method tells apart by resource id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The local view variable is reused here. Each listener gets its own view from p0, not
		// from this variable, so reassigning it does not affect the first listener.
		view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onViewClicked'");
		target.bt_confirm = finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override public void unbind(T target) {
		((T)target).mEtVerificationCode = null;
		((T)target).mEtPassword = null;
		((T)target).tv_get_verCode = null;
		((T)target).bt_confirm = null;
	}
}
