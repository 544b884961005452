/*
 * Drives a password reset in three steps: request an SMS code for a phone, submit that code for
 * checking, then send the new password to the server. Each step validates its inputs first. On the
 * first failure it shows a toast on the stored context and returns without any request. The two
 * SMS steps go through SMSSDK, and this class receives none of their results. Only forgetPassword
 * uses HttpUtils and a loading dialog.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import cn.smssdk.SMSSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.LoginBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.utils.TextUtil;
import zykj.com.jinqingliao.view.StateView;

public class ForgetPresenter extends BasePresenter<StateView<LoginBean>> {

    private Context context;

    public ForgetPresenter(Context context) {
        this.context = context;
    }

    //验证手机号码
    public void validphone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            toast(context, "手机号不能为空!");
            return;
        }
        if (!TextUtil.isMobile(phone)) {
            toast(context, "手机号格式无效!");
            return;
        }
        // The code is requested with fixed arguments. view.verification() runs right after the
        // request is issued, not after it succeeds.
        SMSSDK.getVerificationCode("86", phone, "956837", null);
        view.verification();
    }

    public void validDate(String code, String phone, String password) {
        if (StringUtil.isEmpty(phone)) {
            toast(context, "手机号不能为空!");
            return;
        }

        if (!TextUtil.isMobile(phone)) {
            toast(context, "手机号格式无效!");
            return;
        }

        // The code must be exactly four characters long. The phone checks before it repeat those
        // in validphone.
        if (code.length() != 4){
            toast(context, "验证码格式无效!");
            return;
        }

        if (StringUtil.isEmpty(password)) {
            toast(context, "密码不能为空!");
            return;
        }

        if (!TextUtil.isPasswordLengthLegal(password)) {
            toast(context, "密码为长度6-20位的字母或数字组合");
            return;
        }
        // This only hands the code to SMSSDK; nothing here waits for the result or calls
        // forgetPassword.
        SMSSDK.submitVerificationCode("86", phone, code);
    }

    public void forgetPassword(View view, String phone, String password) {
        if (StringUtil.isEmpty(phone)) {
            toast(context, "手机号不能为空!");
            return;
        }
        if (!TextUtil.isMobile(phone)) {
            toast(context, "手机号格式无效!");
            return;
        }
        if (StringUtil.isEmpty(password)) {
            toast(context, "密码不能为空!");
            return;
        }
        if (!TextUtil.isPasswordLengthLegal(password)) {
            toast(context, "密码为长度6-20位的字母或数字组合");
            return;
        }
        // The reset request carries only mobile and the new password. No user id is added, and the
        // SMS code is not included.
        Map params = new HashMap();
        params.put("password", password);
        params.put("mobile", phone);
        String args = GeneralUtil.encryptParams(params);
        Map requestParams = new HashMap();
        requestParams.put("args", args);

        this.view.showDialog();
        HttpUtils.ForgetPassword(new SubscriberRes<ArrayList<LoginBean>>(view) {
            @Override
            public void onSuccess(ArrayList<LoginBean> arrayList) {
                ForgetPresenter.this.view.dismissDialog();
                ForgetPresenter.this.view.success();
            }

            @Override
            public void completeDialog() {
                ForgetPresenter.this.view.dismissDialog();
            }
        }, requestParams);
    }
}
