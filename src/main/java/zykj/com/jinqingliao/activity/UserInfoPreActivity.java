/*
 * Shows a read-only preview of the profile whose id comes from BaseApp.getModel(), and offers a
 * way into editing it. On every onResume it posts that id as one encrypted "args" parameter to the
 * user-info endpoint, and a 200 reply fills the name, coin total, prices, status, topic tags and
 * two gift strips. After that it asks the presenter for the album, and successAlbum puts the
 * photos, or the avatar alone when there are none, into the banner. mUserInfo and mAlbumList hold
 * the last loaded data, and the edit button passes both on to ChangeInfoActivity.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseActivity;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.AlbumBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.beans.UserInfoTempBean;
import zykj.com.jinqingliao.presenter.UserPagePresenter;
import zykj.com.jinqingliao.utils.AlexStatusBarUtils;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.GlideLoadUtils;
import zykj.com.jinqingliao.utils.JsonUtils;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.view.UserPageView;

/*用于预览个人信息*/
public class UserInfoPreActivity extends ToolBarActivity<UserPagePresenter> implements UserPageView<List<AlbumBean>> {
    @Bind(R.id.view_banner)
    BGABanner mViewBanner;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.tv_add_friend)
    TextView tv_add_friend;
    @Bind(R.id.tv_nickName)
    TextView mTvNickName;
    @Bind(R.id.tv_age)
    TextView mTvAge;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.tv_total_talk_money)
    TextView mTvTotalTalkMoney;
    @Bind(R.id.tv_video_price)
    TextView mTvVideoPrice;
    @Bind(R.id.tv_voice_price)
    TextView mTvVoicePrice;
    @Bind(R.id.tv_diliver_gifts)
    TextView mTvDiliverGifts;
    @Bind(R.id.tv_protect_gifts)
    TextView mTvProtectGifts;
    @Bind(R.id.id_topic_layout)
    TagFlowLayout mTagFlowLayout;
    @Bind(R.id.tv_no_give_gift)
    TextView mTvNoGiveGift;
    @Bind(R.id.tfl_give_gift)
    TagFlowLayout mTflGiveGift;
    @Bind(R.id.tv_no_protect_gift)
    TextView mTvNoProtectGift;
    @Bind(R.id.tfl_protect_gift)
    TagFlowLayout mTflProtectGift;
    @Bind(R.id.ll_give_gift)
    LinearLayout ll_give_gift;
    @Bind(R.id.ll_protect_gift)
    LinearLayout ll_protect_gift;
    @Bind(R.id.tv_topic_none)
    TextView tv_topic_none;
    @Bind(R.id.tv_top)
    TextView mTvTop;
    @Bind(R.id.iv_back)
    ImageView iv_back;

    /**
     * Null until the first 200 reply has arrived; the edit button passes whatever it holds at that
     * moment.
     */
    private UserInfoBean mUserInfo;
    private String mIs_kong_video;
    private String mIs_kong_voice;
    private HttpParams mParams;
    /**
     * Starts empty and is replaced by the list given to successAlbum, so an edit tapped before the
     * album loads passes an empty list.
     */
    ArrayList<AlbumBean> mAlbumList = new ArrayList<>();

    @Override
    public UserPagePresenter createPresenter() {
        return new UserPagePresenter(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_userinfo_edit;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The add-friend view is in the shared layout but is hidden on this screen.
        tv_add_friend.setVisibility(View.GONE);
        AlexStatusBarUtils.setTranslucentStatusBar(this, mTvTop, 0);
    }

    @Override
    protected void onResume() {
        // The fetch is in onResume, not onCreate, so the preview loads again each time the screen
        // returns to the front, such as after ChangeInfoActivity closes.
        super.onResume();
        if (mParams == null) {
            mParams = new HttpParams();
        }
        HashMap map = new HashMap();
        map.clear();
        map.put("userid", BaseApp.getModel().getId());
        String s = GeneralUtil.encryptParams(map);
        // The params object is reused across resumes, so it is cleared first, leaving only the
        // fresh "args" value rather than adding a second one.
        mParams.clear();
        mParams.put("args", s);

        OkGo.<String>post(Const.BASE_URL + "api.php/user/sel_userinfo")
                .params(mParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfoTempBean bean = JsonUtils.GsonToBean(response.body(), UserInfoTempBean.class);
                        // Any other code leaves all views as they were; onError below likewise
                        // only defers to the base callback.
                        if (bean.code == 200) {
                            mUserInfo = bean.datas;
                            if (mUserInfo != null) {
                                mTvNickName.setText(mUserInfo.username);
                                // Double.parseDouble throws NumberFormatException on text that is
                                // not a number, so the wallet value must be numeric when present.
                                // A null value skips the line, and the view keeps its earlier
                                // text.
                                if (mUserInfo.wallet.total_talk_money != null) {
                                    double total_talk_money = Double.parseDouble(mUserInfo.wallet.total_talk_money);
                                    // Totals from 10000 up to below 1E08 are shown in units of
                                    // 10000 and larger ones in units of 1E08. For example, 25000
                                    // gives doubleFormat(2.5) with the first suffix, 150000000
                                    // gives doubleFormat(1.5) with the second, and 800 is shown as
                                    // the raw string.
                                    if (total_talk_money >= 10000.0 && total_talk_money < 1E08) {
                                        mTvTotalTalkMoney.setText("总聊币 " + GeneralUtil.doubleFormat(total_talk_money/10000.0) + "万");
                                    } else if (total_talk_money >= 1E08) {
                                        mTvTotalTalkMoney.setText("总聊币 " + GeneralUtil.doubleFormat(total_talk_money/1E08) + "亿");
                                    } else {
                                        mTvTotalTalkMoney.setText("总聊币 " + mUserInfo.wallet.total_talk_money);
                                    }

                                }
                                mTvCity.setText(mUserInfo.city_name);
                                mTvAge.setText(StringUtil.getAge(mUserInfo.birthday) + "岁");
                                mTvVideoPrice.setText(mUserInfo.video_marked_price + " 聊币/分钟");
                                mTvVoicePrice.setText(mUserInfo.voice_marked_price + " 聊币/分钟");
                                mIs_kong_video = mUserInfo.is_kong_video;
                                mIs_kong_voice = mUserInfo.is_kong_voice;
                                // Both flags "1" gives the first label, video-only "1" the second
                                // and voice-only "1" the third; any other pair, including "0" and
                                // "0", null or other values, falls to the last label.
                                if ("1".equals(mIs_kong_video) && "1".equals(mIs_kong_voice)) {
                                    tv_status.setText("空闲");
                                } else if ("1".equals(mIs_kong_video) && "0".equals(mIs_kong_voice)) {
                                    tv_status.setText("视频空闲");
                                } else if ("0".equals(mIs_kong_video) && "1".equals(mIs_kong_voice)) {
                                    tv_status.setText("语音空闲");
                                } else
                                    tv_status.setText("勿扰");

                                // Final so the adapter classes below can use it to inflate their
                                // items.
                                final LayoutInflater mInflater = LayoutInflater.from(getContext());
                                String[] split = mUserInfo.chat_type.split(",");
                                // Splitting an empty string yields one empty element, which is why
                                // that case means no topics; "a,b" gives two tags. A string of
                                // only commas splits into a zero-length array, which matches
                                // neither branch and leaves both views as they were.
                                if (split.length == 1 && "".equals(split[0])) {
                                    tv_topic_none.setVisibility(View.VISIBLE);
                                    mTagFlowLayout.setVisibility(View.GONE);
                                }else if (split.length>=1){
                                    tv_topic_none.setVisibility(View.GONE);
                                    mTagFlowLayout.setVisibility(View.VISIBLE);
                                    mTagFlowLayout.setAdapter(new TagAdapter<String>(split){

                                        @Override
                                        public View getView(FlowLayout parent, int position, String s) {
                                            // Inflating with the parent and false gives the item
                                            // the flow layout's layout params without attaching
                                            // it, and the TagFlowLayout adds it itself.
                                            TextView tv = (TextView) mInflater.inflate(R.layout.tv, mTagFlowLayout, false);
                                            tv.setText(s);
                                            return tv;
                                        }
                                    });
                                }

                                // An empty list shows the placeholder text and hides the whole
                                // strip, so its click listener is set only when there is something
                                // to show.
                                if (mUserInfo.me_give.size() == 0) {
                                    mTvNoGiveGift.setVisibility(View.VISIBLE);
                                    ll_give_gift.setVisibility(View.GONE);
                                } else {
                                    List<String> dataStrList = mUserInfo.me_give;
                                    mTvNoGiveGift.setVisibility(View.GONE);
                                    ll_give_gift.setVisibility(View.VISIBLE);
                                    mTflGiveGift.setAdapter(new TagAdapter<String>(dataStrList) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, String s) {
                                            ImageView iv = (ImageView) mInflater.inflate(R.layout.iv_1, mTflGiveGift, false);
                                            // Each entry is a path relative to Const.PIC_URL, so
                                            // the full image address is that prefix plus the
                                            // entry.
                                            GlideLoadUtils.getInstance().glideLoad(getContext(),Const.PIC_URL + s,iv, 2);
                                            return iv;
                                        }
                                    });
                                    ll_give_gift.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            // Concatenating with "" turns id into a String
                                            // whatever its declared type, since the bundle key is
                                            // read as a string.
                                            bundle.putString("other_id", mUserInfo.id + "");
                                            startActivity(GiveGiftActivity.class, bundle);
                                        }
                                    });
                                }

                                if (mUserInfo.give_me.size() == 0) {
                                    mTvNoProtectGift.setVisibility(View.VISIBLE);
                                    ll_protect_gift.setVisibility(View.GONE);
                                } else {
                                    List<String> protectGiftStrList = mUserInfo.give_me;
                                    mTvNoProtectGift.setVisibility(View.GONE);
                                    ll_protect_gift.setVisibility(View.VISIBLE);
                                    mTflProtectGift.setAdapter(new TagAdapter<String>(protectGiftStrList) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, String s) {
                                            ImageView iv = (ImageView) mInflater.inflate(R.layout.iv_1, mTflProtectGift, false);
                                            GlideLoadUtils.getInstance().glideLoad(getContext(),Const.PIC_URL + s,iv, 2);
                                            return iv;
                                        }
                                    });
                                }

                                // Set even when the list is empty, but the container is GONE then,
                                // and a GONE view receives no taps.
                                ll_protect_gift.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("other_id", mUserInfo.id + "");
                                        bundle.putString("other_name", mUserInfo.username);
                                        startActivity(ProtectGiftActivity.class, bundle);
                                    }
                                });
                                // Asked only after mUserInfo has been set, so successAlbum can
                                // rely on it for the avatar fallback.
                                presenter.getAlbum(rootView);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }


    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.ll_edit_btn})
    public void onClick(View view) {
        // The ids match the two views wired to this method in the binder, the back arrow and the
        // edit container.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_edit_btn:
                Bundle bundle = new Bundle();
                // Both values travel as Serializable extras; mUserInfo is null here if the info
                // request has not yet succeeded.
                bundle.putSerializable("userInfo", mUserInfo);
                bundle.putSerializable("albumList", mAlbumList);
                startActivity(ChangeInfoActivity.class, bundle);
                break;
        }
    }

    @Override
    public void successAlbum(List<AlbumBean> albumList) {
        // The cast needs the presenter to deliver an ArrayList; any other List implementation
        // throws ClassCastException here.
        mAlbumList = (ArrayList<AlbumBean>) albumList;
        List<Object> item = new ArrayList<>();
        // Three album photos give three URLs, each with Const.PIC_URL prefixed. With no photos the
        // banner gets one item, the avatar value used as it stands with no prefix.
        if (albumList.size() != 0) {
            for (int i = 0; i < albumList.size(); i++) {
                item.add(Const.PIC_URL + albumList.get(i).photo_img);
            }
        } else {
            item.add(mUserInfo.avatar);
        }
        mViewBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // Each page loads its URL through Glide with the shared options from BaseActivity,
                // tied to this activity's lifecycle.
                Glide.with(UserInfoPreActivity.this).load(model).apply(BaseActivity.mxyOptions).into(itemView);
            }
        });
        // The second argument is null, so the pages carry no tip texts.
        mViewBanner.setData(item, null);
    }
}
