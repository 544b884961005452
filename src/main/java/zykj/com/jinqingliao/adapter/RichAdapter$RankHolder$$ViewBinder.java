/*
 * Binds the five views of one rank row (rank badge, avatar, nickname, VIP badge and amount) into
 * RankHolder's fields and nulls them on unbind. Every lookup is optional, so an id missing from
 * the layout leaves its field null rather than throwing.
 */
package zykj.com.jinqingliao.adapter;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class RichAdapter$RankHolder$$ViewBinder<T extends RichAdapter.RankHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_no = finder.castView(finder.findOptionalView(source, R.id.tv_no, null), R.id.tv_no, "field 'tv_no'");
    target.iv_headPic = finder.castView(finder.findOptionalView(source, R.id.iv_headPic, null), R.id.iv_headPic, "field 'iv_headPic'");
    target.tv_nickname = finder.castView(finder.findOptionalView(source, R.id.tv_nickname, null), R.id.tv_nickname, "field 'tv_nickname'");
    target.iv_vip = finder.castView(finder.findOptionalView(source, R.id.iv_vip, null), R.id.iv_vip, "field 'iv_vip'");
    target.tv_number = finder.castView(finder.findOptionalView(source, R.id.tv_number, null), R.id.tv_number, "field 'tv_number'");
  }

  @Override
  public void unbind(T target) {
    target.tv_no = null;
    target.iv_headPic = null;
    target.tv_nickname = null;
    target.iv_vip = null;
    target.tv_number = null;
  }
}
