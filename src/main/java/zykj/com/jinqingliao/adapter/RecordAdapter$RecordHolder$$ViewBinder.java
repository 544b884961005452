/*
 * Binds a RecordAdapter.RecordHolder's avatar, nickname and time views from its item view. The
 * lookups are optional, so a layout missing one of these ids does not fail the bind. unbind nulls
 * all three.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class RecordAdapter$RecordHolder$$ViewBinder<T extends zykj.com.jinqingliao.adapter.RecordAdapter.RecordHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source) {
    holder.iv_headPic = ((ImageView)finder.castView((View)finder.findOptionalView(source, R.id.iv_headPic, null), R.id.iv_headPic, "field 'iv_headPic'"));
    holder.tv_nickName = ((TextView)finder.castView((View)finder.findOptionalView(source, R.id.tv_nickName, null), R.id.tv_nickName, "field 'tv_nickName'"));
    holder.tv_time = ((TextView)finder.castView((View)finder.findOptionalView(source, R.id.tv_time, null), R.id.tv_time, "field 'tv_time'"));
  }

  @Override
  public void unbind(T holder) {
    holder.iv_headPic = null;
    holder.tv_nickName = null;
    holder.tv_time = null;
  }
}
