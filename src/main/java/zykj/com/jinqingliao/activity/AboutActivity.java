/*
 * Shows the About screen, with an underlined protocol label and a version label filled from the
 * installed app version. Tapping the label opens ContentActivity with an int extra. The base
 * ToolBarActivity supplies the title and layout through the provide methods, and this screen has
 * no presenter.
 */
package zykj.com.jinqingliao.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.utils.GeneralUtil;

public class AboutActivity extends ToolBarActivity {


    @Bind(R.id.tv_protocol)
    TextView mTvProtocol;
    @Bind(R.id.tv_version)
    TextView tv_version;

    @Override
    protected String provideTitle() {
        return "关于尽情聊";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // setFlags replaces every paint flag with only the underline flag, and that drops
        // anti-aliasing, so the next line turns it back on.
        mTvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvProtocol.getPaint().setAntiAlias(true);

        // The version comes from GeneralUtil at runtime; for example, a result of "1.2" shows as
        // "尽情聊  V1.2".
        String version = GeneralUtil.getLocalVersion(getContext());
        tv_version.setText("尽情聊  V" + version);
    }


    @OnClick(R.id.tv_protocol)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.clear();
        // ContentActivity gets the value 2 under the key "num", which selects what that screen
        // displays.
        bundle.putInt("num", 2);
        startActivity(ContentActivity.class, bundle);
    }
}
