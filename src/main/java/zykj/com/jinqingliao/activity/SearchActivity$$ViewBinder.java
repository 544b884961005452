/*
 * Connects SearchActivity to its layout. bind looks up each required view by resource id through
 * the Finder and casts it into the activity's matching field. For the two tab buttons, the confirm
 * text and the back icon, it also installs a click listener that forwards the clicked view to
 * onViewClicked. unbind clears the fields so the activity stops holding the views. bind must run
 * after the layout exists, because findRequiredView fails when an id is missing.
 */
package zykj.com.jinqingliao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zykj.com.jinqingliao.R;

public class SearchActivity$$ViewBinder<T extends zykj.com.jinqingliao.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = finder.findRequiredView(source, R.id.tb_number, "field 'mTbNumber' and method 'onViewClicked'");
    target.mTbNumber = finder.castView(view, R.id.tb_number, "field 'mTbNumber'");
    // The debouncing listener ignores a click that follows the previous one too quickly, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_name, "field 'mTbName' and method 'onViewClicked'");
    target.mTbName = finder.castView(view, R.id.tb_name, "field 'mTbName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = finder.castView(view, R.id.tv_ok, "field 'tv_ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");
    target.rv_search_result = finder.castView(finder.findRequiredView(source, R.id.rv_search_result, "field 'rv_search_result'"), R.id.rv_search_result, "field 'rv_search_result'");
    target.ll_result = finder.castView(finder.findRequiredView(source, R.id.ll_result, "field 'll_result'"), R.id.ll_result, "field 'll_result'");
    target.ll_search = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'll_search'"), R.id.ll_search, "field 'll_search'");
    target.ll_nothing = finder.castView(finder.findRequiredView(source, R.id.ll_nothing, "field 'll_nothing'"), R.id.ll_nothing, "field 'll_nothing'");
    target.iv_clear = finder.castView(finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'"), R.id.iv_clear, "field 'iv_clear'");
    // The back icon has no field in the activity, only the click binding, so it gets a method-only
    // description and nothing to clear in unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTbNumber = null;
    target.mTbName = null;
    target.tv_ok = null;
    target.et_search = null;
    target.rv_search_result = null;
    target.ll_result = null;
    target.ll_search = null;
    target.ll_nothing = null;
    target.iv_clear = null;
  }
}
