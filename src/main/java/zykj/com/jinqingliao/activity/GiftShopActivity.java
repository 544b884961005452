/*
 * Shows the user's coin balance and a grid of gifts, and lets the user send a chosen gift to the
 * user whose id arrives in the "other_id" extra. Every resume asks the presenter for user info.
 * model() stores the balance and the profile fields used by the recharge button, then posts the
 * encrypted user id to the gift endpoint and builds the grid from the reply. Tapping a gift
 * selects it, checks the balance and opens a confirm popup. Confirming builds mGiftMessage and
 * asks the presenter to deliver the gift. successGive then refreshes the balance and sends
 * mGiftMessage as a private IM message, so mGiftMessage must be set before deliverGift is called.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.GiftAdapter;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.GiftBean;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.gift.GiftMessage;
import zykj.com.jinqingliao.pop.PopGiveConfirm;
import zykj.com.jinqingliao.presenter.DeliverGiftPresenter;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.JsonUtils;
import zykj.com.jinqingliao.utils.LogUtils;
import zykj.com.jinqingliao.view.DeliverView;

/**
 * 礼物商城
 */
public class GiftShopActivity extends ToolBarActivity<DeliverGiftPresenter> implements DeliverView<OtherInfoBean> {

    @Bind(R.id.tv_lb_num)
    TextView mTvLbNum;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created once in initAllMembersView and reused for every gift-list request. model() clears it
     * before adding the new args.
     */
    private HttpParams mParams;
    private List<GiftBean.GiftData> mData;
    private String other_id;
    private GiftMessage mGiftMessage;
    /**
     * The balance as a number, parsed from the same string shown in mTvLbNum. It is compared
     * against zero and against each gift's price.
     */
    double current_money;

    /**
     * These profile values are copied from the latest user info and passed to the recharge screen.
     * They stay null until the first model() call, so a tap before then passes nulls.
     */
    String total_money = null;
    String username = null;
    String is_vip = null;

    @Override
    public DeliverGiftPresenter createPresenter() {
        return new DeliverGiftPresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        other_id = getIntent().getExtras().getString("other_id");
        if (mParams == null) {
            mParams = new HttpParams();
        }
    }

    @Override
    protected String provideTitle() {
        return "礼物商城";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gift_list;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including after recharging, so the balance is
        // reloaded each time.
        super.onResume();
        presenter.getUserInfo(rootView);
    }

    @OnClick(R.id.bt_recharge)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("total_money", total_money);
        bundle.putString("username", username);
        bundle.putString("vip", is_vip);
        bundle.putString("choose", "0");
        startActivity(RechargeActivity.class, bundle);
    }

    @Override
    public void successGive(String model) {
        toast("赠送成功");
        // Reloads user info so the shown balance reflects the coins just spent.
        presenter.getUserInfo(rootView);
        // The message goes to other_id as a private conversation. mGiftMessage is the one built
        // when the user confirmed this gift.
        Message message = Message.obtain(other_id, Conversation.ConversationType.PRIVATE, mGiftMessage);
        RongIM.getInstance().sendMessage(message, "你收到了一份礼物", "礼物", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Only the IM notice failed here; this runs inside successGive, after delivery
                // succeeded.
                toast("礼物消息发送失败");
            }
        });
    }

    @Override
    public void model(UserInfoBean model) {
        final String buy_talk_money = model.wallet.buy_talk_money;
        total_money = buy_talk_money;
        username = model.username;
        is_vip = model.isvip_type;
        // parseDouble throws NumberFormatException on a non-numeric balance and
        // NullPointerException on null, before the gift list is requested.
        current_money = Double.parseDouble(buy_talk_money);
        mTvLbNum.setText(buy_talk_money);
        // 获取礼物列表
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("userid", BaseApp.getModel().getId());
        // The user id is sent only in encrypted form, under the single "args" key.
        String encrypt = GeneralUtil.encryptParams(stringObjectHashMap);
        // Clearing first keeps params from an earlier refresh out of this request.
        mParams.clear();
        mParams.put("args", encrypt);
        OkGo.<String>post(Const.BASE_URL + "api.php/user/gift")
                .params(mParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GiftBean giftBean = JsonUtils.GsonToBean(response.body(), GiftBean.class);
                        // Any other code is ignored: the existing grid, if any, stays as it was
                        // and no message is shown.
                        if (giftBean.code == 200) {
                            mData = giftBean.datas;
                            // Three columns, so seven gifts fill rows of 3, 3 and 1.
                            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                            mRecyclerView.setLayoutManager(gridLayoutManager);
                            // A fresh adapter is set on every refresh, so any earlier selection is
                            // dropped.
                            final GiftAdapter giftAdapter = new GiftAdapter(getContext(), mData);
                            mRecyclerView.setAdapter(giftAdapter);
                            giftAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, final int position) {
                                    final List<GiftBean.GiftData> datas = giftAdapter.getDatas();
                                    // Single selection: tapping position 2 of five gifts leaves
                                    // the select flags as 0,0,1,0,0.
                                    for (int j = 0; j < datas.size(); j++) {
                                        if (j == position) {
                                            datas.get(j).select = 1;

                                        } else {
                                            datas.get(j).select = 0;
                                        }
                                    }
                                    giftAdapter.notifyDataSetChanged();
                                    // Only an exactly zero balance is stopped here. A positive
                                    // balance below the price is caught after confirmation.
                                    if (current_money == 0) {
                                        toast("聊币不足，请充值");
                                        return;
                                    }
                                    final PopGiveConfirm popGiveConfirm = new PopGiveConfirm(GiftShopActivity.this, datas.get(position));
                                    popGiveConfirm.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
                                    popGiveConfirm.setClickListener(new BasePopupWindow.ClickListener() {
                                        @Override
                                        public void onClickListener(Object object) {
                                            // Any other value from the popup leaves it open and
                                            // sends nothing.
                                            if ("affirm".equals(object)) {
                                                //赠送礼物
                                                // 判断账户不足以购买该礼物
                                                if (current_money < Double.parseDouble(datas.get(position).price)) {
                                                    // Reached when, say, the balance is 50 and the price
                                                    // is "66". Returning here keeps the popup open.
                                                    toast("聊币不足购买该礼物，请充值");
                                                    return;
                                                }
                                                // 消息体
                                                mGiftMessage = GiftMessage.obtain(BaseApp.getModel().getId() + "", mData.get(position)
                                                        .name, mData.get(position).price, mData.get(position).addtime, mData.get(position).url, mData.get(position).sort);
                                                // Quantity is "1" and the price is passed as a
                                                // string from the gift data. mGiftMessage is
                                                // assigned just above so that successGive can send
                                                // it.
                                                presenter.deliverGift(rootView, other_id, datas.get(position).id, "1", datas.get(position).price);
                                                // The popup is dismissed only after the request
                                                // starts; the failed balance checks above return
                                                // before this.
                                                popGiveConfirm.dismiss();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures are only logged, and the grid keeps whatever it showed before.
                        LogUtils.e(response.body() + "请求失败");
                    }
                });
    }
}
