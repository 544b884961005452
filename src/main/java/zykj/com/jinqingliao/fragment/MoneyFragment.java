/*
 * Lists recharge packages and pays for the one the user picks. Setup shows the balance passed in
 * the host activity's intent extras, asks MoneyPresenter for the packages and lays the list out
 * vertically, and successGet(List) fills it. Tapping a package opens a PopPay popup, and its
 * String choice triggers presenter.pay. The presenter answers either through successWxGet, which
 * fills a PayReq from WXBean and hands it to BaseApp.api, or through successGet(String). That
 * method runs an Alipay PayTask on a new thread and returns the result to mHandler, which toasts
 * it and calls finishActivity on success.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.MoneyAdapter;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarFragment;
import zykj.com.jinqingliao.beans.MoneyBean;
import zykj.com.jinqingliao.beans.WXBean;
import zykj.com.jinqingliao.pay.AuthResult;
import zykj.com.jinqingliao.pay.PayResult;
import zykj.com.jinqingliao.pop.PopPay;
import zykj.com.jinqingliao.presenter.MoneyPresenter;
import zykj.com.jinqingliao.view.MoneyView;

public class MoneyFragment extends ToolBarFragment<MoneyPresenter> implements MoneyView<List<MoneyBean>>, MoneyAdapter.OnItemClickListener {


    @Bind(R.id.tv_liaobi)
    TextView tv_liaobi;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
        /**
         * These are the what codes of the messages sent to mHandler, and handleMessage picks its
         * branch by them.
         */
        private static final int SDK_PAY_FLAG = 1;
        private static final int SDK_AUTH_FLAG = 2;
        @SuppressLint("HandlerLeak")
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // msg.obj must be the Map returned by payV2, as successGet(String) sends
                        // it; the cast is unchecked.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                            finishActivity();
                        } else {
                            Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    case SDK_AUTH_FLAG: {
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();
                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            Toast.makeText(getContext(),
                                    "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // 其他状态值则为授权失败
                            Toast.makeText(getContext(),
                                    "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        @Override
        protected int provideContentViewId() {
            return R.layout.fragment_recharge_money;
        }

        @Override
        protected String provideTitle() {
            return null;
        }


        @Override
        public MoneyPresenter createPresenter() {
            return new MoneyPresenter();
        }

        @Override
        protected void initAllMembersView(View view) {
            super.initAllMembersView(view);
            // The host activity's intent is expected to carry extras with total_money, whose
            // string is shown as it is.
            Bundle b = getActivity().getIntent().getExtras();
            String total_money = b.getString("total_money");
            tv_liaobi.setText(total_money);

            // Requests the package list; the reply arrives through successGet(List).
            presenter.get_recharge(rootView);
            initViewPage();
        }

        private void initViewPage() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);


        }


        @Override
        public void successGet(List<MoneyBean> moneyBeans) {

            // Each reply replaces the adapter. The fragment becomes its click listener so that a
            // tap reaches onItemClick.
            MoneyAdapter adapter = new MoneyAdapter(getContext(), moneyBeans);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(MoneyFragment.this);
        }

    @Override
    public void successWxGet(WXBean wxBean) {
        // Copies the prepay fields one to one; timeStamp becomes a String through string
        // concatenation.
        PayReq req = new PayReq();
        req.appId = wxBean.appid;
        req.partnerId = wxBean.partnerid;
        req.prepayId = wxBean.prepayid;
        req.packageValue = wxBean.packages;
        req.nonceStr = wxBean.noncestr;
        req.timeStamp = wxBean.timestamp + "";
        req.sign = wxBean.sign;
        BaseApp.api.sendReq(req);
    }

    @Override
    public void successGet(String data) {
        // Held in a final local so the anonymous Runnable can capture it.
        final String ordersString = data;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the payment flow ends, which is why it runs on this thread
                // and posts its result map back through mHandler under SDK_PAY_FLAG.
                Map<String, String> result = alipay.payV2(ordersString, true);
                Log.i("msp", result.toString());

                Message msg = new Message();

                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
        public void onItemClick(View view, MoneyBean moneyBean) {

            // showAtLocation uses mRecyclerView only to reach its window, and shows the popup at
            // that window's bottom.
            PopPay pay = new PopPay(getActivity(),moneyBean);
            pay.showAtLocation(mRecyclerView, Gravity.BOTTOM,0,0);
            pay.setClickListener(new BasePopupWindow.ClickListener() {
                @Override
                public void onClickListener(Object data) {
                   // The popup must deliver a String, or the cast throws. Only 1 and 2 start a
                   // payment, and that value is passed on as the seventh argument; any other
                   // choice does nothing. The id, money and talk_money arguments come from the
                   // chosen package.
                   String type =  (String) data;
                   if ("1".equals(type)){
                       presenter.pay(rootView,moneyBean.id,"5","充值聊币","",moneyBean.money,"1",moneyBean.talk_money);
                   }else if ("2".equals(type)){
                       presenter.pay(rootView,moneyBean.id,"5","充值聊币","",moneyBean.money,"2",moneyBean.talk_money);
                   }
                }
            });
        }

    }
