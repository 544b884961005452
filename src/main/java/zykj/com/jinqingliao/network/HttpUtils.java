/*
 * Wraps each remote call of the API service in an RxJava pipeline. Every public request method
 * gets the service from Net and calls the endpoint of the same or a similar name with the caller's
 * parameter map. The call runs on the io scheduler, results arrive on the Android main thread, and
 * they are handed to the caller's subscriber. The resulting Subscription goes into one static
 * CompositeSubscription through addSubscription, so every request started here shares that
 * container. Callers pass a SubscriberRes to receive only the unwrapped data on success, or a
 * plain Subscriber of the envelope type to handle the response code themselves.
 */
package zykj.com.jinqingliao.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import zykj.com.jinqingliao.beans.AccountBean;
import zykj.com.jinqingliao.beans.ActiveBean;
import zykj.com.jinqingliao.beans.AlbumBean;
import zykj.com.jinqingliao.beans.ArrayBean;
import zykj.com.jinqingliao.beans.ArrayGiftBean;
import zykj.com.jinqingliao.beans.ArrayInviteBean;
import zykj.com.jinqingliao.beans.BlackBean;
import zykj.com.jinqingliao.beans.BoyBean;
import zykj.com.jinqingliao.beans.CityCodeBean;
import zykj.com.jinqingliao.beans.CostBean;
import zykj.com.jinqingliao.beans.FriendBean;
import zykj.com.jinqingliao.beans.FriendsBean;
import zykj.com.jinqingliao.beans.GiftDetailBean;
import zykj.com.jinqingliao.beans.HomeBean;
import zykj.com.jinqingliao.beans.InviteBean;
import zykj.com.jinqingliao.beans.LeftBean;
import zykj.com.jinqingliao.beans.LoginBean;
import zykj.com.jinqingliao.beans.MoneyBean;
import zykj.com.jinqingliao.beans.NotifyBean;
import zykj.com.jinqingliao.beans.NumBean;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.beans.RankBean;
import zykj.com.jinqingliao.beans.RecordBean;
import zykj.com.jinqingliao.beans.SeeMeBean;
import zykj.com.jinqingliao.beans.SignBean;
import zykj.com.jinqingliao.beans.TextBean;
import zykj.com.jinqingliao.beans.TixianBean;
import zykj.com.jinqingliao.beans.TokenBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.beans.VIPBean;
import zykj.com.jinqingliao.beans.WXBean;

/**
 * All members are static, so the schedulers and the subscription container are shared by the whole
 * process.
 */
public class HttpUtils {

    /**
     * Gson configured with HTML escaping disabled, so characters such as < and > are written as-is
     * instead of as unicode escapes.
     */
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Collects the Subscription of every request started here. If a CompositeSubscription has
     * already been unsubscribed, adding to it unsubscribes the new entry at once, so requests
     * added after that would be cancelled immediately.
     */
    protected static CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Scheduler that runs the network work; the io pool grows on demand, so concurrent requests do
     * not queue behind one another.
     */
    private static Scheduler sc1 = Schedulers.io();
    /**
     * Scheduler that delivers results. SubscriberRes shows toasts and reads Views, and that work
     * must happen on the main thread.
     */
    private static Scheduler sc2 = AndroidSchedulers.mainThread();

    /**
     * Posts the login parameters. With a SubscriberRes, onSuccess receives the LoginBean only when
     * the response code is 200. Because subscribe is called here, the request starts at once
     * instead of waiting for the caller.
     */
    public static void Login(SubscriberRes<LoginBean> res, Map<String, Object> params) {
        // subscribeOn picks where the call executes and observeOn picks where onNext and onError
        // run. Without observeOn, the subscriber's toast and View work would run on an io thread.
        Subscription subscription = Net.getService().Login(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        // Registered so that this request lives in the same shared container as all the others.
        addSubscription(subscription);
    }
    /**
     * Same pipeline as Login, typed for a TokenBean payload.
     */
    public static void getToken(SubscriberRes<TokenBean> res, Map<String, Object> params) {
        Subscription subscription = Net.getService().getToken(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    /**
     * 注册
     */
    public static void Register(Subscriber<BaseEntityRes<LoginBean>> subscriber, Map<String, RequestBody> params) {
        // Takes a plain Subscriber of the whole BaseEntityRes envelope instead of SubscriberRes,
        // so no code check or toast happens and the caller sees every response code. Every
        // parameter must already be wrapped as a RequestBody, strings included.
        Subscription subscription = Net.getService().Register(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 更改资料
     * @param subscriber
     * @param params
     */
    public static void ChangeInfo(Subscriber<BaseEntityRes<List<String>>> subscriber, Map<String, RequestBody> params) {
        // Calls the service method Change. As with Register, the caller gets the raw envelope and
        // must check the code itself.
        Subscription subscription = Net.getService().Change(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(subscriber);
        // Without this, the subscription would be held only by the returned value, which is
        // discarded here.
        addSubscription(subscription);
    }
    /**
     * 找回密码
     * @param subscriber
     * @param params
     */
    public static void ForgetPassword(Subscriber<BaseEntityRes<ArrayList<LoginBean>>> subscriber, Map<String, Object> params) {
        // Uses a plain Object map but still a raw-envelope Subscriber; the payload is typed as an
        // ArrayList of LoginBean.
        Subscription subscription = Net.getService().ForgetPassword(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * 添加订阅
     * @param s
     */
    public static void addSubscription(Subscription s) {
        // Public, so callers can place subscriptions they create elsewhere in the same container.
        mCompositeSubscription.add(s);
    }

    //我的页面
    public static void homepage(SubscriberRes<ArrayBean<HomeBean>> res, Map<String, Object> params) {
        // The payload is an ArrayBean of HomeBean, and onSuccess receives that wrapper itself, not
        // a bare list.
        Subscription subscription = Net.getService().homepage(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //首页列表
    public static void home(SubscriberRes<ArrayBean<ActiveBean>> res, Map<String, Object> params) {
        // Same shape as homepage, but the ArrayBean holds ActiveBean items.
        Subscription subscription = Net.getService().home(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //附近列表
    public static void boy(SubscriberRes<ArrayBean<BoyBean>> res, Map<String, Object> params) {
        // Same ArrayBean shape again, with BoyBean items.
        Subscription subscription = Net.getService().boy(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //排行榜列表
    public static void rank(SubscriberRes<List<RankBean>> res, Map<String, Object> params) {
        // Returns a plain List. Any total the server sends is stored in the subscriber's
        // recordCount before onSuccess runs, so onSuccess can read it.
        Subscription subscription = Net.getService().rank(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //充值金额选择
    public static void get_recharge(SubscriberRes<List<MoneyBean>> res, Map<String, Object> params) {
        // The payload is a list of MoneyBean options.
        Subscription subscription = Net.getService().get_recharge(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //购买VIP
    public static void get_vip(SubscriberRes<List<VIPBean>> res, Map<String, Object> params) {
        // The payload is a list of VIPBean options, delivered like get_recharge.
        Subscription subscription = Net.getService().get_vip(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //支付宝支付
    public static void pay(SubscriberRes<String> res, Map<String, Object> params) {
        // The payload arrives as a single String, exactly as the server's datas field converts.
        Subscription subscription = Net.getService().pay(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //微信支付
    public static void pay_wx(SubscriberRes<WXBean> res, Map<String, Object> params) {
        // Same call shape as pay, but the payload is parsed into a WXBean.
        Subscription subscription = Net.getService().pay_wx(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }

    //获取用户数据
    public static void selUserinfo(SubscriberRes<UserInfoBean> res, Map<String, Object> params) {
        // Delivers a single UserInfoBean, the same bean type that searchUser returns in a list.
        Subscription subscription = Net.getService().selUserinfo(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //查询系统通知未读条数
    public static void getSysCount(SubscriberRes<String> res, Map<String, Object> params) {
        // The count arrives as a String, so the caller must parse it; a non-numeric value fails in
        // the caller's parse, not here.
        Subscription subscription = Net.getService().getSysCount(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //查询个人消息未读条数
    public static void getPerCount(SubscriberRes<String> res, Map<String, Object> params) {
        // Same String-typed count as getSysCount, so the same parsing rule applies.
        Subscription subscription = Net.getService().getPerCount(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //批量查询用户是否在线
    public static void isOnLine(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // Whether each user is online comes back as a list of strings, one per entry in the
        // server's reply.
        Subscription subscription = Net.getService().isOnLine(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }

    //主播申请提现
    public static void requestWithdraw(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // The payload is typed List<String>; a 200 code is what lets onSuccess run and tells the
        // caller the request was accepted.
        Subscription subscription = Net.getService().requestWithdraw(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //聊天气泡、开场白收费设置
    public static void getText(SubscriberRes<TextBean> res, Map<String, Object> params) {
        // Delivers one TextBean holding the settings the server returns.
        Subscription subscription = Net.getService().getText(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //设置状态
    public static void setStatus(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // Same List<String> result as requestWithdraw; non-200 codes end in a toast through
        // SubscriberRes.
        Subscription subscription = Net.getService().setStatus(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //主播端设置礼物价格
    public static void setPrice(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // Same call shape; the prices to set travel in the caller's params map.
        Subscription subscription = Net.getService().setPrice(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //更新最新地址
    public static void updateLocation(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // The location values come from the params map; the result is typed List<String>.
        Subscription subscription = Net.getService().updateLocation(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    /**
     * Posts the map to the userTop endpoint and delivers a List<String> payload.
     */
    public static void userTop(SubscriberRes<List<String>> res, Map<String, Object> params) {
        Subscription subscription = Net.getService().userTop(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //主播信息提交审核
    public static void anchor_submit(SubscriberRes<List<String>> res,
                                    Map<String, RequestBody> params) {
        // Mixes a RequestBody map with a SubscriberRes: the parameters must be prewrapped as in
        // Register, but the code check and toasts still apply.
        Subscription subscription = Net.getService().anchor_submit(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //获取省编号
    public static void getProvinceCode(SubscriberRes<List<CityCodeBean>> res,
                                      Map<String, Object> params) {
        // Delivers a list of CityCodeBean entries.
        Subscription subscription = Net.getService().getProvinceCode(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //按省编号获取城市编号
    public static void getCityCode(SubscriberRes<List<CityCodeBean>> res,
                                   Map<String, Object> params) {
        // Uses the same CityCodeBean type as getProvinceCode; the province is chosen by what the
        // caller puts in params.
        Subscription subscription = Net.getService().getCityCode(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //获取系统选择主题
    public static void getTopic(SubscriberRes<List<String>> res,
                                   Map<String, Object> params) {
        // Delivers the topics as a list of strings.
        Subscription subscription = Net.getService().getTopic(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //获取主播端主题
    public static void getPersonalTopic(SubscriberRes<List<String>> res,
                                Map<String, Object> params) {
        // Same List<String> shape as getTopic, but from a different endpoint.
        Subscription subscription = Net.getService().getPersonalTopic(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //设置私人主题
    public static void setPersonalTopic(SubscriberRes<List<String>> res,
                                        Map<String, Object> params) {
        // Sends the chosen topic in params; the result is typed List<String>.
        Subscription subscription = Net.getService().setPersonalTopic(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //获取相册
    public static void getAlbum(SubscriberRes<List<AlbumBean>> res,
                                      Map<String, Object> params) {
        // Delivers a list of AlbumBean entries.
        Subscription subscription = Net.getService().getAlbum(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //获取礼物列表
    public static void getGift(SubscriberRes<ArrayGiftBean<GiftDetailBean>> res,
                                Map<String, Object> params) {
        // Delivers an ArrayGiftBean that wraps GiftDetailBean items; onSuccess receives the
        // wrapper.
        Subscription subscription = Net.getService().getGift(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //删除相册图片
    public static void deleteAlbum(SubscriberRes<List<AlbumBean>> res,
                                    Map<String, Object> params) {
        // Typed with the same AlbumBean list as getAlbum, so the caller can handle both results
        // alike.
        Subscription subscription = Net.getService().deleteAlbum(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //删除全部相册图片
    public static void deleteAllAlbum(SubscriberRes<List<AlbumBean>> res,
                                   Map<String, Object> params) {
        // Same result type as deleteAlbum, from a separate endpoint.
        Subscription subscription = Net.getService().deleteAllAlbum(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //上传图片
    public static void updateFiles(SubscriberRes<String> res,
                                   Map<String, RequestBody> params) {
        // Takes RequestBody values, so file parts can be sent; the server's datas field is
        // delivered as a String.
        Subscription subscription = Net.getService().updateFiles(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //主播编辑相册
    public static void updateAlbum(SubscriberRes<List<String>> res,
                                   Map<String, Object> params) {
        // Calls the service method editAlbum, so the public name here differs from the endpoint
        // method name.
        Subscription subscription = Net.getService().editAlbum(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //获取他人资料
    public static void getUserInfo(SubscriberRes<OtherInfoBean> res,
                                   Map<String, Object> params) {
        // Delivers one OtherInfoBean for the user identified in params.
        Subscription subscription = Net.getService().getUserInfo(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //打招呼
    public static void sayHello(SubscriberRes<List<String>> res,
                                   Map<String, Object> params) {
        // The result is typed List<String>; only a 200 code reaches onSuccess.
        Subscription subscription = Net.getService().sayHello(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }

    //检查更新
    public static void checkUpdate(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // Same shape as the other List<String> calls.
        Subscription subscription = Net.getService().checkUpdate(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }

    //礼物赠送
    public static void deliverGift(SubscriberRes<String> res, Map<String, Object> params) {
        // The server's datas field is delivered as a String.
        Subscription subscription = Net.getService().deliverGift(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //文字聊天
    public static void text_chat(SubscriberRes<CostBean> res, Map<String, Object> params) {
        // Delivers a CostBean for the message being sent.
        Subscription subscription = Net.getService().text_chat(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //是否可以发起聊天（开场白）
    public static void before_chat(SubscriberRes<LeftBean> res, Map<String, Object> params) {
        // Delivers a LeftBean, which the caller reads before it starts a chat.
        Subscription subscription = Net.getService().before_chat(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //加现有的好友
    public static void addFriend(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // The friend to add is identified in params; the result is typed List<String>.
        Subscription subscription = Net.getService().addFriend(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //查询关键字
    public static void findKeyword(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // The keyword check comes back as a list of strings.
        Subscription subscription = Net.getService().findKeyword(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //加入黑名单
    public static void addBlacklist(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // Paired with removeBlacklist below; both return List<String>.
        Subscription subscription = Net.getService().addBlacklist(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //解除黑名单
    public static void removeBlacklist(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // The inverse of addBlacklist, with the same result type.
        Subscription subscription = Net.getService().removeBlacklist(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //删除好友
    public static void deleteFriend(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // The result is typed List<String>; errors are toasted by SubscriberRes.
        Subscription subscription = Net.getService().deleteFriend(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //举报
    public static void report(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // The report's contents travel in params.
        Subscription subscription = Net.getService().report(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //充值记录
    public static void account(SubscriberRes<List<AccountBean>> res, Map<String, Object> params) {
        // Delivers a list of AccountBean records; the total, if any, ends up in recordCount.
        Subscription subscription = Net.getService().account(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //提现记录
    public static void tixian(SubscriberRes<List<TixianBean>> res, Map<String, Object> params) {
        // Same list shape as account, but with TixianBean records.
        Subscription subscription = Net.getService().tixian(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //开始与结束在线时间
    public static void onlineTime(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // The start or end value is carried in params; the result is typed List<String>.
        Subscription subscription = Net.getService().onlineTime(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //清空聊天消息
    public static void clearRecord(SubscriberRes<String> res, Map<String, Object> params) {
        // This and the next clearing calls all deliver datas as a String.
        Subscription subscription = Net.getService().clearRecord(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //清除系统通知记录
    public static void deleteSys(SubscriberRes<String> res, Map<String, Object> params) {
        // Same String-typed result as clearRecord.
        Subscription subscription = Net.getService().deleteSys(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //清除系统未读数
    public static void clearSysNum(SubscriberRes<String> res, Map<String, Object> params) {
        // Same String-typed result as clearRecord.
        Subscription subscription = Net.getService().clearSysNum(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //清除私信未读数
    public static void clearPerNum(SubscriberRes<String> res, Map<String, Object> params) {
        // Mirrors clearSysNum for the other unread counter.
        Subscription subscription = Net.getService().clearPerNum(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //清除系统提醒
    public static void deleteRemind(SubscriberRes<String> res, Map<String, Object> params) {
        // Same String-typed result as clearRecord.
        Subscription subscription = Net.getService().deleteRemind(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //搜索
    public static void searchUser(SubscriberRes<List<UserInfoBean>> res, Map<String, Object> params) {
        // Delivers a list of UserInfoBean, the same type selUserinfo returns singly.
        Subscription subscription = Net.getService().searchUser(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //好友列表
    public static void getFriendList(SubscriberRes<List<FriendBean>> res, Map<String, Object> params) {
        // Returns FriendBean items, unlike getFriendsList below, which uses a different endpoint
        // and FriendsBean.
        Subscription subscription = Net.getService().getFriendList(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //好友列表
    public static void getFriendsList(SubscriberRes<List<FriendsBean>> res, Map<String, Object> params) {
        // Despite sharing a description with getFriendList, this calls getFriendsList and delivers
        // FriendsBean items.
        Subscription subscription = Net.getService().getFriendsList(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }

    //提币账户
    public static void bindAlipay(SubscriberRes<List<String>> res, Map<String, Object> params) {
        // The account details travel in params; the result is typed List<String>.
        Subscription subscription = Net.getService().bindAlipay(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //黑名单 列表
    public static void getBlackList(SubscriberRes<List<BlackBean>> res, Map<String, Object> params) {
        // Delivers a list of BlackBean entries.
        Subscription subscription = Net.getService().getBlackList(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //消息列表
    public static void getRecord(SubscriberRes<List<RecordBean.RecordData>> res, Map<String, Object> params) {
        // The payload is a list of the nested RecordBean.RecordData type, not of RecordBean
        // itself.
        Subscription subscription = Net.getService().getRecord(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }

    //系统通知列表
    public static void getSysNotify(SubscriberRes<List<NotifyBean>> res, Map<String, Object> params) {
        // Shares the NotifyBean list type with getSysRemind below.
        Subscription subscription = Net.getService().getSysNotify(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //系统提醒列表
    public static void getSysRemind(SubscriberRes<List<NotifyBean>> res, Map<String, Object> params) {
        // Same NotifyBean list as getSysNotify, but from a different endpoint.
        Subscription subscription = Net.getService().getSysRemind(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //谁看过我列表
    public static void see_me(SubscriberRes<List<SeeMeBean>> res, Map<String, Object> params) {
        // Delivers a list of SeeMeBean entries.
        Subscription subscription = Net.getService().see_me(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //推广中心回报排行列表
    public static void invite(SubscriberRes<ArrayInviteBean<InviteBean>> res, Map<String, Object> params) {
        // Delivers an ArrayInviteBean wrapping InviteBean items; onSuccess receives the wrapper.
        Subscription subscription = Net.getService().invite(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //每日签到
    public static void sign(SubscriberRes<SignBean> res, Map<String, Object> params) {
        // Delivers a SignBean, the same type fen_state returns.
        Subscription subscription = Net.getService().sign(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //分享成功
    public static void share(SubscriberRes<NumBean> res, Map<String, Object> params) {
        // Delivers a NumBean after the share is reported.
        Subscription subscription = Net.getService().share(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
    //当日缘分状态
    public static void fen_state(SubscriberRes<SignBean> res, Map<String, Object> params) {
        // Reuses SignBean for its result, as sign does.
        Subscription subscription = Net.getService().fen_state(params)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res);
        addSubscription(subscription);
    }
}
