/*
 * Shows a VIP purchase screen with two tabs, normal and super VIP. Each tab asks the presenter for
 * a list of packages, which arrives in successGet(List) and fills the recycler view. Tapping a
 * package opens a payment popup, and the user's choice there triggers presenter.pay. Payment data
 * comes back either through successWxGet, which sends a signed request to the WeChat API, or
 * through successGet(String), which runs an Alipay order on a background thread and posts the
 * result to mHandler. On open, initAllMembersView reads the user name and VIP state from the host
 * activity's intent and simulates a tab click, so a list is loaded straight away.
 */
package zykj.com.jinqingliao.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.VipAdapter;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarFragment;
import zykj.com.jinqingliao.beans.VIPBean;
import zykj.com.jinqingliao.beans.WXBean;
import zykj.com.jinqingliao.pay.AuthResult;
import zykj.com.jinqingliao.pay.PayResult;
import zykj.com.jinqingliao.pop.PopVipPay;
import zykj.com.jinqingliao.presenter.VipPresenter;
import zykj.com.jinqingliao.view.MoneyView;
import zykj.com.jinqingliao.widget.TabButton;

/**
 * The MoneyView callbacks deliver presenter results, and VipAdapter.OnItemClickListener delivers
 * package taps.
 */
public class VipFragment extends ToolBarFragment<VipPresenter> implements MoneyView<List<VIPBean>>, VipAdapter.OnItemClickListener {
    @Bind(R.id.tv_username)
    TextView tv_username;
    @Bind(R.id.tv_vip_status)
    TextView tv_vip_status;
    @Bind(R.id.recyclerView_1)
    RecyclerView mRecyclerView;
    @Bind(R.id.rg_tab)
    RadioGroup rg_tab;
    @Bind(R.id.tb_normal)
    TabButton mTbNormal;
    @Bind(R.id.rb_super)
    TabButton mRbSuper;
    /**
     * Replaced on every successGet(List) call; it is null until the first list arrives.
     */
    private VipAdapter mAdapter;
    @Bind(R.id.sl_normal_vip)
    ScrollView sl_normal_vip;
    @Bind(R.id.sl_super_vip)
    ScrollView sl_super_vip;
    @Bind(R.id.rl_boy_show_n)
    RelativeLayout rl_boy_show_n;
    @Bind(R.id.rl_boy_show)
    RelativeLayout rl_boy_show;
    @Bind(R.id.rl_girl_show)
    RelativeLayout rl_girl_show;
    @Bind(R.id.rl_hide_rich)
    RelativeLayout rl_hide_rich;
    @Bind(R.id.rl_boy_show_1)
    RelativeLayout rl_boy_show_1;
    @Bind(R.id.ll_girl_show_n)
    LinearLayout ll_girl_show_n;
    @Bind(R.id.ll_girl_show)
    LinearLayout ll_girl_show;

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // The display values come from the host activity's launch-intent extras, so the fragment
        // depends on that activity supplying "username", "vip" and "vip_t".
        Bundle bundle = getActivity().getIntent().getExtras();
        String username = bundle.getString("username");
        String vip = bundle.getString("vip");
        String vip_type = bundle.getString("vip_t");
        tv_username.setText(username);
        // Any vip code other than "0", "1" or "2" leaves the status text as the layout defines it.
        if ("0".equals(vip)) {
            tv_vip_status.setText("您尚未开通VIP");
        } else if ("1".equals(vip)) {
            tv_vip_status.setText("普通VIP");
        } else if ("2".equals(vip)) {
            tv_vip_status.setText("超级VIP");
        }
        // performClick runs the listener attached in bind, which calls onViewClicked and starts
        // the package request. Any vip_t other than "s", including null, opens the normal tab.
        if ("n".equals(vip_type)) {
            mTbNormal.performClick();
        } else if ("s".equals(vip_type)) {
            mRbSuper.performClick();
        } else {
            mTbNormal.performClick();
        }
        // The vertical layout manager is attached here, after the tab click has started the
        // request. successGet(List) only sets the adapter.
        initViewPage();
    }

    private void initViewPage() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public void successGet(List<VIPBean> data) {
        // The adapter mode follows whichever tab is checked when the list arrives. For example,
        // after a tap on the super tab, the list is built with mode 2.
        if (mTbNormal.isChecked()) {
            mAdapter = new VipAdapter(getContext(), data, 1);
        } else if (mRbSuper.isChecked()) {
            mAdapter = new VipAdapter(getContext(), data, 2);
        }
        mRecyclerView.setAdapter(mAdapter);
        // The listener is set on each new adapter, because the previous adapter has just been
        // replaced.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_recharge_vip;
    }

    @Override
    protected String provideTitle() {
        // No toolbar title for this screen.
        return null;
    }

    /**
     * Message.what codes that separate pay results from auth results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        // Subscribers receive the "pay" string event before the host activity is
                        // closed.
                        EventBus.getDefault().post("pay");
                        finishActivity();
                    } else {
                        Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // Nothing happens on auth success; only a failure shows a toast that includes
                    // the auth code.
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                        Toast.makeText(
                                getContext(),
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    public void successWxGet(WXBean bean) {
        // Copies the server's prepay order fields into a WeChat PayReq, turning the timestamp into
        // a string by concatenation. The request then goes out through the shared API instance
        // held in BaseApp.
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.packageValue = bean.packages;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp + "";
        req.sign = bean.sign;
        BaseApp.api.sendReq(req);
    }

    @Override
    public void successGet(final String data) {
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread. Its second
        // argument asks the SDK to show a loading indicator.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result.toString());
                // The result map travels back to the handler thread tagged with SDK_PAY_FLAG.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onItemClick(View view, VIPBean bean) {
        // The payment chooser opens at the bottom of the window that holds the recycler view.
        PopVipPay pop = new PopVipPay(getActivity(), bean);//选择支付
        pop.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, 0);
        pop.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object data) {
                // The popup returns "1" or "2" as the payment choice, which is passed unchanged as
                // pay's seventh argument, while bean.type picks the order title. For example,
                // choosing "2" on a package of type "1" calls pay with "充值普通VIP" and "2". Any
                // other choice or type sends no request.
                String str = (String) data;
                if ("1".equals(str)) {
                    if ("1".equals(bean.type)) {
                        presenter.pay(rootView, bean.id, "6", "充值普通VIP", bean.days, bean.zui_price, "1", "");
                    } else if ("2".equals(bean.type)) {
                        presenter.pay(rootView, bean.id, "6", "充值超级VIP", bean.days, bean.zui_price, "1", "");
                    }
                } else if ("2".equals(str)) {
                    if ("1".equals(bean.type)) {
                        presenter.pay(rootView, bean.id, "6", "充值普通VIP", bean.days, bean.zui_price, "2", "");
                    } else if ("2".equals(bean.type)) {
                        presenter.pay(rootView, bean.id, "6", "充值超级VIP", bean.days, bean.zui_price, "2", "");
                    }
                }
            }
        });

    }


    @OnClick({R.id.rb_super, R.id.tb_normal})
    public void onViewClicked(View view) {
        // Each tab requests its own package list (1 or 2) and swaps which scroll view is visible.
        // The sex stored in the app model then picks between the girl and boy layouts inside that
        // view, and rl_boy_show_1 is toggled in both tabs.
        switch (view.getId()) {
            case R.id.tb_normal://普通VIP
                // The list arrives later in successGet(List), which reads the checked tab to
                // choose the adapter mode.
                presenter.get_vip(rootView, 1);
                sl_normal_vip.setVisibility(View.VISIBLE);
                sl_super_vip.setVisibility(View.GONE);
                // Any sex value other than "女", including null, gets the boy layout.
                if ("女".equals(BaseApp.getModel().getSex())) {
                    rl_boy_show_n.setVisibility(View.GONE);
                    ll_girl_show_n.setVisibility(View.VISIBLE);
                    rl_boy_show_1.setVisibility(View.GONE);
                } else {
                    rl_boy_show_n.setVisibility(View.VISIBLE);
                    ll_girl_show_n.setVisibility(View.GONE);
                    rl_boy_show_1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rb_super://超级VIP
                presenter.get_vip(rootView, 2);
                sl_normal_vip.setVisibility(View.GONE);
                sl_super_vip.setVisibility(View.VISIBLE);
                if ("女".equals(BaseApp.getModel().getSex())) {
                    rl_boy_show.setVisibility(View.GONE);
                    rl_hide_rich.setVisibility(View.GONE);
                    rl_girl_show.setVisibility(View.VISIBLE);
                    rl_boy_show_1.setVisibility(View.GONE);
                    ll_girl_show.setVisibility(View.VISIBLE);
                } else {
                    rl_boy_show.setVisibility(View.VISIBLE);
                    rl_hide_rich.setVisibility(View.VISIBLE);
                    rl_girl_show.setVisibility(View.GONE);
                    rl_boy_show_1.setVisibility(View.VISIBLE);
                    ll_girl_show.setVisibility(View.GONE);
                }

                break;
        }
    }

}
