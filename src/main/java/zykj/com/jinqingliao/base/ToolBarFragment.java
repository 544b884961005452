/*
 * Fragment base that sets the title text from provideTitle after BaseFragment's view setup. It
 * does nothing when the layout has no title view or the title is null.
 */
package zykj.com.jinqingliao.base;

import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;

/**
 * 带标题栏的碎片
 */
public abstract class ToolBarFragment<P extends BasePresenter> extends BaseFragment<P> {

    protected abstract String provideTitle();

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        TextView head = (TextView) view.findViewById(R.id.tv_head);
        String title = provideTitle();
        if (head != null && title != null) {
            head.setText(title);
        }
    }
}
