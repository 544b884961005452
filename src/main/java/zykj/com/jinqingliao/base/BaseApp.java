/*
 * Sets up process-wide state when the app starts: the instance itself, a Model over the logged-in
 * user's preferences, and a WeChat API object registered under Const.WX_APP_ID. All three statics
 * are filled in onCreate, so getInstance, getModel and api are null before the application is
 * created. Model hides the preference keys behind typed getters and setters. Each write goes
 * through apply, which updates memory at once and saves to disk in the background.
 */
package zykj.com.jinqingliao.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import zykj.com.jinqingliao.Const.Const;

public class BaseApp extends Application {

    private static BaseApp mInstance;
    private static Model mModel;
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mModel = new Model(this);
        api = WXAPIFactory.createWXAPI(this, Const.WX_APP_ID, true);
        api.registerApp(Const.WX_APP_ID);
    }

    public static BaseApp getInstance() {
        return mInstance;
    }

    public static Model getModel() {
        return mModel;
    }

    /**
     * 登录用户的资料, 存在 SharedPreferences
     */
    public static class Model {
        /**
         * All user fields live in the private preferences file "user", separate from the
         * "share_data" file used by SPUtils.
         */
        private final SharedPreferences sp;

        Model(Context context) {
            sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        }

        private String getString(String key) {
            // A missing string key reads as null.
            return sp.getString(key, null);
        }

        private void put(String key, String value) {
            sp.edit().putString(key, value).apply();
        }

        public int getId() {
            // 0 means no stored id, which is also what clear leaves behind.
            return sp.getInt("id", 0);
        }

        public void setId(int id) {
            sp.edit().putInt("id", id).apply();
        }

        public String getSex() {
            return getString("sex");
        }

        public void setSex(String sex) {
            put("sex", sex);
        }

        public String getUsername() {
            return getString("username");
        }

        public void setUsername(String username) {
            put("username", username);
        }

        public void setUserPhone(String phone) {
            put("phone", phone);
        }

        public void setPassword(String password) {
            sp.edit().remove("password").apply(); // 密码不存本地
        }

        public void setAvatar(String avatar) {
            put("avatar", avatar);
        }

        public void setToken(String token) {
            put("token", token);
        }

        /** 邀请码 */
        public String getSign() {
            return getString("sign");
        }

        public void setSign(String sign) {
            put("sign", sign);
        }

        public String getVipType() {
            // The value is stored under the key "company", so the getter and setter must keep
            // using that key.
            return getString("company");
        }

        public void setVipType(String vipType) {
            put("company", vipType);
        }

        public void setLogin(boolean login) {
            sp.edit().putBoolean("login", login).apply();
        }

        public void setLoginName(String name) {
            put("login_name", name);
        }

        public void setLogintype(int type) {
            sp.edit().putInt("login_type", type).apply();
        }

        public boolean getIsIntro() {
            return sp.getBoolean("is_intro", false);
        }

        public void clear() {
            // Removes every key, so afterwards getId returns 0 and the string getters return null.
            sp.edit().clear().apply();
        }
    }
}
