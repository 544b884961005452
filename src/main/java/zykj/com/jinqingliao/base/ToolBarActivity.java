/*
 * Activity base that fills a shared title bar after BaseActivity's view setup: a back view that
 * finishes the activity, the title from provideTitle, and an optional right-side button from
 * provideButton. Each part is skipped when its view is missing from the layout or its value is
 * null, so layouts without a title bar still work.
 */
package zykj.com.jinqingliao.base;

import android.view.View;
import android.widget.TextView;

import zykj.com.jinqingliao.R;

/**
 * 带标题栏的界面: 返回、标题、右侧按钮
 */
public abstract class ToolBarActivity<P extends BasePresenter> extends BaseActivity<P> {

    protected TextView mTvHead;
    protected TextView mTvEdit;

    protected abstract String provideTitle();

    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        View back = findViewById(R.id.iv_back);
        // A click listener already on the back view is kept, and showBack returning false leaves
        // the back view to the subclass.
        if (back != null && showBack() && !back.hasOnClickListeners()) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        String title = provideTitle();
        mTvHead = (TextView) findViewById(R.id.tv_head);
        if (mTvHead != null && title != null) {
            mTvHead.setText(title);
        }
        String button = provideButton();
        mTvEdit = (TextView) findViewById(R.id.tv_edit);
        // The default provideButton returns null, so the button keeps the layout's own visibility
        // unless a subclass supplies text.
        if (mTvEdit != null && button != null) {
            mTvEdit.setText(button);
            mTvEdit.setVisibility(View.VISIBLE);
        }
    }

    protected boolean showBack() {
        return true;
    }
}
