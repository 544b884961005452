/*
 * Shows a text page whose title and body come from the server. When the views are set up, it reads
 * the integer "num" extra, encrypts it as the "type" parameter and posts it to the user/system
 * endpoint. It then fills both bound TextViews from the parsed reply. The screen title is fixed,
 * and the page has no toolbar button and no presenter.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.CommonBean;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.JsonUtils;
import zykj.com.jinqingliao.utils.LogUtils;

public class CommonActivity extends ToolBarActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    private HttpParams mParams;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle falls back to type 0 instead of throwing.
        int num = extras != null ? extras.getInt("num") : 0;
        // The params object is created once and cleared before each use, so a repeat call sends no
        // stale keys.
        if (mParams == null) {
            mParams = new HttpParams();
        }
        HashMap map = new HashMap<>();
        map.clear();
        map.put("type", num);
        // Only the encrypted map is sent, as the single "args" field; the raw type is not sent as
        // a field of its own.
        String s = GeneralUtil.encryptParams(map);
        mParams.clear();
        mParams.put("args", s);
        OkGo.<String>post(Const.BASE_URL + "api.php/user/system").params(mParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                CommonBean commonBean = JsonUtils.GsonToBean(body, CommonBean.class);
                // Any code other than 200 leaves both views as they were, and nothing is shown to
                // the user.
                if (commonBean.code == 200) {
                    mTvContent.setText(commonBean.datas.content);
                    mTvTitle.setText(commonBean.datas.title);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Failures are only logged, so the page keeps its layout's default text.
                LogUtils.e(response.body() + "请求失败");
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_common;
    }

    @Override
    protected String provideTitle() {
        return "尽情聊协议";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this activity runs without a presenter and makes its request
        // directly.
        return null;
    }
}
