/*
 * Profile editing screen. It fills its views from the UserInfoBean and album list in the starting
 * intent. The user can change avatar, birthday, city, album and topics through pickers and child
 * screens, and the edits are sent through ChangeInfoPresenter. Child results come back in
 * onActivityResult: avatar by CHOOSE_REQUEST, album by 8, topics by 5. Presenter results come back
 * through successGetCityId and successChange.
 */
package zykj.com.jinqingliao.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.AlbumBean;
import zykj.com.jinqingliao.beans.GetJsonDataUtil;
import zykj.com.jinqingliao.beans.JsonBean;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.pop.PopHeadpic;
import zykj.com.jinqingliao.presenter.ChangeInfoPresenter;
import zykj.com.jinqingliao.view.ChangeView;

/**
 * 编辑资料: 头像、昵称、生日、城市、相册、聊天话题
 */
public class ChangeInfoActivity extends ToolBarActivity<ChangeInfoPresenter> implements ChangeView {

    @Bind(R.id.iv_headPic)
    ImageView mIvHeadPic;
    @Bind(R.id.et_nickname)
    EditText mEtNickname;
    @Bind(R.id.tv_birthday)
    TextView mTvBirthday;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.ll_album)
    LinearLayout mLlAlbum;
    @Bind(R.id.tv_topics)
    TextView mTvTopics;

    /**
     * Set in initAllMembersView from the "userInfo" extra, which the starting intent must carry.
     */
    private UserInfoBean mUserInfo;
    /**
     * Starts as the user's existing city id and is replaced only when successGetCityId reports the
     * id of a newly picked city.
     */
    private int mCityId;
    /**
     * Compressed path of a newly picked avatar. It stays null when the avatar was not changed and
     * is passed as is to changeInfo.
     */
    private String mAvatarPath;

    @Override
    protected String provideTitle() {
        return "编辑资料";
    }

    @Override
    protected String provideButton() {
        return "保存";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_info;
    }

    @Override
    public ChangeInfoPresenter createPresenter() {
        return new ChangeInfoPresenter(getContext());
    }

    /**
     * Runs from BaseActivity.onCreate after view binding and presenter creation, so both are ready
     * here.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mUserInfo = (UserInfoBean) getIntent().getSerializableExtra("userInfo");
        mCityId = mUserInfo.city_id;
        mEtNickname.setText(mUserInfo.username);
        mTvBirthday.setText(mUserInfo.birthday);
        mTvCity.setText(mUserInfo.city_name);
        Glide.with(this).load(mUserInfo.avatar).apply(mCircleRequestOptions).into(mIvHeadPic);
        mTvTopics.setText(mUserInfo.chat_type);
        // Photo paths are prefixed with PIC_URL, so photo_img "a.jpg" loads from PIC_URL +
        // "a.jpg". A missing extra leaves the strip empty.
        List<AlbumBean> albumList = (List<AlbumBean>) getIntent().getSerializableExtra("albumList");
        List<String> albums = new ArrayList<>();
        if (albumList != null) {
            for (AlbumBean album : albumList) {
                albums.add(Const.PIC_URL + album.photo_img);
            }
        }
        showAlbum(albums);
    }

    /**
     * Clears the strip first, so each call replaces the photos rather than appending. Inflating
     * with attachToRoot false gives iv_1 layout params from mLlAlbum before addView.
     */
    private void showAlbum(List<String> albums) {
        mLlAlbum.removeAllViews();
        for (String url : albums) {
            ImageView iv = (ImageView) getLayoutInflater().inflate(R.layout.iv_1, mLlAlbum, false);
            Glide.with(this).load(url).into(iv);
            mLlAlbum.addView(iv);
        }
    }

    /**
     * Dispatches by view id; this one method serves all six click targets.
     */
    @OnClick({R.id.iv_headPic, R.id.rl_birthday, R.id.rl_city, R.id.rl_album, R.id.rl_topic, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headPic:
                // The popup reports "choose" or "take". Both start PictureSelector with the same
                // request code, so onActivityResult handles gallery and camera alike. The popup is
                // dismissed after any report.
                final PopHeadpic popHeadpic = new PopHeadpic(this);
                popHeadpic.showAtLocation(mIvHeadPic, Gravity.BOTTOM, 0, 0);
                popHeadpic.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object obj) {
                        if ("choose".equals(obj)) {
                            PictureSelector.create(ChangeInfoActivity.this).openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1).selectionMode(PictureConfig.SINGLE).compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
                        } else if ("take".equals(obj)) {
                            PictureSelector.create(ChangeInfoActivity.this).openCamera(PictureMimeType.ofImage())
                                    .compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                        popHeadpic.dismiss();
                    }
                });
                break;
            case R.id.rl_birthday:
                // The type array shows the year, month and day columns and hides hour, minute and
                // second. The picked date is shown as, for example, 2000-01-31.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mTvBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.rl_city:
                showCityPicker();
                break;
            // Request codes 8 and 5 must match the branches in onActivityResult.
            case R.id.rl_album:
                startActivityForResult(MyAlbumActivity.class, 8);
                break;
            case R.id.rl_topic:
                startActivityForResult(TopicChoiceActivity.class, 5);
                break;
            case R.id.tv_edit:
                // Only the nickname is checked. Birthday, city id, avatar path and topics go out
                // as they stand, and an empty string fills the sixth argument.
                String username = mEtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    toast("昵称不能为空");
                    return;
                }
                presenter.changeInfo(rootView, mTvBirthday.getText().toString().trim(), mCityId, username, mAvatarPath, "", mTvTopics.getText().toString(), BaseApp.getModel().getId());
                break;
        }
    }

    /**
     * 省市选择, 选中后向服务器查城市编号
     */
    private void showCityPicker() {
        // GetJsonDataUtil reads "province.json" again on every call. cities is built parallel to
        // provinces, so cities.get(i) holds the city names of provinces.get(i). This is the
        // two-level shape that setPicker takes.
        final List<JsonBean> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "province.json"),
                new TypeToken<List<JsonBean>>() {
                }.getType());
        final List<List<String>> cities = new ArrayList<>();
        for (JsonBean province : provinces) {
            List<String> names = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                names.add(city.getName());
            }
            cities.add(names);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Both indices address the lists: options1 0 and option2 2 show the first province
                // and its third city. The presenter resolves the city id from the same indices and
                // reports it through successGetCityId.
                mTvCity.setText(provinces.get(options1).getPickerViewText() + " " + cities.get(options1).get(option2));
                presenter.getProvinceCode(rootView, options1, option2);
            }
        }).build();
        pvOptions.setPicker(provinces, cities);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing changes unless the result is RESULT_OK, so a cancelled picker or child screen
        // keeps the current values.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                // Only the first selection is used. Its compressed path is taken because
                // compress(true) was requested.
                mAvatarPath = selectList.get(0).getCompressPath();
                Glide.with(this).load(mAvatarPath).apply(mCircleRequestOptions).into(mIvHeadPic);
            }
        } else if (resultCode == RESULT_OK && requestCode == 8) {
            // The "albums" list from the album screen replaces the whole strip.
            showAlbum(data.getStringArrayListExtra("albums"));
        } else if (resultCode == RESULT_OK && requestCode == 5) {
            // The topics list is shown comma-joined, so [a, b] becomes "a,b". That text is sent
            // unchanged on save.
            mTvTopics.setText(TextUtils.join(",", data.getStringArrayListExtra("topics")));
        }
    }

    @Override
    public void successGetCityId(int cityId) {
        mCityId = cityId;
    }

    @Override
    public void successChange() {
        toast("修改成功");
        finish();
    }
}
