/*
 * An Activity that WeChat's SDK opens with a result. It hands its intent to the shared API in
 * BaseApp, which reports back through onResp, and then it closes. Only pay responses are acted on:
 * success shows a toast and posts ShenHeEvent("success") on the default EventBus, while cancel and
 * other errors only show a toast.
 */
package zykj.com.jinqingliao.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.ShenHeEvent;
import zykj.com.jinqingliao.utils.ToolsUtils;

/**
 * 微信支付结果: 微信回调本页, 支付成功时通知我的页面刷新数据
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.api.handleIntent(getIntent(), this);
        // No layout is set, so the page finishes as soon as the intent has been handed to the API.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToolsUtils.toast(this, "支付成功");
                EventBus.getDefault().post(new ShenHeEvent("success"));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToolsUtils.toast(this, "支付已取消");
            } else {
                ToolsUtils.toast(this, "支付失败");
            }
        }
    }
}
