/*
 * Binds the InviteHolder view fields to their views by id and clears them again on unbind. Six of
 * the lookups are optional, so a layout missing one of those ids leaves that field null. tv_type
 * uses findRequiredView instead, so a layout without it fails at bind time. This matches the
 * holder, where tv_type is the only field without @Nullable.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class InviteAdapter$InviteHolder$$ViewBinder<T extends InviteAdapter.InviteHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_headPic, null);
    target.iv_headPic = finder.castView(view, R.id.iv_headPic, "field 'iv_headPic'");
    view = finder.findOptionalView(source, R.id.iv_vip, null);
    target.iv_vip = finder.castView(view, R.id.iv_vip, "field 'iv_vip'");
    view = finder.findOptionalView(source, R.id.iv_gender, null);
    target.iv_gender = finder.castView(view, R.id.iv_gender, "field 'iv_gender'");
    view = finder.findOptionalView(source, R.id.tv_nickname, null);
    target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = finder.findOptionalView(source, R.id.tv_number, null);
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findOptionalView(source, R.id.tv_no, null);
    target.tv_no = finder.castView(view, R.id.tv_no, "field 'tv_no'");
    // The one required lookup; the message names the field that is reported when the view is
    // absent.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
  }

  @Override public void unbind(T target) {
    // Every bound field is set back to null so the holder no longer refers to its row's views.
    target.iv_headPic = null;
    target.iv_vip = null;
    target.iv_gender = null;
    target.tv_nickname = null;
    target.tv_number = null;
    target.tv_no = null;
    target.tv_type = null;
  }
}
