/*
 * Binds the avatar, nickname and city views of one row into SeeMeHolder and clears them on unbind.
 * The nickname field is looked up by the id tv_nickName, whose casing differs from the field name.
 * A missing id leaves its field null.
 */
package zykj.com.jinqingliao.adapter;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class SeeMeAdapter$SeeMeHolder$$ViewBinder<T extends SeeMeAdapter.SeeMeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.iv_headPic = finder.castView(finder.findOptionalView(source, R.id.iv_headPic, null), R.id.iv_headPic, "field 'iv_headPic'");
    target.tv_nickname = finder.castView(finder.findOptionalView(source, R.id.tv_nickName, null), R.id.tv_nickName, "field 'tv_nickname'");
    target.tv_city = finder.castView(finder.findOptionalView(source, R.id.tv_city, null), R.id.tv_city, "field 'tv_city'");
  }

  @Override
  public void unbind(T target) {
    target.iv_headPic = null;
    target.tv_nickname = null;
    target.tv_city = null;
  }
}
