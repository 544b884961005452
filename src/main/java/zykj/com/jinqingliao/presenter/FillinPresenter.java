/*
 * Logs in with mobile number and password, then copies the returned account fields into the
 * app-wide model from BaseApp.getModel() before notifying the LoginView. It builds the encrypted
 * payload itself: JSON via StringUtil.toJson, then AES encryption, then StringUtil.replaceBlank.
 * The request is wrapped in a loading dialog that is dismissed in onSuccess and in completeDialog.
 */
package zykj.com.jinqingliao.presenter;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.LoginBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.AESCrypt;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.LoginView;

public class FillinPresenter extends BasePresenter<LoginView<LoginBean>> {
    /*密码登录*/
    public void login(View view, String mobile, String password) {
        Map param = new HashMap();
        param.put("pwd", password);
        param.put("mobile", mobile);
        // The value from ToolsUtils.getMacAddress goes under the verification key. It reads the
        // attached view's context, so the view field is dereferenced before any request is made.
        param.put("verification", ToolsUtils.getMacAddress(this.view.getContext()));
        String json = StringUtil.toJson(param);
        String args = null;
        // If encryption throws, the stack trace is printed and args stays null when replaceBlank
        // runs.
        try {
            args = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String arg= StringUtil.replaceBlank(args);
                Map requestParam = new HashMap();
        requestParam.put("args", arg);
        this.view.showDialog();
        HttpUtils.Login(new SubscriberRes<LoginBean>(view) {
            @Override
            public void onSuccess(LoginBean model) {
                FillinPresenter.this.view.dismissDialog();
                // The model is filled before successLogin, so the view can read the stored id and
                // profile fields inside that callback.
                BaseApp.getModel().setLogin(true);
                BaseApp.getModel().setId(model.id);
                BaseApp.getModel().setLoginName(model.mobile);
                BaseApp.getModel().setUsername(model.username);
                BaseApp.getModel().setUserPhone(model.mobile);
                BaseApp.getModel().setPassword(model.password);
                BaseApp.getModel().setAvatar(model.avatar);
                BaseApp.getModel().setSex(model.sex);
                FillinPresenter.this.view.successLogin(model);
            }

            @Override
            public void completeDialog() {
                FillinPresenter.this.view.dismissDialog();
            }
        }, requestParam);
    }
}
