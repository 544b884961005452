/*
 * Drives sign-up and first-time social login. It validates phone, code and password locally, asks
 * the SMS SDK to send and check a verification code, then posts the registration form, optionally
 * with an avatar file. getProvinceCode and getCityCode chain two lookups that turn a province
 * index and a city index into a city id for the view. Each server call shows the view's dialog
 * first and dismisses it in both onSuccess and completeDialog. A successful register or loginFirst
 * ends in view.registerSuccess with the returned LoginBean.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.smssdk.SMSSDK;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.CityCodeBean;
import zykj.com.jinqingliao.beans.LoginBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.utils.TextUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.RegisterView;

public class RegisterPresenter extends BasePresenter<RegisterView<LoginBean>> {

    /**
     * Used for the validation toasts, so the constructor should be given a non-null context.
     */
    private Context context;

    public RegisterPresenter(Context context) {
        super();
        this.context = context;
    }

    //点击获取验证码
    public void validphone(String phone) {
        // The checks run in order and stop at the first failure with its own toast, so an empty
        // phone never reaches the format check.
        if (StringUtil.isEmpty(phone)) {
            toast(context, "手机号不能为空!");
            return;
        }
        if (!TextUtil.isMobile(phone)) {
            toast(context, "手机号格式无效!");
            return;
        }

        // view.verification() is called straight after the request is fired, without waiting for
        // any answer from the SDK.
        SMSSDK.getVerificationCode("86", phone, "956837", null);
        view.verification();
    }

    //注册验证
    public void validDate(String code, String phone, String password) {
        if (StringUtil.isEmpty(phone)) {
            toast(context, "手机号不能为空!");
            return;
        }
        if (!TextUtil.isMobile(phone)) {
            toast(context, "手机号格式无效!");
            return;
        }
        // Only the length is checked. Exactly four characters pass, so "12a4" gets through while
        // "123" and "12345" fail. A null code throws here, before the password checks.
        if (code.length() != 4) {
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
        // This call returns nothing and the method does not touch the view, so any reaction to the
        // check result has to come from elsewhere.
        SMSSDK.submitVerificationCode("86", phone, code);
    }

    public void register(View dialog, String mobile, String birthday, String password, int city_id, String sex, String ma,String username,String avatarPath) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("mobile", mobile);
        maps.put("birthday", birthday);
        maps.put("password", password);
        maps.put("city_id", city_id);
        maps.put("sex", sex);
        // ma is added only when non-empty: both null and "" leave the key out.
        if (!TextUtils.isEmpty(ma)) {
            maps.put("ma", ma);
        }
        maps.put("username", username);
        String args = GeneralUtil.encryptParams(maps);
        HashMap parameter = new HashMap<>();
        // Unlike getCityCode and loginFirst, the encrypted string is wrapped by
        // ToolsUtils.getBody, as is the avatar file below, so each travels as its own body value.
        parameter.put("args", ToolsUtils.getBody(args));
        if (avatarPath!=null){
            File file=new File(avatarPath);
            // The key closes the part name and appends a filename attribute. For a path ending in
            // a.jpg it reads avatar"; filename="a.jpg, which puts the file's own name next to the
            // part. A null path sends no avatar.
            parameter.put("avatar\"; filename=\"" + file.getName(), ToolsUtils.getBody(file));
        }
        view.showDialog();

        HttpUtils.Register(new SubscriberRes<LoginBean>(dialog) {
            @Override
            public void onSuccess(LoginBean data) {
                view.dismissDialog();
                view.registerSuccess(data);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, parameter);
    }

    /**
     * @param dialog
     * @param position1 省
     * @param position2 市
     */
    public void getProvinceCode(View dialog, int position1, int position2) {
        view.showDialog();
        HttpUtils.getProvinceCode(new SubscriberRes<List<CityCodeBean>>(dialog) {
            @Override
            public void onSuccess(List<CityCodeBean> data) {
                view.dismissDialog();
                // position1 must be a valid index into the province list, or get throws. The
                // chosen province's city_id is used to fetch that province's cities, and position2
                // is passed through unchanged.
                getCityCode(rootView, data.get(position1).city_id, position2);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, null);
    }

    //获取城市列表
    public void getCityCode(View dialog, int province_id, int position2) {
        Map<String, Object> map = new HashMap<>();
        // The province id travels under the key city_id.
        map.put("city_id", province_id);
        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);

        view.showDialog();
        HttpUtils.getCityCode(new SubscriberRes<List<CityCodeBean>>(dialog) {
            @Override
            public void onSuccess(List<CityCodeBean> data) {
                view.dismissDialog();
                // position2 must index the returned city list; that city's id goes to the view.
                view.successGetCityId(data.get(position2).city_id);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, parameter);
    }

    public void loginFirst(View dialog, int type_login, String username, String avatar, String openid, String birthday, String sex, int city_id, String ma) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type_login);
        map.put("username", username);
        map.put("avatar", avatar);
        map.put("openid", openid);
        // As in register, ma is included only when non-empty, and in that case it is also written
        // to the debug log.
        if (!TextUtils.isEmpty(ma)) {
            map.put("ma", ma);
            Log.d("bindData-ma2", ma);
        }
        map.put("birthday", birthday);
        map.put("sex", sex);
        map.put("city_id", city_id);

        String args = GeneralUtil.encryptParams(map);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("args", args);
        view.showDialog();
        // Posts type, openid and profile fields to the login endpoint. Success is reported through
        // registerSuccess, just as register does.
        HttpUtils.Login(new SubscriberRes<LoginBean>(dialog) {
            @Override
            public void onSuccess(LoginBean data) {
                view.dismissDialog();
                view.registerSuccess(data);
            }

            @Override
            public void completeDialog() {
                view.dismissDialog();
            }
        }, parameter);
    }
}
