/*
 * Looks up the four text views of an account row by id and stores them on the row holder, then
 * clears them on unbind so the holder keeps no views. Each lookup is optional, so a layout missing
 * one of these ids leaves that field null instead of failing.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class AccountAdapter$AccountHolder$$ViewBinder<T extends zykj.com.jinqingliao.adapter.AccountAdapter.AccountHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source) {
    // The quoted field name is the text used in the error if the found view cannot be cast to
    // TextView.
    holder.tv_time = ((TextView)finder.castView((View)finder.findOptionalView(source, R.id.tv_time, null), R.id.tv_time, "field 'tv_time'"));
    holder.tv_type = ((TextView)finder.castView((View)finder.findOptionalView(source, R.id.tv_type, null), R.id.tv_type, "field 'tv_type'"));
    holder.tv_des = ((TextView)finder.castView((View)finder.findOptionalView(source, R.id.tv_des, null), R.id.tv_des, "field 'tv_des'"));
    holder.tv_number = ((TextView)finder.castView((View)finder.findOptionalView(source, R.id.tv_number, null), R.id.tv_number, "field 'tv_number'"));
  }
  
  @Override
  public void unbind(T holder) {
    holder.tv_time = null;
    holder.tv_type = null;
    holder.tv_des = null;
    holder.tv_number = null;
  }
}
