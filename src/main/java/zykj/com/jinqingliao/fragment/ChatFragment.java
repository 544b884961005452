package zykj.com.jinqingliao.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.MyFriendActivity;
import zykj.com.jinqingliao.activity.RecordActivity;
import zykj.com.jinqingliao.activity.ReminderActivity;
import zykj.com.jinqingliao.activity.SystemActivity;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.ToolBarFragment;
import zykj.com.jinqingliao.beans.BaseOtherInfoBean;
import zykj.com.jinqingliao.beans.FriendBean;
import zykj.com.jinqingliao.beans.OtherInfoBean;
import zykj.com.jinqingliao.beans.ShareContactsBean;
import zykj.com.jinqingliao.beans.ShenHeEvent;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.presenter.MyFriendPresenter;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.JsonUtils;
import zykj.com.jinqingliao.utils.LogUtils;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.view.FriendView;

public class ChatFragment extends ToolBarFragment<MyFriendPresenter> implements FriendView<OtherInfoBean>, RongIM.UserInfoProvider {
    @Bind(R.id.iv_sys_count)
    ImageView mIvSysCount;
    @Bind(R.id.iv_per_count)
    ImageView mIvPerCount;
    @Bind(R.id.tv_per_count)
    TextView mTvPerCount;
    @Bind(R.id.tv_sys_count)
    TextView mTvSysCount;
    private ConversationListFragment mFragment;
    private HttpParams mParams;
    private UserInfo mUser;

    private List<ShareContactsBean> mContactList = new ArrayList<>();
    private ShareContactsBean mBean;
    ArrayList<FriendBean> friends = new ArrayList<>();




    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected String provideTitle() {
        return "消息";
    }

    @Override
    public MyFriendPresenter createPresenter() {
        return new  MyFriendPresenter(getContext());
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        StatusBarCompat.setStatusBarColor(getActivity(), getActivity().getResources().getColor(R.color.colorAccent), false);
        EventBus.getDefault().register(this);
        mFragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")  //群组
                .build();
        mFragment.setUri(uri);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.conversationlist, mFragment);
        transaction.commit();
        if (mParams == null) {
            mParams = new HttpParams();
        }
        presenter.getFriendList(rootView, 1, 15);

        RongIM.setUserInfoProvider(this,true);

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getPerNum(rootView);
        presenter.getSysNum(rootView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.getPerNum(rootView);
            presenter.getSysNum(rootView);
        }
    }

    @Subscribe
    public void Event(ShenHeEvent event) {
        if (event.getMessage().equals("push")) {
            presenter.getPerNum(rootView);
            presenter.getSysNum(rootView);
        }
    }


    @OnClick({R.id.iv_back, R.id.ll_notify, R.id.ll_notice, R.id.tv_right, R.id.ll_customservice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Bundle bundle = new Bundle();
                bundle.putSerializable("friends", friends);
                startActivity(MyFriendActivity.class, bundle);
                break;
            case R.id.tv_right:
                startActivity(RecordActivity.class);
                break;
            case R.id.ll_notify:
                startActivity(SystemActivity.class);
                break;
            case R.id.ll_notice:
                startActivity(ReminderActivity.class);
                break;
            case R.id.ll_customservice:

                CSCustomServiceInfo.Builder builder = new CSCustomServiceInfo.Builder();
                builder.name(BaseApp.getModel().getUsername());
                builder.userId(BaseApp.getModel().getId()+"");
                CSCustomServiceInfo customServiceInfo = builder.nickName(BaseApp.getModel().getUsername())
                        .referrer("20001").build();

                RongIM.getInstance().clearMessages(Conversation.ConversationType.CUSTOMER_SERVICE, "KEFU_SERVICE_ID_PLACEHOLDER", new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });

                RongIM.getInstance().startCustomerServiceChat(getActivity(), "KEFU_SERVICE_ID_PLACEHOLDER", "尽情聊客服", customServiceInfo);
                break;
        }

    }

    @Override
    public void successFri(List<FriendBean> list) {
        friends = (ArrayList<FriendBean>) list;
        if (list.size()!=0){

            for (int i = 0; i < list.size(); i++) {
                String avatar = list.get(i).avatar;
                String username = list.get(i).username;
                mBean = new ShareContactsBean(username, avatar);
                mContactList.add(mBean);
            }
        }else {
            mContactList = new ArrayList<ShareContactsBean>(0);
        }

    }

    @Override
    public void model(UserInfoBean model) {

    }

    @Override
    public void successInfo(OtherInfoBean datasBean) {

    }

    @Override
    public void successAdd(List<String> add) {
    }

    @Override
    public void successAddList(List<String> datas) {
    }

    @Override
    public void successRemoveList(List<String> datas) {
    }

    @Override
    public void sysNum(String number) {
        if (TextUtils.isEmpty(number) || "0".equals(number)) {
            mTvSysCount.setVisibility(View.GONE);
            mIvSysCount.setVisibility(View.GONE);
        } else {
            mTvSysCount.setVisibility(View.VISIBLE);
            mTvSysCount.setText(number);
            mIvSysCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void perNum(String number) {
        if (TextUtils.isEmpty(number) || "0".equals(number)) {
            mTvPerCount.setVisibility(View.GONE);
            mIvPerCount.setVisibility(View.GONE);
        } else {
            mTvPerCount.setVisibility(View.VISIBLE);
            mTvPerCount.setText(number);
            mIvPerCount.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 供 RongIM 调用获取用户名称和头像信息。
     * 请求结果异步刷新到 RongIM 缓存，此处返回上一次获取到的用户信息。
     * @param userId 被获取用户信息的用户 Id。
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        HashMap map = new HashMap();
        map.put("userid", BaseApp.getModel().getId());
        map.put("other_id", userId);
        String json=GeneralUtil.encryptParams(map);
        mParams.clear();
        mParams.put("args", json);
        OkGo.<String>post(Const.BASE_URL + "api.php/user/other_userinfo").params(mParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseOtherInfoBean baseBean = JsonUtils.GsonToBean(response.body(), BaseOtherInfoBean.class);
                if (baseBean.code==200) {
                    mUser = new  UserInfo("" + baseBean.datas.id, StringUtil.toString(baseBean.datas.username, "未设置"),
                            Uri.parse(baseBean.datas.avatar));
                    RongIM.getInstance().refreshUserInfoCache(mUser);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.e(response.body()+"请求失败");
            }
        });

        return mUser != null && userId.equals(mUser.getUserId()) ? mUser : null;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
