/*
 * Wires NoteActivity's views through ButterKnife. bind finds each of six required views in the
 * given source and casts it into the matching field of the target. It gives the five buttons a
 * debounced listener that sends every click to the target's single onViewClicked, and unbind later
 * clears those six fields. bind must run after the layout exists, because a missing id makes the
 * finder fail.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class NoteActivity$$ViewBinder<T extends NoteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description only feeds the error message the finder raises when this id is
        // absent from the source view tree.
        view = finder.findRequiredView(source, R.id.tv_note, "field 'tv_note'");
        target.tv_note = finder.castView(view, R.id.tv_note, "field 'tv_note'");
        view = finder.findRequiredView(source, R.id.bt_recharge, "field 'mBtRecharge' and method 'onViewClicked'");
        target.mBtRecharge = finder.castView(view, R.id.bt_recharge, "field 'mBtRecharge'");
        // DebouncingOnClickListener drops extra clicks that arrive before its posted re-enable
        // runs, so a fast double tap reaches onViewClicked once; onViewClicked tells the buttons
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_invite, "field 'mBtInvite' and method 'onViewClicked'");
        target.mBtInvite = finder.castView(view, R.id.bt_invite, "field 'mBtInvite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_sign, "field 'mBtSign' and method 'onViewClicked'");
        target.mBtSign = finder.castView(view, R.id.bt_sign, "field 'mBtSign'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_wechat, "field 'mBtWechat' and method 'onViewClicked'");
        target.mBtWechat = finder.castView(view, R.id.bt_wechat, "field 'mBtWechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_qq, "field 'mBtQq' and method 'onViewClicked'");
        target.mBtQq = finder.castView(view, R.id.bt_qq, "field 'mBtQq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners set in bind stay
        // attached to the views themselves.
        target.tv_note = null;
        target.mBtRecharge = null;
        target.mBtInvite = null;
        target.mBtSign = null;
        target.mBtWechat = null;
        target.mBtQq = null;
    }
}
