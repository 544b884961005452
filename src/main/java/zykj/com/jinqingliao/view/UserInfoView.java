/*
 * Callback contract extending BaseView; M types only successInfo, while model takes a UserInfoBean
 * and the add and remove callbacks take String lists.
 */
package zykj.com.jinqingliao.view;

import java.util.List;

import zykj.com.jinqingliao.base.BaseView;
import zykj.com.jinqingliao.beans.UserInfoBean;

public interface UserInfoView<M> extends BaseView {
    void model(UserInfoBean o);

    void successAdd(List<String> list);

    void successAddList(List<String> list);

    void successInfo(M o);

    void successRemoveList(List<String> list);
}
