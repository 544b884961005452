/*
 * Looks up the avatar, nickname and gender views of a blocked-user row, assigns them to the
 * holder, and clears all three on unbind. The nickname field is bound to the id tv_nickName, whose
 * case differs from the field name. Each lookup is optional, so an absent view leaves its field
 * null.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class BlackListAdapter$BlackHolder$$ViewBinder<T extends zykj.com.jinqingliao.adapter.BlackListAdapter.BlackHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source) {
    holder.iv_headPic = ((ImageView)finder.castView((View)finder.findOptionalView(source, R.id.iv_headPic, null), R.id.iv_headPic, "field 'iv_headPic'"));
    holder.tv_nickname = ((TextView)finder.castView((View)finder.findOptionalView(source, R.id.tv_nickName, null), R.id.tv_nickName, "field 'tv_nickname'"));
    holder.iv_sex = ((ImageView)finder.castView((View)finder.findOptionalView(source, R.id.iv_sex, null), R.id.iv_sex, "field 'iv_sex'"));
  }
  
  @Override
  public void unbind(T holder) {
    holder.iv_headPic = null;
    holder.tv_nickname = null;
    holder.iv_sex = null;
  }
}
