/*
 * Common-questions page whose content comes entirely from its layout. It supplies the layout id
 * and title, no toolbar button text and no presenter, and adds no behaviour of its own.
 */
package zykj.com.jinqingliao.activity;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;

/**
 * 常见问题
 */
public class QuestionActivity extends ToolBarActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_question;
    }

    @Override
    protected String provideTitle() {
        return "常见问题";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
