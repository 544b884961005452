/*
 * Sends the chat screen's network requests and hands each parsed reply to a ChatView callback:
 * profile lookups, gifts, chat charges, blacklist and friend changes, and a keyword list. Every
 * method except findKeyword builds the same kind of request. It puts the logged-in user's id from
 * BaseApp.getModel() into a parameter map, encrypts the map through GeneralUtil.encryptParams, and
 * sends the result as the single "args" field. Each HttpUtils call gets an anonymous SubscriberRes
 * built from the Android View passed in. Its onSuccess then calls the presenter's inherited view
 * field, which is dereferenced when the reply arrives. Every completeDialog override here is
 * empty, so none of these requests opens or closes a loading dialog.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.CostBean;
import zykj.com.jinqingliao.beans.LeftBean;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.ChatView;

public class ChatPresenter extends BasePresenter<ChatView<OtherInfoBean>> {

    Context context;

    public ChatPresenter(Context context) {
        this.context = context;
    }

    //获取用户信息
    public void getUserInfo(View view, String other_id) {
        // Looks up another user's profile by pairing the current user's id with other_id. The
        // reply goes to successInfo without a null check, unlike the overload below.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", other_id);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        // The View argument only constructs the subscriber. Results are delivered through
        // ChatPresenter.this.view, not through that View.
        HttpUtils.getUserInfo(new SubscriberRes<OtherInfoBean>(view) {
            @Override
            public void onSuccess(OtherInfoBean otherInfoBean) {
                ChatPresenter.this.view.successInfo(otherInfoBean);
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }

    //加载我的用户信息
    public void getUserInfo(View view) {
        // This overload has no other_id and asks selUserinfo for the logged-in user's own profile.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.selUserinfo(new SubscriberRes<UserInfoBean>(view) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // A successful reply can still carry a null body. In that case only a toast is
                // shown and successMy is not called.
                if (userInfoBean != null) {
                    ChatPresenter.this.view.successMy(userInfoBean);
                } else
                    ToolsUtils.toast(ChatPresenter.this.view.getContext(), "未加载到数据");
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }

    //送礼物
    public void deliverGift(View view, String other_id, String belong_id, String num, String price) {
        // num and price are sent as the strings received, with no parsing or range check here. The
        // server's reply string reaches successGive unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", other_id);
        params.put("belong_id", belong_id);
        params.put("num", num);
        params.put("price", price);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.deliverGift(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String string) {
                ChatPresenter.this.view.successGive(string);
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }


    //聊聊
    public void text_chat(View view, String other_id) {
        // The target user goes under the key belong_id here, while before_chat and addFriend send
        // the same kind of id as other_id.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        params.put("belong_id", other_id);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.text_chat(new SubscriberRes<CostBean>(view) {
            @Override
            public void onSuccess(CostBean costBean) {
                ChatPresenter.this.view.successSendMsg(costBean);
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }

    /*showdialog 提示窗*/
    public void before_chat(View view, String other_id, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", other_id);
        // type is put in as an int and passed through unchanged; nothing in this method gives it a
        // meaning.
        params.put("type", type);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.before_chat(new SubscriberRes<LeftBean>(view) {
            @Override
            public void onSuccess(LeftBean leftBean) {
                ChatPresenter.this.view.successBefore(leftBean);
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }

    //加入黑名单
    public void addBlacklist(View view, String toString) {
        // ids is sent as one preformatted string with no splitting or joining here, so the caller
        // decides how several ids are encoded. removeBlacklist and deleteFriend build the same map
        // and differ only in endpoint and callback.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        params.put("ids", toString);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.addBlacklist(new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> stringList) {
                ChatPresenter.this.view.successAddList(stringList);
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }

    //移出黑名单
    public void removeBlacklist(View view, String toString) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        params.put("ids", toString);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.removeBlacklist(new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> stringList) {
                ChatPresenter.this.view.successRemoveList(stringList);
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }

    //删除好友
    public void deleteFriend(View view, String toString) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        params.put("ids", toString);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.deleteFriend(new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> stringList) {
                ChatPresenter.this.view.successDelete(stringList);
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }

    //添加朋友
    public void addFriend(View view, String other_id) {
        // Adds a friend by other_id. The list the server returns is passed straight to successAdd.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        params.put("other_id", other_id);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.addFriend(new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> stringList) {
                ChatPresenter.this.view.successAdd(stringList);
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }

    public void findKeyword(View view) {
        // Passes null instead of a parameter map, so no user id and no args field is sent. The
        // returned strings go to successfind.
        HttpUtils.findKeyword(new SubscriberRes<List<String>>(view) {
            @Override
            public void onSuccess(List<String> strings) {
                ChatPresenter.this.view.successfind(strings);
            }

            @Override
            public void completeDialog() {

            }
        }, null);

    }
}
