/*
 * Generated binder that finds the required content TextView by id in the source and casts it into
 * ContentActivity.tv_content; unbind nulls the field.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class ContentActivity$$ViewBinder<T extends ContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override
  public void unbind(T target) {
    target.tv_content = null;
  }
}
