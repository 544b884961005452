/*
 * Callback contract extending BaseView with eight callbacks; M types only successInfo, while the
 * others take a UserInfoBean, Strings, String lists or a FriendBean list.
 */
package zykj.com.jinqingliao.view;

import java.util.List;

import zykj.com.jinqingliao.base.BaseView;
import zykj.com.jinqingliao.beans.FriendBean;
import zykj.com.jinqingliao.beans.UserInfoBean;

public interface FriendView<M> extends BaseView {
    void model(UserInfoBean o);

    void perNum(String o);

    void successAdd(List<String> list);

    void successAddList(List<String> list);

    void successFri(List<FriendBean> o);

    void successInfo(M o);

    void successRemoveList(List<String> list);

    void sysNum(String o);
}
