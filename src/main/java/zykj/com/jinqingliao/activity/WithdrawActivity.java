/*
 * Withdrawal request screen. On every resume the presenter loads user info, and successInfo fills
 * in the balance, builds the list of withdrawable amounts in steps of 1000, shows the Alipay
 * account and sets the bind and withdraw buttons from is_bind_alipay. The amount field cannot be
 * typed into: tapping it opens a wheel picker over that list and writes the chosen number into it.
 * That triggers the TextWatcher, which enables withdraw only when the bind button is no longer
 * clickable. Withdraw sends the amount string to the presenter, and successW confirms and closes.
 */
package zykj.com.jinqingliao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.presenter.WithdrawPresenter;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.WithdrawView;

/**
 * 申请提现
 */

public class WithdrawActivity extends ToolBarActivity<WithdrawPresenter> implements WithdrawView<UserInfoBean>{
    @Bind(R.id.tv_edit)
    TextView mTvEdit;
    @Bind(R.id.tv_profit_talk_money)
    TextView tv_profit_talk_money;          //总金额
    @Bind(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;             //可提现金额
    @Bind(R.id.bt_bind)
    Button bt_bind;                         //点击绑定
    @Bind(R.id.bt_withdraw)
    Button bt_withdraw;                     //提现
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_head)
    TextView mTvHead;
    @Bind(R.id.iv_col)
    ImageView mIvCol;
    @Bind(R.id.et_number)
    EditText mEtNumber;
    @Bind(R.id.tv_alipay)
    TextView mTvAlipay;
    /**
     * The picker is rebuilt on every tap of the amount field.
     */
    private OptionsPickerView<Integer> pvNoLinkOptions;
    /**
     * Filled by successInfo; empty when the balance is below 1000 or the info has not loaded yet.
     */
    private ArrayList<Integer> numbers = new ArrayList<>();

    @Override
    public WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected String provideTitle() {
        return "申请提现";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mTvEdit.setVisibility(View.VISIBLE);
        mTvEdit.setText("提现规则");
        mTvEdit.setTextColor(getResources().getColor(R.color.white));
        // All three focus settings are turned off so no cursor or keyboard appears; the text only
        // changes through the picker.
        mEtNumber.setCursorVisible(false);
        mEtNumber.setFocusable(false);
        mEtNumber.setFocusableInTouchMode(false);
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The bind button's clickability serves as the bound flag set in successInfo.
                // Example: bound, with 2000 picked, enables withdraw; an empty field or an unbound
                // account disables it.
                if (!TextUtils.isEmpty(mEtNumber.getText().toString().trim()) && !bt_bind.isClickable()) { // 绑定后才可提现
                    bt_withdraw.setBackground(getResources().getDrawable(R.drawable.shape_oval_okl));
                    bt_withdraw.setClickable(true);
                } else {
                    bt_withdraw.setBackground(getResources().getDrawable(R.drawable.shape_oval_cancel));
                    bt_withdraw.setClickable(false);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the bind state refreshes when the user returns from
        // AlipayBindActivity.
        presenter.getUserInfo(rootView);
    }

    @OnClick({R.id.tv_edit, R.id.bt_bind, R.id.bt_withdraw, R.id.et_number, R.id.tv_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
//                提现规则
                Bundle bundle = new Bundle();
                bundle.clear();
                bundle.putInt("num", 6);
                startActivity(ContentActivity.class, bundle);

                break;
            case R.id.bt_bind://绑定支付宝
                // onActivityResult does nothing with request code 1; the refresh in onResume
                // updates the screen instead.
                startActivityForResult(AlipayBindActivity.class, 1);
                break;
            case R.id.bt_withdraw://申请提现
                // The text can only come from the picker, so it is a whole multiple of 1000 such
                // as "3000".
                String money = mEtNumber.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    toast("提现数量不能为空");
                    return;
                }
                int num0 = Integer.parseInt(money) / 100;
                // The presenter gets the raw amount string.
                presenter.requestWithdraw(rootView, money);
                break;
            case R.id.et_number://选择
                // An empty list means there is nothing to pick, so the user is told the minimum
                // instead.
                if (numbers.size() == 0) {
                    toast("最低提现为1000聊币");
                    return;
                }
                // options1 is an index into numbers; picking index 1 writes "2000".
                pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        //返回的分别是三个级别的选中位置

                        String Number = numbers.get(options1) + "";
                        mEtNumber.setText(Number);
                    }
                }).setLineSpacingMultiplier(2.5f)
                        .setTextColorCenter(getContext().getResources().getColor(R.color.colorAccent))
                        .setDividerType(WheelView.DividerType.WRAP)
                        .setDividerColor(getContext().getResources().getColor(R.color.colorAccent))
                        .setSubmitColor(getContext().getResources().getColor(R.color.colorAccent))
                        .setCancelColor(getContext().getResources().getColor(R.color.indexbar_letter_color))
                        .build();
                pvNoLinkOptions.setPicker(numbers);
                // Preselects the first entry, 1000.
                pvNoLinkOptions.setSelectOptions(0);
                pvNoLinkOptions.show();
                break;
            case R.id.tv_tixian://提现流程
                startActivity(TixianActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void successInfo(UserInfoBean userInfoBean) {
        // Clearing first keeps repeated onResume loads from appending duplicate amounts.
        numbers.clear();
        String profit_talk_money = userInfoBean.wallet.profit_talk_money;
        tv_profit_talk_money.setText(profit_talk_money);
        // This is double arithmetic, so d equals the balance itself; the int cast below drops the
        // remainder. Example: 3500 gives length 3 and the amounts 1000, 2000 and 3000. A
        // non-numeric balance throws NumberFormatException.
        double d = Double.parseDouble(profit_talk_money) / 1000*1000;
        if (d > 0) {
            int length = (int) (d / 1000);
            for (int i = 0; i < length; i++) {
                numbers.add((i + 1) * 1000);
            }
        }
        if (!TextUtils.isEmpty(userInfoBean.alipay_number)){ //绑定
            mTvAlipay.setText(userInfoBean.alipay_number);
        }else {
            mTvAlipay.setText("");
        }
        // Only the exact string "0" counts as unbound; any other value, including null, takes the
        // bound branch.
        if ("0".equals(userInfoBean.is_bind_alipay)) {//未绑定
            bt_bind.setText("绑定");
            bt_bind.setBackground(getResources().getDrawable(R.drawable.shape_oval_okl));
            bt_bind.setClickable(true);
//            提现
            bt_withdraw.setText("绑定支付宝账号后方可提现");
            bt_withdraw.setBackground(getResources().getDrawable(R.drawable.shape_oval_cancel));
            bt_withdraw.setClickable(false);
        } else {
            bt_bind.setText("已绑定");
            bt_bind.setBackground(getResources().getDrawable(R.drawable.shape_oval_cancel));
            bt_bind.setClickable(false);
//            提现
            bt_withdraw.setText("提现");
            // The withdraw button stays grey here; the TextWatcher switches it to the active look
            // once an amount is in the field.
            bt_withdraw.setBackground(getResources().getDrawable(R.drawable.shape_oval_cancel));
        }

        double total = Double.parseDouble(profit_talk_money);
        // The second figure is the balance divided by 100, so 3500 becomes 35 before GeneralUtil
        // formats it.
        tv_withdraw_money.setText(""+GeneralUtil.doubleFormat(total / 100));

    }

    @Override
    public void successW(List<String> o) {
        toast("申请提现成功，请等待审核");
        finish();
    }
}
