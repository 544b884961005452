/*
 * Copies the six views of one search-result row from the item view into ResultHolder's fields, and
 * clears them again on unbind. Each lookup goes through findOptionalView, so an id absent from the
 * layout leaves its field null instead of failing. castView casts the found view to the field's
 * declared type and passes the field name for its error text.
 */
package zykj.com.jinqingliao.adapter;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class ResultAdapter$ResultHolder$$ViewBinder<T extends ResultAdapter.ResultHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.iv_headPic = finder.castView(finder.findOptionalView(source, R.id.iv_headPic, null), R.id.iv_headPic, "field 'iv_headPic'");
    target.tv_name = finder.castView(finder.findOptionalView(source, R.id.tv_name, null), R.id.tv_name, "field 'tv_name'");
    target.tv_age = finder.castView(finder.findOptionalView(source, R.id.tv_age, null), R.id.tv_age, "field 'tv_age'");
    target.tv_city = finder.castView(finder.findOptionalView(source, R.id.tv_city, null), R.id.tv_city, "field 'tv_city'");
    target.iv_gender = finder.castView(finder.findOptionalView(source, R.id.iv_gender, null), R.id.iv_gender, "field 'iv_gender'");
    target.bt_video = finder.castView(finder.findOptionalView(source, R.id.bt_video, null), R.id.bt_video, "field 'bt_video'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the holder's references to the row views; fields must be re-bound
    // before they are used again.
    target.iv_headPic = null;
    target.tv_name = null;
    target.tv_age = null;
    target.tv_city = null;
    target.iv_gender = null;
    target.bt_video = null;
  }
}
