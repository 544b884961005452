/*
 * Binds MainActivity's required rg_main view into mRgMain, failing if the layout lacks it, and
 * nulls the field on unbind.
 */
package zykj.com.jinqingliao.activity;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRgMain = finder.castView(finder.findRequiredView(source, R.id.rg_main, "field 'mRgMain'"), R.id.rg_main, "field 'mRgMain'");
  }

  @Override
  public void unbind(T target) {
    target.mRgMain = null;
  }
}
