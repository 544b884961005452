/*
 * Sends friend, blacklist, profile and notification-count requests for the logged-in user and
 * passes each result to a matching FriendView callback. Each method puts the current user id and
 * any extra fields into a map, encrypts it into one "args" parameter and calls a single HttpUtils
 * endpoint. The subscriber is bound to the given View. Only addFriend, addBlacklist and
 * removeBlacklist show a loading dialog, which each dismisses on success or in completeDialog. The
 * list and count requests run without one.
 */
package zykj.com.jinqingliao.presenter;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.beans.FriendBean;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.FriendView;

/**
 * 我的好友列表
 */
public class MyFriendPresenter extends BasePresenter<FriendView<OtherInfoBean>> {
    /**
     * Set only by the one-argument constructor; the toasts below take their context from the view
     * instead.
     */
    Context context;

    public MyFriendPresenter() {
    }

    /**
     * Page size comes from the caller. The FriendBean list goes to successFri unchecked, so an
     * empty page is delivered as an empty list.
     */
    public void getFriendList(final View view, int page, int size) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        data.put("page", page);
        data.put("size", size);
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);

        HttpUtils.getFriendList(new SubscriberRes<List<FriendBean>>(view) {
            @Override
            public void onSuccess(List<FriendBean> list) {
                MyFriendPresenter.this.view.successFri(list);
            }

            @Override
            public void completeDialog() {
            }

        }, params);
    }

    /**
     * Stores the given Context; the no-argument constructor leaves it null.
     */
    public MyFriendPresenter(Context context) {
        this.context = context;
    }

    /**
     * 获取个人信息
     *
     * @param view
     * @param other_id
     */
    public void getUserInfo(final View view, String other_id) {
        // Sends both the current user id and other_id. The returned OtherInfoBean goes to
        // successInfo with no null check, unlike the one-argument getUserInfo.
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        data.put("other_id", other_id);
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);

        HttpUtils.getUserInfo(new SubscriberRes<OtherInfoBean>(view) {
            @Override
            public void onSuccess(OtherInfoBean otherInfoBean) {
                MyFriendPresenter.this.view.successInfo(otherInfoBean);
            }

            @Override
            public void completeDialog() {

            }

        }, params);
    }

    /**
     * 添加好友
     *
     * @param view
     * @param other_id 加入好友id
     */
    public void addFriend(final View view, String other_id) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        data.put("other_id", other_id);
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        // Dismissed either in onSuccess or in completeDialog, so the dialog closes whichever way
        // the request ends.
        this.view.showDialog();
        HttpUtils.addFriend(new SubscriberRes<List<String>>(view) {


            @Override
            public void onSuccess(List<String> list) {
                MyFriendPresenter.this.view.dismissDialog();
                MyFriendPresenter.this.view.successAdd(list);
            }

            @Override
            public void completeDialog() {
                MyFriendPresenter.this.view.dismissDialog();
            }
        }, params);
    }

    public void addBlacklist(final View view, String ids) {
        // ids is sent as one string, so any joining of several ids has to be done by the caller.
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        data.put("ids", ids);
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        this.view.showDialog();
        HttpUtils.addBlacklist(new SubscriberRes<List<String>>(view) {


            @Override
            public void onSuccess(List<String> list) {
                MyFriendPresenter.this.view.dismissDialog();
                MyFriendPresenter.this.view.successAddList(list);
            }

            @Override
            public void completeDialog() {
                MyFriendPresenter.this.view.dismissDialog();
            }
        }, params);
    }

    /**
     * 删除黑名单
     *
     * @param id 删除
     */
    public void removeBlacklist(final View view, String id) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        // The single id goes under the same "ids" key that addBlacklist uses.
        data.put("ids", id);
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        this.view.showDialog();
        HttpUtils.removeBlacklist(new SubscriberRes<List<String>>(view) {


            @Override
            public void onSuccess(List<String> list) {
                MyFriendPresenter.this.view.dismissDialog();
                MyFriendPresenter.this.view.successRemoveList(list);
            }

            @Override
            public void completeDialog() {
                MyFriendPresenter.this.view.dismissDialog();
            }
        }, params);
    }

    /**
     * 用户详情
     *
     * @param view
     */
    public void getUserInfo(final View view) {
        // Overload without other_id: fetches the current user's own UserInfoBean and passes it to
        // model, or shows the no-data toast when the body is null.
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);

        HttpUtils.selUserinfo(new SubscriberRes<UserInfoBean>(view) {
            @Override
            public void onSuccess(UserInfoBean bean) {
                MyFriendPresenter.this.view.dismissDialog();
                if (bean != null) {
                    MyFriendPresenter.this.view.model(bean);
                } else {
                    ToolsUtils.toast(MyFriendPresenter.this.view.getContext(), "未加载到数据");
                }
            }
            @Override
            public void completeDialog() {

            }

        }, params);
    }

    /**
     * 系统通知条数
     *
     * @param view
     */
    public void getSysNum(final View view) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        // The count arrives as a String and is passed to sysNum unparsed; a null body shows the
        // toast instead.
        HttpUtils.getSysCount(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String num) {
                if (num != null) {
                    MyFriendPresenter.this.view.sysNum(num);
                } else {
                    ToolsUtils.toast(MyFriendPresenter.this.view.getContext(), "未加载到数据");
                }
            }
            @Override
            public void completeDialog() {

            }

        }, params);
    }

    /**
     * 获取个人通知条数
     *
     * @param view
     */
    public void getPerNum(final View view) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userid", BaseApp.getModel().getId());
        String args = GeneralUtil.encryptParams(data);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        // Same flow as getSysNum, but for the personal-notification count, which is delivered to
        // perNum.
        HttpUtils.getPerCount(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String num) {
                if (num != null) {
                    MyFriendPresenter.this.view.perNum(num);
                } else {
                    ToolsUtils.toast(MyFriendPresenter.this.view.getContext(), "未加载到数据");
                }
            }
            @Override
            public void completeDialog() {

            }

        }, params);
    }
}
