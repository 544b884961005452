/*
 * Binds the single album image view of a grid cell into the holder's field and nulls it on unbind;
 * the lookup is optional, so a layout without that id leaves the field null.
 */
package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class AlbumShowAdapter$AlbumShowHolder$$ViewBinder<T extends zykj.com.jinqingliao.adapter.AlbumShowAdapter.AlbumShowHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source) {
    holder.album_add = ((ImageView)finder.castView((View)finder.findOptionalView(source, R.id.album_add, null), R.id.album_add, "field 'album_add'"));
  }
  
  @Override
  public void unbind(T holder) {
    holder.album_add = null;
  }
}
