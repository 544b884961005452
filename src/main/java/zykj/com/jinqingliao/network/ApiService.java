package zykj.com.jinqingliao.network;

import com.squareup.okhttp.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;

import rx.Observable;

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
 * 网络访问接口定义
 */

public interface ApiService {


    //登录
    @FormUrlEncoded
    @POST("api.php/user/login")
    Observable<BaseEntityRes<LoginBean>> Login(@FieldMap Map<String, Object> maps);

    //注册
    @Multipart
    @POST("api.php/user/register")
    Observable<BaseEntityRes<LoginBean>> Register(@PartMap Map<String, RequestBody> params);

    //修改
    @Multipart
    @POST("api.php/user/save_userinfo")
    Observable<BaseEntityRes<List<String>>> Change(@PartMap Map<String, RequestBody> params);

    //忘记密码
    @FormUrlEncoded
    @POST("api.php/user/forget_pwd")
    Observable<BaseEntityRes<ArrayList<LoginBean>>> ForgetPassword(@FieldMap Map<String, Object> maps);

    //获得省级地区
    @FormUrlEncoded
    @POST("api.php/user/address_frist")
    Observable<BaseEntityRes<List<CityCodeBean>>> getProvinceCode(@FieldMap Map<String, Object> maps);

    //获得市级地区
    @FormUrlEncoded
    @POST("api.php/user/address_level")
    Observable<BaseEntityRes<List<CityCodeBean>>> getCityCode(@FieldMap Map<String, Object> maps);

    //首页
    @FormUrlEncoded
    @POST("api.php/user/home_night")
    Observable<BaseEntityRes<ArrayBean<ActiveBean>>> home(@FieldMap Map<String, Object> maps);

    //男女热恋
    @FormUrlEncoded
    @POST("api.php/user/search_sex_city")
    Observable<BaseEntityRes<ArrayBean<BoyBean>>> boy(@FieldMap Map<String, Object> maps);

    //邀请赚钱
    @FormUrlEncoded
    @POST("api.php/user/invite_make_money")
    Observable<BaseEntityRes<ArrayInviteBean<InviteBean>>> invite(@FieldMap Map<String, Object> maps);

    //检测更新
    @FormUrlEncoded
    @POST("api.php/user/renew")
    Observable<BaseEntityRes<List<String>>> checkUpdate(@FieldMap Map<String, Object> maps);

    //公告
    @FormUrlEncoded
    @POST("api.php/user/system")
    Observable<BaseEntityRes<TextBean>> getText(@FieldMap Map<String, Object> maps);

    //主页
    @FormUrlEncoded
    @POST("Member/images")
    Observable<BaseEntityRes<ArrayBean<HomeBean>>> homepage(@FieldMap Map<String, Object> maps);

    //上传图片
    @Multipart
    @POST("api.php/user/uploads_many")
    Observable<BaseEntityRes<String>> updateFiles(@PartMap Map<String, RequestBody> params);

    //获取用户资料
    @FormUrlEncoded
    @POST("api.php/user/sel_userinfo")
    Observable<BaseEntityRes<UserInfoBean>> selUserinfo(@FieldMap Map<String, Object> maps);

    //查询明细
    @FormUrlEncoded
    @POST("api.php/user/orders_xi")
    Observable<BaseEntityRes<List<AccountBean>>> account(@FieldMap Map<String, Object> maps);

    //签到状态
    @FormUrlEncoded
    @POST("api.php/user/fen_state")
    Observable<BaseEntityRes<SignBean>> fen_state(@FieldMap Map<String, Object> maps);

    //签到
    @FormUrlEncoded
    @POST("api.php/user/sign_in")
    Observable<BaseEntityRes<SignBean>> sign(@FieldMap Map<String, Object> maps);

    //获取礼物
    @FormUrlEncoded
    @POST("api.php/user/give_gift_all")
    Observable<BaseEntityRes<ArrayGiftBean<GiftDetailBean>>> getGift(@FieldMap Map<String, Object> maps);

    //赠送礼物
    @FormUrlEncoded
    @POST("api.php/user/give_gift")
    Observable<BaseEntityRes<String>> deliverGift(@FieldMap Map<String, Object> maps);

    //谁看过我,我关注的人
    @FormUrlEncoded
    @POST("api.php/user/see_me")
    Observable<BaseEntityRes<List<SeeMeBean>>> see_me(@FieldMap Map<String, Object> maps);

    //聊天前查询
    @FormUrlEncoded
    @POST("api.php/user/chat_ago")
    Observable<BaseEntityRes<LeftBean>> before_chat(@FieldMap Map<String, Object> maps);

    //关注好友说打招呼
    @FormUrlEncoded
    @POST("api.php/user/my_friends")
    Observable<BaseEntityRes<List<FriendBean>>> say_hello(@FieldMap Map<String, Object> maps);

    //充值记录
    @FormUrlEncoded
    @POST("api.php/user/get_recharge")
    Observable<BaseEntityRes<List<MoneyBean>>> get_recharge(@FieldMap Map<String, Object> maps);

    //绑定支付宝账号
    @FormUrlEncoded
    @POST("api.php/user/bind_alipay")
    Observable<BaseEntityRes<List<String>>> bindAlipay(@FieldMap Map<String, Object> maps);

    //余额提现
    @FormUrlEncoded
    @POST("api.php/user/withdraw_cash")
    Observable<BaseEntityRes<List<String>>> requestWithdraw(@FieldMap Map<String, Object> maps);

    //排行榜
    @FormUrlEncoded
    @POST("api.php/user/ranking_list")
    Observable<BaseEntityRes<List<RankBean>>> rank(@FieldMap Map<String, Object> maps);

    //支付宝充值
    @FormUrlEncoded
    @POST("api.php/user/pay_order")
    Observable<BaseEntityRes<String>> pay(@FieldMap Map<String, Object> maps);

    //微信充值
    @FormUrlEncoded
    @POST("api.php/user/pay_order")
    Observable<BaseEntityRes<WXBean>> pay_wx(@FieldMap Map<String, Object> maps);

    //分享
    @FormUrlEncoded
    @POST("api.php/user/share")
    Observable<BaseEntityRes<NumBean>> share(@FieldMap Map<String, Object> maps);

    //提交主播认证
    @Multipart
    @POST("api.php/user/anchor_submit")
    Observable<BaseEntityRes<List<String>>> anchor_submit(@PartMap Map<String, RequestBody> params);

    //修改在线状态
    @FormUrlEncoded
    @POST("api.php/user/hide_show_user")
    Observable<BaseEntityRes<List<String>>> isOnLine(@FieldMap Map<String, Object> maps);

    //获取他人资料
    @FormUrlEncoded
    @POST("api.php/user/other_userinfo")
    Observable<BaseEntityRes<OtherInfoBean>> getUserInfo(@FieldMap Map<String, Object> maps);

    //设置状态
    @FormUrlEncoded
    @POST("api.php/user/save_is_kong")
    Observable<BaseEntityRes<List<String>>> setStatus(@FieldMap Map<String, Object> maps);

    //在线时长
    @FormUrlEncoded
    @POST("api.php/user/user_out_time")
    Observable<BaseEntityRes<List<String>>> onlineTime(@FieldMap Map<String, Object> maps);

    //VIP价格列表
    @FormUrlEncoded
    @POST("api.php/user/vip_price")
    Observable<BaseEntityRes<List<VIPBean>>> get_vip(@FieldMap Map<String, Object> maps);

    //本人申请聊天价格
    @FormUrlEncoded
    @POST("api.php/user/save_self_price")
    Observable<BaseEntityRes<List<String>>> setPrice(@FieldMap Map<String, Object> maps);

    //好友列表
    @FormUrlEncoded
    @POST("api.php/user/my_friends")
    Observable<BaseEntityRes<List<FriendBean>>> getFriendList(@FieldMap Map<String, Object> maps);

    //关注好友列表
    @FormUrlEncoded
    @POST("api.php/user/my_friends")
    Observable<BaseEntityRes<List<FriendsBean>>> getFriendsList(@FieldMap Map<String, Object> maps);

    //获取聊天话题
    @FormUrlEncoded
    @POST("api.php/user/sel_chat_topic")
    Observable<BaseEntityRes<List<String>>> getTopic(@FieldMap Map<String, Object> maps);

    //获取个人话题
    @FormUrlEncoded
    @POST("api.php/user/chat_user_name")
    Observable<BaseEntityRes<List<String>>> getPersonalTopic(@FieldMap Map<String, Object> maps);

    //设置个人话题
    @FormUrlEncoded
    @POST("api.php/user/save_user_chat")
    Observable<BaseEntityRes<List<String>>> setPersonalTopic(@FieldMap Map<String, Object> maps);

    //黑名单列表
    @FormUrlEncoded
    @POST("api.php/user/getBlacklist")
    Observable<BaseEntityRes<List<BlackBean>>> getBlackList(@FieldMap Map<String, Object> maps);

    //黑名单删除
    @FormUrlEncoded
    @POST("api.php/user/del_Blacklist")
    Observable<BaseEntityRes<List<String>>> removeBlacklist(@FieldMap Map<String, Object> maps);

    //用户置顶
    @FormUrlEncoded
    @POST("api.php/user/zhi_top")
    Observable<BaseEntityRes<List<String>>> userTop(@FieldMap Map<String, Object> maps);

    //聊天后评价
    @FormUrlEncoded
    @POST("api.php/user/ping_chat")
    Observable<BaseEntityRes<List<String>>> findKeyword(@FieldMap Map<String, Object> maps);

    //文字聊天结算
    @FormUrlEncoded
    @POST("api.php/user/text_chat")
    Observable<BaseEntityRes<CostBean>> text_chat(@FieldMap Map<String, Object> maps);

    //加入黑名单
    @FormUrlEncoded
    @POST("api.php/user/setBlacklist")
    Observable<BaseEntityRes<List<String>>> addBlacklist(@FieldMap Map<String, Object> maps);

    //获取相册
    @FormUrlEncoded
    @POST("api.php/user/user_album")
    Observable<BaseEntityRes<List<AlbumBean>>> getAlbum(@FieldMap Map<String, Object> maps);

    //保存相册
    @FormUrlEncoded
    @POST("api.php/user/save_user_album")
    Observable<BaseEntityRes<List<String>>> editAlbum(@FieldMap Map<String, Object> maps);

    //删除相册
    @FormUrlEncoded
    @POST("api.php/user/del_album")
    Observable<BaseEntityRes<List<AlbumBean>>> deleteAlbum(@FieldMap Map<String, Object> maps);

    //删除所有相册
    @FormUrlEncoded
    @POST("api.php/user/del_user_photo")
    Observable<BaseEntityRes<List<AlbumBean>>> deleteAllAlbum(@FieldMap Map<String, Object> maps);

    //加为好友
    @FormUrlEncoded
    @POST("api.php/user/join_friends")
    Observable<BaseEntityRes<List<String>>> addFriend(@FieldMap Map<String, Object> maps);

    //删除好友
    @FormUrlEncoded
    @POST("api.php/user/del_friends")
    Observable<BaseEntityRes<List<String>>> deleteFriend(@FieldMap Map<String, Object> maps);

    //更新位置
    @FormUrlEncoded
    @POST("api.php/user/save_lat")
    Observable<BaseEntityRes<List<String>>> updateLocation(@FieldMap Map<String, Object> maps);

    //搜索用户
    @FormUrlEncoded
    @POST("api.php/user/search_list")
    Observable<BaseEntityRes<List<UserInfoBean>>> searchUser(@FieldMap Map<String, Object> maps);

    //通话记录
    @FormUrlEncoded
    @POST("api.php/user/Voice_Record")
    Observable<BaseEntityRes<List<RecordBean.RecordData>>> getRecord(@FieldMap Map<String, Object> maps);

    //清空记录
    @FormUrlEncoded
    @POST("api.php/user/del_user_video_history")
    Observable<BaseEntityRes<String>> clearRecord(@FieldMap Map<String, Object> maps);

    //获取token
    @FormUrlEncoded
    @POST("api.php/user/get_token")
    Observable<BaseEntityRes<TokenBean>> getToken(@FieldMap Map<String, Object> maps);

    //获取提现列表
    @FormUrlEncoded
    @POST("api.php/user/money_list")
    Observable<BaseEntityRes<List<TixianBean>>> tixian(@FieldMap Map<String, Object> maps);

    //获取个人未读消息数
    @FormUrlEncoded
    @POST("api.php/user/push_my_count")
    Observable<BaseEntityRes<String>> getPerCount(@FieldMap Map<String, Object> maps);

    //获取系统消息数
    @FormUrlEncoded
    @POST("api.php/user/push_system_count")
    Observable<BaseEntityRes<String>> getSysCount(@FieldMap Map<String, Object> maps);

    //获取系统消息
    @FormUrlEncoded
    @POST("api.php/user/news")
    Observable<BaseEntityRes<List<NotifyBean>>> getSysNotify(@FieldMap Map<String, Object> maps);

    //获取提示消息
    @FormUrlEncoded
    @POST("api.php/user/tui_self")
    Observable<BaseEntityRes<List<NotifyBean>>> getSysRemind(@FieldMap Map<String, Object> maps);

    //清空个人消息
    @FormUrlEncoded
    @POST("api.php/user/del_push_my")
    Observable<BaseEntityRes<String>> clearPerNum(@FieldMap Map<String, Object> maps);

    //清空系统消息
    @FormUrlEncoded
    @POST("api.php/user/del_push_system")
    Observable<BaseEntityRes<String>> clearSysNum(@FieldMap Map<String, Object> maps);

    //删除提示消息
    @FormUrlEncoded
    @POST("api.php/user/del_push_system")
    Observable<BaseEntityRes<String>> deleteRemind(@FieldMap Map<String, Object> maps);

    //删除系统消息
    @FormUrlEncoded
    @POST("api.php/user/del_push_one")
    Observable<BaseEntityRes<String>> deleteSys(@FieldMap Map<String, Object> maps);

    //聊天打招呼
    @FormUrlEncoded
    @POST("api.php/user/say_hello")
    Observable<BaseEntityRes<List<String>>> sayHello(@FieldMap Map<String, Object> maps);

    //举报用户
    @FormUrlEncoded
    @POST("api.php/user/report")
    Observable<BaseEntityRes<List<String>>> report(@FieldMap Map<String, Object> maps);
}
