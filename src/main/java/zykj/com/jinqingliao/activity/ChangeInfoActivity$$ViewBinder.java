/*
 * Wires ChangeInfoActivity's annotated views. bind finds each required view in source and casts it
 * into the matching field. It also routes six clickable views to onViewClicked through one shared
 * debouncing listener. unbind nulls the fields afterwards.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class ChangeInfoActivity$$ViewBinder<T extends ChangeInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One listener instance serves every click target, and onViewClicked tells them apart by view
    // id. The debouncing base ignores rapid repeat clicks.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The head picture is both a field and a click target, so the view is found once and used for
    // the cast and the listener.
    View view = finder.findRequiredView(source, R.id.iv_headPic, "field 'mIvHeadPic' and method 'onViewClicked'");
    target.mIvHeadPic = finder.castView(view, R.id.iv_headPic, "field 'mIvHeadPic'");
    view.setOnClickListener(listener);
    // findRequiredView fails with the quoted description when the layout lacks the id, so the
    // layout must contain every id bound here.
    target.mEtNickname = finder.castView(finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickname'"), R.id.et_nickname, "field 'mEtNickname'");
    target.mTvBirthday = finder.castView(finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'"), R.id.tv_birthday, "field 'mTvBirthday'");
    target.mTvCity = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'"), R.id.tv_city, "field 'mTvCity'");
    target.mLlAlbum = finder.castView(finder.findRequiredView(source, R.id.ll_album, "field 'mLlAlbum'"), R.id.ll_album, "field 'mLlAlbum'");
    target.mTvTopics = finder.castView(finder.findRequiredView(source, R.id.tv_topics, "field 'mTvTopics'"), R.id.tv_topics, "field 'mTvTopics'");
    ((View) finder.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'")).setOnClickListener(listener);
    ((View) finder.findRequiredView(source, R.id.rl_city, "method 'onViewClicked'")).setOnClickListener(listener);
    ((View) finder.findRequiredView(source, R.id.rl_album, "method 'onViewClicked'")).setOnClickListener(listener);
    ((View) finder.findRequiredView(source, R.id.rl_topic, "method 'onViewClicked'")).setOnClickListener(listener);
    ((View) finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'")).setOnClickListener(listener);
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners stay on the views.
    target.mIvHeadPic = null;
    target.mEtNickname = null;
    target.mTvBirthday = null;
    target.mTvCity = null;
    target.mLlAlbum = null;
    target.mTvTopics = null;
  }
}
