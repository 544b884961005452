/*
 * Displays HTML text fetched through TextPresenter. The integer "num" extra picks which text to
 * load, the presenter loads it against the root view, and it calls back successInfo, which renders
 * the content as styled HTML.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.TextBean;
import zykj.com.jinqingliao.presenter.TextPresenter;
import zykj.com.jinqingliao.view.SysTextView;

public class ContentActivity extends ToolBarActivity<TextPresenter> implements SysTextView<TextBean> {
    String url;
    @Bind(R.id.tv_content)
    TextView tv_content;
    private int num;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_content;
    }

    @Override
    protected String provideTitle() {
        Bundle extras = getIntent().getExtras();
        // num is read here, and getExtras() is not null-checked, so this activity needs the extras
        // to be present.
        num = extras.getInt("num");
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public TextPresenter createPresenter() {
        return new TextPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Uses the num stored by provideTitle; until that has run, num is still 0.
        presenter.getText(rootView, num);
    }

    @Override
    public void successInfo(TextBean bean) {

        String content = bean.content;
        // Null or empty content leaves the view unchanged rather than clearing it.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(Html.fromHtml(content));
        }

    }
}
