/*
 * Shows the user's love-letter count and offers five actions: a claim, recharge, invite, and two
 * share buttons whose reward state is fetched from the server each time the screen resumes.
 * initAllMembersView reads the count, the claim flag and account details from the launching
 * intent's extras. onResume posts two encrypted fen_state requests, type 2 for the WeChat button
 * and type 3 for the QQ button, and restyles each button from its reply. Clicks go through
 * onViewClicked to the presenter or to a ShareSDK share, and a completed share is reported back
 * through presenter.share with the same type number.
 */
package zykj.com.jinqingliao.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.BaseBean;
import zykj.com.jinqingliao.beans.NumBean;
import zykj.com.jinqingliao.beans.SignBean;
import zykj.com.jinqingliao.presenter.SignPresenter;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.JsonUtils;
import zykj.com.jinqingliao.utils.LogUtils;
import zykj.com.jinqingliao.view.SignView;

public class NoteActivity extends ToolBarActivity<SignPresenter> implements SignView<SignBean> {
    @Bind(R.id.tv_note)
    TextView tv_note;
    @Bind(R.id.bt_recharge)
    Button mBtRecharge;
    @Bind(R.id.bt_invite)
    Button mBtInvite;
    @Bind(R.id.bt_sign)
    Button mBtSign;
    @Bind(R.id.bt_wechat)
    Button mBtWechat;
    @Bind(R.id.bt_qq)
    Button mBtQq;
    /**
     * Read from the intent extras only so the recharge click can pass them on; each stays null if
     * its extra is absent.
     */
    private String total_money, username, is_vip;
    /**
     * One HttpParams is reused for every fen_state request; onResume clears it without a null
     * check, so it relies on initAllMembersView having created it first.
     */
    private HttpParams mParams;

    @Override
    protected String provideTitle() {
        return "情书";
    }

    @Override
    protected String provideButton() {
        return null;
    }


    @Override
    public SignPresenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_note;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        // getExtras returns null when the intent carries no extras, so the following getString
        // calls expect the screen to be started with a bundle.
        Bundle bundle = getIntent().getExtras();
        String note = bundle.getString("note");
        String sign = bundle.getString("sign");
        total_money = bundle.getString("total_money");
        username = bundle.getString("username");
        is_vip = bundle.getString("is_vip");
        // A sign value of "1" shows the claim as done (grey style, 已领取 "claimed"), and "0" shows
        // it as available; any other value or a missing extra leaves the layout's default look.
        if ("1".equals(sign)) {
            mBtSign.setBackground(getResources().getDrawable(R.drawable.shape_oval_cancel));
            mBtSign.setText("已领取");
        } else if ("0".equals(sign)) {
            mBtSign.setBackground(getResources().getDrawable(R.drawable.shape_oval_okl));
            mBtSign.setText("领取");
        }
        // The count is inserted as passed, so a missing note extra displays the text "null", e.g.
        // 当前情书数量null张.
        tv_note.setText("当前情书数量" + note + "张");
        if (mParams == null) {
            mParams = new HttpParams();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same map and mParams are reused for both requests below, each cleared and refilled
        // before its post, so each request's args hold only the encrypted userid and type.
        final Map<String, Object> map = new HashMap<>();
        //微信
        map.clear();
        map.put("userid", BaseApp.getModel().getId());
        // Type 2 is the WeChat slot, the same number weChatShare reports through presenter.share
        // after a completed share.
        map.put("type", 2);
        String encode = GeneralUtil.encryptParams(map);
        mParams.clear();
        mParams.put("args", encode);
        OkGo.<String>post(Const.BASE_URL + "api.php/user/fen_state")
                .params(mParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = JsonUtils.GsonToBean(response.body(), BaseBean.class);
                        // A reply code of 200 means the reward can still be claimed, so the button
                        // is clickable in the active style; any other code disables it and labels
                        // it 已领取 (claimed).
                        if (baseBean.code == 200) {
                            mBtWechat.setClickable(true);
                            mBtWechat.setBackground(getResources().getDrawable(R.drawable.shape_oval_okl));
                            mBtWechat.setText("领取");
                        } else {
                            mBtWechat.setClickable(false);
                            mBtWechat.setBackground(getResources().getDrawable(R.drawable.shape_oval_cancel));
                            mBtWechat.setText("已领取");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request is only logged, so the button keeps the look it had
                        // before.
                        super.onError(response);
                        LogUtils.e(response.body() + "请求失败");
                    }
                });
        //qq
        map.clear();
        map.put("userid", BaseApp.getModel().getId());
        // Type 3 belongs to the QQ button and matches QZoneshowShare's presenter.share(rootView,
        // 3).
        map.put("type", 3);
        String encode1 = GeneralUtil.encryptParams(map);
        mParams.clear();
        mParams.put("args", encode1);
        OkGo.<String>post(Const.BASE_URL + "api.php/user/fen_state")
                .params(mParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean baseBean = JsonUtils.GsonToBean(response.body(), BaseBean.class);
                        if (baseBean.code == 200) {
                            mBtQq.setClickable(true);
                            mBtQq.setBackground(getResources().getDrawable(R.drawable.shape_oval_okl));
                            mBtQq.setText("领取");
                        } else {
                            mBtQq.setClickable(false);
                            mBtQq.setBackground(getResources().getDrawable(R.drawable.shape_oval_cancel));
                            mBtQq.setText("已领取");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.e(response.body() + "请求失败");
                    }
                });
    }


    @OnClick({R.id.bt_recharge, R.id.bt_invite, R.id.bt_sign, R.id.bt_wechat, R.id.bt_qq})
    public void onViewClicked(View view) {
        // All five buttons arrive here through the binder's listeners, and the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.bt_recharge:
                Bundle bundle = new Bundle();
                bundle.putString("total_money", total_money);
                bundle.putString("username", username);
                // The VIP flag is sent under the key "vip", not "is_vip", and choose is fixed at
                // "0" for RechargeActivity.
                bundle.putString("vip", is_vip);
                bundle.putString("choose", "0");
                startActivity(RechargeActivity.class, bundle);
                break;
            case R.id.bt_invite:
                startActivity(InviteActivity.class);
                break;
            case R.id.bt_sign:
                // The claim result comes back through successSign, the SignView callback that
                // updates the count and the button style.
                presenter.sign(rootView);
                break;
            case R.id.bt_wechat:
                weChatShare();
                break;
            case R.id.bt_qq:
                QZoneshowShare();
                break;
        }
    }

    /**
     * QQ空间分享
     */
    private void QZoneshowShare() {
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle("尽情聊-各路小仙女陪你说心事！");
        // Both links are Const.H5 followed by the user's id and the sign value from BaseApp's
        // model as the userid and ma query parameters.
        sp.setTitleUrl(Const.H5 + "userid=" + BaseApp.getModel().getId() + "&ma=" + BaseApp.getModel().getSign()); // 标题的超链接
        sp.setText("各路小仙女陪你说心事！陌生人一对一视频聊天交友！");         // 文本
        sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo));                   // 图片
        sp.setSite("邀请好友");
        sp.setSiteUrl(Const.H5 + "userid=" + BaseApp.getModel().getId() + "&ma=" + BaseApp.getModel().getSign());  // 链接

        Platform qzone = ShareSDK.getPlatform("QZone");
        qzone.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                toast("成功");
                // Only a completed share is reported to the server, as type 3; an error or a
                // cancel just shows a toast.
                presenter.share(rootView, 3);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                toast("失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                toast("取消");
            }
        }); // 设置分享事件回调
        qzone.share(sp);

    }

    /**
     * 微信分享朋友圈
     */
    private void weChatShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The logo is decoded again on every share, and the Moments post is sent as a web page
        // whose link is the same Const.H5 invite URL used for QZone.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        sp.setShareType(Platform.SHARE_WEBPAGE);   //分享网页
        sp.setImageData(bmp);
        sp.setText("各路小仙女陪你说心事！陌生人一对一视频聊天交友！");
        sp.setTitle("尽情聊-各路小仙女陪你说心事！");
        sp.setUrl(Const.H5 + "userid=" + BaseApp.getModel().getId() + "&ma=" + BaseApp.getModel().getSign());
        Platform wechatMoments = ShareSDK.getPlatform("WechatMoments");
        wechatMoments.setPlatformActionListener(new PlatformActionListener() {
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("onError");
                //失败的回调
            }

            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.e("onComplete");
                // Reports a completed Moments share as type 2; failure and cancel only write a log
                // line.
                presenter.share(rootView, 2);
            }

            public void onCancel(Platform platform, int i) {
                LogUtils.e("onCancel");
                //取消操作的回调
            }
        });// 设置分享事件回调
        wechatMoments.share(sp);
    }

    @Override
    public void successSign(SignBean model) {
        // tape_num here is the count after the claim, and it replaces the value taken from the
        // intent.
        tv_note.setText("当前情书数量" + model.tape_num + "张");
        mBtSign.setBackground(getResources().getDrawable(R.drawable.shape_oval_cancel));
        mBtSign.setText("已领取");
        // Const.TAP_NUM keeps the count as a global int; Integer.parseInt throws
        // NumberFormatException if tape_num is null or not a plain decimal integer.
        Const.TAP_NUM = Integer.parseInt(model.tape_num);
    }

    @Override
    public void successState(NumBean model) {

        tv_note.setText("当前情书数量" + model.tape_num + "张");
        Const.TAP_NUM = Integer.parseInt(model.tape_num);
    }

}
