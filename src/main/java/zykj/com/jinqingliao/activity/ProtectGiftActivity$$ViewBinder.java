/*
 * Wires ProtectGiftActivity's two lists, head image, count label and top-right label to their
 * layout views by id. Every lookup is required, so a missing view stops binding with an error.
 * unbind nulls all five fields.
 */
package zykj.com.jinqingliao.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.R;

public class ProtectGiftActivity$$ViewBinder<T extends ProtectGiftActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // recyclerView_1 and recyclerView_2 are separate lists. The activity later gives the first a
    // horizontal layout and the second a four-column grid.
    view = finder.findRequiredView(source, R.id.recyclerView_1, "field 'mRecyclerView_1'");
    target.mRecyclerView_1 = (RecyclerView) finder.castView(view, R.id.recyclerView_1, "field 'mRecyclerView_1'");
    view = finder.findRequiredView(source, R.id.recyclerView_2, "field 'mRecyclerView_2'");
    target.mRecyclerView_2 = (RecyclerView) finder.castView(view, R.id.recyclerView_2, "field 'mRecyclerView_2'");
    view = finder.findRequiredView(source, R.id.iv_headPic, "field 'mIvHeadPic'");
    target.mIvHeadPic = (ImageView) finder.castView(view, R.id.iv_headPic, "field 'mIvHeadPic'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    // Only the field is bound for tv_edit here; the activity sets its click listener itself.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'");
    target.tv_edit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView_1 = null;
    target.mRecyclerView_2 = null;
    target.mIvHeadPic = null;
    target.mTvNumber = null;
    target.tv_edit = null;
  }
}
