/*
 * Static help page for guardians. It sets the layout and title and creates no presenter. After the
 * base setup, it loads one bundled picture into mIvProtect through GlideLoadUtils.
 */
package zykj.com.jinqingliao.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.utils.GlideLoadUtils;

/**
 * 守护帮助
 */
public class ProtectHelpActivity extends ToolBarActivity {
    @Bind(R.id.tv_edit)
    TextView mTvEdit;
    @Bind(R.id.iv_protect)
    ImageView mIvProtect;



    @Override
    protected int provideContentViewId() {
        return R.layout.activity_protect_help;
    }

    @Override
    protected String provideTitle() {
        return "守护帮助";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this page makes no requests.
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The image is a local mipmap resource rather than a URL, so the page can show it without
        // any network data.
        GlideLoadUtils.getInstance().glideLoad(this, R.mipmap.one_shouhu, mIvProtect,1);
    }
}
