/*
 * Callback contract extending BaseView; successPersonalTopic and successTopic both receive an M.
 */
package zykj.com.jinqingliao.view;

import zykj.com.jinqingliao.base.BaseView;

public interface TopicView<M> extends BaseView {
    void successPersonalTopic(M m);
    void successTopic(M m);
}
