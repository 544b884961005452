/*
 * Callback contract extending BaseView with ten callbacks; M types only successInfo, while the
 * others take String lists, a String, or LeftBean, UserInfoBean and CostBean instances.
 */
package zykj.com.jinqingliao.view;

import java.util.List;

import zykj.com.jinqingliao.base.BaseView;
import zykj.com.jinqingliao.beans.CostBean;
import zykj.com.jinqingliao.beans.LeftBean;
import zykj.com.jinqingliao.beans.UserInfoBean;

public interface ChatView<M> extends BaseView {
    void successAdd(List<String> list);

    void successAddList(List<String> list);

    void successBefore(LeftBean o);

    void successDelete(List<String> list);

    void successGive(String obj);

    void successInfo(M o);

    void successMy(UserInfoBean o);

    void successRemoveList(List<String> list);

    void successSendMsg(CostBean o);

    void successfind(List<String> o);
}
