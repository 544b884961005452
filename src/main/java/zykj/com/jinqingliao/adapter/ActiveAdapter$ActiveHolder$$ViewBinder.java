/*
 * Finds the head picture and price views of a user card by id and assigns them to the holder;
 * unbind sets both back to null. The lookups are optional, so a missing id gives a null field.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class ActiveAdapter$ActiveHolder$$ViewBinder<T extends zykj.com.jinqingliao.adapter.ActiveAdapter.ActiveHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source) {
    holder.iv_headPic = ((ImageView)finder.castView((View)finder.findOptionalView(source, R.id.iv_headPic, null), R.id.iv_headPic, "field 'iv_headPic'"));
    holder.tv_price = ((TextView)finder.castView((View)finder.findOptionalView(source, R.id.tv_price, null), R.id.tv_price, "field 'tv_price'"));
  }
  
  @Override
  public void unbind(T holder) {
    holder.iv_headPic = null;
    holder.tv_price = null;
  }
}
