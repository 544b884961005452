/*
 * Logs a user in by phone number or third-party account and passes the returned LoginBean to the
 * view's successLogin.
 */
package zykj.com.jinqingliao.presenter;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;

import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.LoginBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView<LoginBean>> {

    public void login(final View view, int type, String user, String pass, String name, String avatar, String openid, String ma) {

        HashMap<String, Object> data = new HashMap<>();
        // Type 3 sends mobile and password; any other type sends the third-party username, avatar
        // and openid, and the arguments of the other mode are ignored.
        if (type == 3) {//手机号登录
            data.put("password", pass);
            data.put("mobile", user);
            data.put("type", type);
        }else {//三方登录
            data.put("username", name);
            data.put("avatar", avatar);
            data.put("openid", openid);
            data.put("type", type);
        }
        // ma is added only when non-empty, so null or "" leaves the key out.
        if (!TextUtils.isEmpty(ma)) {
            data.put("ma", ma);
        }

        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        // Dismissed on success or in completeDialog.
        this.view.showDialog();
        HttpUtils.Login(new SubscriberRes<LoginBean>(view) {
            @Override
            public void onSuccess(LoginBean loginBean) {
                LoginPresenter.this.view.dismissDialog();
                LoginPresenter.this.view.successLogin(loginBean);
            }

            @Override
            public void completeDialog() {
                LoginPresenter.this.view.dismissDialog();
            }

        }, params);
    }

}
