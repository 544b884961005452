/*
 * Collects a new user's profile (avatar, nickname, birthday, city, gender and an optional invite
 * code) and submits it through RegisterPresenter. The "type" extra chooses between phone
 * registration and a first login from another account type. On start it reads the extras, asks
 * ShareInstall for an invite code and posts MSG_LOAD_DATA, so mHandler parses the bundled province
 * list on a worker thread; the city picker stays inactive until that parse reports success. Picker
 * and activity results fill the views and fields that the confirm button checks and sends.
 * registerSuccess saves the returned user and opens MainActivity.
 */
package zykj.com.jinqingliao.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.AppGetInfoListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseActivity;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.GetJsonDataUtil;
import zykj.com.jinqingliao.beans.InviteCodeBean;
import zykj.com.jinqingliao.beans.JsonBean;
import zykj.com.jinqingliao.beans.LoginBean;
import zykj.com.jinqingliao.pop.PopHeadpic;
import zykj.com.jinqingliao.presenter.RegisterPresenter;
import zykj.com.jinqingliao.utils.SPUtils;
import zykj.com.jinqingliao.view.RegisterView;
import zykj.com.jinqingliao.widget.PopGenderConfirm;
import zykj.com.jinqingliao.widget.TabButton;

public class FillinActivity extends ToolBarActivity<RegisterPresenter> implements RegisterView<LoginBean> {

    @Bind(R.id.iv_headPic)
    ImageView mIvHeadPic;
    @Bind(R.id.tv_nickname)
    TextView mTvNickname;
    @Bind(R.id.tv_birthday)
    TextView mTvBirthday;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.et_referrer)
    EditText mEtReferrer;
    @Bind(R.id.bt_confirm)
    Button bt_confirm;
    @Bind(R.id.tb_man)
    TabButton mTbMan;
    @Bind(R.id.tb_woman)
    TabButton mTbWoman;
    private List<LocalMedia> selectList;
    private String mNickname;
    /**
     * Local compressed path of a picked or photographed avatar, null until a CHOOSE_REQUEST result
     * arrives; whether it is empty decides which avatar loginFirst receives.
     */
    private String mFilePath;
    private String mBirthday;
    private String mPhone;
    private String mPwd;
    /**
     * Stays 0 until successGetCityId stores a value, and submit sends whatever it holds.
     */
    private int city_id;
    private String mUsername;
    /**
     * 0 selects phone registration with the "phone" and "pwd" extras; any other value selects
     * loginFirst with the "username", "avatar" and "openid" extras and is passed on to it.
     */
    private int mType;
    private String mOpenid;
    private String mAvatar;
    private PopGenderConfirm mPopGenderConfirm;
    private String mCity;
    /**
     * Invite code, taken first from the "ma" key of the ShareInstall data and replaced at submit
     * by the referrer field when that field is not empty.
     */
    private String mCode;
    private String mGender;
    private InviteCodeBean mCodeBean;
    /**
     * Worker that parses the province list; mHandler creates it at most once, so repeated
     * MSG_LOAD_DATA messages never parse twice.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Parallel picker data: options2Items.get(i) holds the city names of province
     * options1Items.get(i), so both lists are indexed by the same first position.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();


    @Override
    public void verification() {

    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The starting intent must carry "type" plus the extras that type needs.
        Bundle extras = getIntent().getExtras();
        mType = extras.getInt("type");
        if (mType != 0) {
            mUsername = extras.getString("username");
            mAvatar = extras.getString("avatar");
            mOpenid = extras.getString("openid");
            // For other account types the nickname and avatar start from the account's own values,
            // and the avatar URL is the fallback loginFirst sends when no local image was picked.
            mTvNickname.setText(mUsername);
            Glide.with(getContext()).load(mAvatar).apply(mCircleRequestOptions).into(mIvHeadPic);
        } else {
            mPhone = extras.getString("phone");
            mPwd = extras.getString("pwd");
        }
        //安装参数获取
        ShareInstall.getInstance().getInfo(getIntent(), new AppGetInfoListener() {
            @Override
            public void onGetInfoFinish(String data) {
                // The callback only sets mCode; empty data, or data without a "ma" key
                // (JSONException), leaves mCode as it was.
                Log.d("ShareInstall", "info = " + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(data);
                    Log.d("bindData-s", json.toString());
                    //绑定邀请码
                    mCode = json.getString("ma");
                    Log.d("bindcode", mCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Starts the province parse through mHandler, and that parse is what finally sets isLoaded
        // and enables the city row.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Set only by mHandler on MSG_LOAD_SUCCESS; until then a tap on the city row does nothing.
     */
    private boolean isLoaded = false;

    /**
     * Shows the install data below a fixed message in a dialog that outside touches cannot close;
     * only the positive button dismisses it.
     */
    private void showInstallDialog(String data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("ShareInstall");
        builder.setMessage(
                "我是来自那个集成了 shareinstall JS SDK 页面的安装，请根据你的需求将我计入统计数据或是根据贵公司App的业务流程处理（如免填邀请码建立邀请关系、自动加好友、自动进入某个群组或房间等）\n" + data);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * One handler for every clickable view, chosen by id; the submit branch returns at the first
     * failed check, so no request goes out with missing fields.
     */
    @OnClick({R.id.iv_headPic, R.id.rl_nickname, R.id.rl_birthday, R.id.rl_city, R.id.bt_confirm, R.id.tb_man, R.id.tb_woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headPic://图片
                final PopHeadpic popHeadpic = new PopHeadpic(FillinActivity.this);
                popHeadpic.showAtLocation(mTvBirthday, Gravity.BOTTOM, 0, 0);
                popHeadpic.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object t) {
                        String data = (String) t;
                        // The popup passes "choose" for the gallery and "take" for the camera, and
                        // any other value leaves it open. Both routes come back through
                        // CHOOSE_REQUEST to onActivityResult, which keeps the cropped, compressed
                        // image.
                        if ("choose".equals(data)) {
                            //选择相册
                            PictureSelector.create(FillinActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .sizeMultiplier(0.5f)
                                    .setOutputCameraPath("/CustomPath")
                                    .enableCrop(true)
                                    .compress(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(true)
                                    .isDragFrame(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                            popHeadpic.dismiss();
                        } else if ("take".equals(data)) {
                            //拍照
                            PictureSelector.create(FillinActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .sizeMultiplier(0.5f)
                                    .setOutputCameraPath("/CustomPath")
                                    .enableCrop(true)
                                    .compress(true)
                                    .circleDimmedLayer(true)
                                    .freeStyleCropEnabled(true)
                                    .isDragFrame(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                            popHeadpic.dismiss();
                        }

                    }
                });
                break;
            case R.id.rl_nickname://修改昵称
                // Request code 101 is matched in onActivityResult, which copies the returned
                // nickname into the view.
                startActivityForResult(ChangeNicknameActivity.class, 101);
                break;
            case R.id.rl_birthday://生日
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // Calendar months count from 0, so (1989, 7, 13) opens the picker on 13 August
                // 1989 and (1900, 0, 1) is 1 January 1900.
                selectedDate.set(1989, 7, 13);
                startDate.set(1900, 0, 1);
                // The range ends today, so no future birthday can be chosen.
                endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
                // The six setType flags show only the year, month and day columns and hide the
                // three time columns.
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The pattern ends in a space, so 13 August 1989 becomes "1989-08-13 ";
                        // the trim at submit removes that space.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");//日期转换
                        String data = format.format(date);//format转换成String格式
                        mTvBirthday.setText(data);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleBgColor(0xfffa67bc)
                        .setSubmitColor(0xffffffff)
                        .setDate(selectedDate)                                              //初始日期
                        .setRangDate(startDate, endDate)                                    //可选时间范围
                        .setCancelColor(0xffffffff)
                        .build();
                pvTime.show();
                break;
            case R.id.rl_city://城市
                if (isLoaded) {
                    showPickerView();
                }
                break;
            case R.id.bt_confirm://提交
                // Values are read back from the views and trimmed, so text made only of spaces
                // counts as empty.
                mNickname = mTvNickname.getText().toString().trim();
                mBirthday = mTvBirthday.getText().toString().trim();
                mCity = mTvCity.getText().toString().trim();
                if (TextUtils.isEmpty(mNickname)) {
                    toast("昵称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBirthday)) {
                    toast("生日不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mCity)) {
                    toast("城市不能为空");
                    return;
                }
                // The two gender branches below keep the buttons mutually exclusive, so at most
                // one is checked when this point is reached.
                if (mTbMan.isChecked() == false && mTbWoman.isChecked() == false) {
                    toast("请选择性别");
                    return;
                }
                if (mTbMan.isChecked()) {
                    mGender = "男";
                } else if (mTbWoman.isChecked()) {
                    mGender = "女";
                }
                // A typed referrer overrides the ShareInstall code; an empty field keeps whatever
                // mCode already holds, which may be null.
                if (mEtReferrer.length() > 0) mCode = mEtReferrer.getText().toString().trim();
                // A non-zero type sends the locally picked file if there is one, otherwise the
                // account's avatar URL; type 0 registers through updateUIPostAsyncTask.
                if (mType != 0) {
                    //其它方式登录
                    if (TextUtils.isEmpty(mFilePath)) {
                        presenter.loginFirst(rootView, mType, mNickname, mAvatar, mOpenid, mBirthday, mGender, city_id, mCode);
                    } else {
                        presenter.loginFirst(rootView, mType, mNickname, mFilePath, mOpenid, mBirthday, mGender, city_id, mCode);
                    }

                } else {
                    updateUIPostAsyncTask();
                }
                break;
            case R.id.tb_man://男
                // Checking this button clears the other one, and the confirmation popup closes on
                // any click; the confirm button turns to the pink drawable once a gender is
                // chosen.
                mTbMan.setChecked(true);
                mTbWoman.setChecked(false);
                mPopGenderConfirm = new PopGenderConfirm(FillinActivity.this, mTvBirthday, "");
                mPopGenderConfirm.showAtLocation(mTvBirthday, Gravity.CENTER, 0, 0);
                mPopGenderConfirm.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object t) {
                        mPopGenderConfirm.dismiss();
                    }
                });
                bt_confirm.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_pink));
                break;
            case R.id.tb_woman://女
                // Same steps as the male branch with the two checks reversed.
                mTbMan.setChecked(false);
                mTbWoman.setChecked(true);
                mPopGenderConfirm = new PopGenderConfirm(FillinActivity.this, mTvBirthday, "");
                mPopGenderConfirm.showAtLocation(mTvBirthday, Gravity.CENTER, 0, 0);
                mPopGenderConfirm.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object t) {
                        mPopGenderConfirm.dismiss();
                    }
                });
                bt_confirm.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_pink));
                break;
            default:
                break;
        }
    }


    @Override
    public void registerSuccess(LoginBean data) {
        // Saves the new id in Const.USER_ID and the "user_id" preference, then sets
        // "complete_login" and copies the returned profile into BaseApp's model. finish then takes
        // this form off the back stack. MainActivity is started before the model is filled, but
        // its launch is handled after this method returns on the main thread.
        toast("注册成功");
        Const.USER_ID = data.id + "";
        SPUtils.put(FillinActivity.this, "user_id", data.id + "");
        startActivity(MainActivity.class);
        SPUtils.put(FillinActivity.this, "complete_login", true);
        BaseApp.getModel().setLogin(true);
        BaseApp.getModel().setId(data.id);
        BaseApp.getModel().setSex(data.sex);
        BaseApp.getModel().setUsername(data.username);
        BaseApp.getModel().setUserPhone(data.mobile);
        BaseApp.getModel().setPassword(data.password);
        BaseApp.getModel().setAvatar(data.avatar);
        BaseApp.getModel().setToken(data.token);
        BaseApp.getModel().setSign(data.ma);
        finish();
    }

    //在主线程中提交注册
    @Override
    public void updateUIPostAsyncTask() {
        // Posting to rootView runs register on the main thread after the current event ends, and
        // the fields are read when the runnable runs, not when it is posted.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                presenter.register(rootView, mPhone, mBirthday, mPwd, city_id, mGender, mCode, mNickname, mFilePath);
            }
        });
    }


    @Override
    public void successGetCityId(int city_id) {
        // A later city pick that leads to another call overwrites the earlier id.
        this.city_id = city_id;
    }

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(FillinActivity.this, new OnOptionsSelectListener() {
            // Only the first two levels are used and options3 is ignored. For options1 = 2 and
            // option2 = 0 the text is the third province's name, a space, then that province's
            // first city.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " "
                        + options2Items.get(options1).get(option2);
                // The picker positions, not the names, go to getProvinceCode.
                mTvCity.setText(tx);
                //选择的省的位置
                presenter.getProvinceCode(rootView, options1, option2);
            }
        })
                .setTitleBgColor(0xfffa67bc)
                .setSubmitColor(0xffffffff)
                .setCancelColor(0xffffffff)
                .build();

        // The second column for province i comes from options2Items.get(i), so the lists must
        // match in length and order.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();

    }

    /**
     * Built while the activity is constructed on the main thread, so messages sent from the parse
     * thread are handled on the main thread; isLoaded is only ever written there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    Toast.makeText(FillinActivity.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 解析数据
     */
    private void initJsonData() {//解析数据
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(FillinActivity.this, "province.json");//获取assets目录下的json文件数据
        // parseData returns an empty list on malformed input, which leaves the picker empty but
        // still reports success.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // options1Items is replaced while options2Items is appended to, so only one parse per
        // activity works; the single-thread guard in mHandler keeps it to one.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(j).getArea() == null
                        || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    for (int k = 0; k < jsonBean.get(i).getCityList().get(j).getArea().size(); k++) {//该城市对应地区所有数据
                        String areaName = jsonBean.get(i).getCityList().get(j).getArea().get(k);
                        city_AreaList.add(areaName);//添加该城市所有地区数据
                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
        }
        // Sent only after both lists are filled, so isLoaded never becomes true while
        // options2Items is shorter than options1Items.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * @param result
     * @return ArrayList<JsonBean> 数据源
     * @Method parseData
     * @Desc Json转成实体
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Each element is decoded into a JsonBean in order. Any exception, such as a non-array
        // string or an element that is not an object, stops the loop and returns the beans decoded
        // so far, possibly none.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the avatar and nickname keep their current values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // In single selection the first item is the picked image; its compressed path
                    // is kept for upload and shown with the circle-crop options.
                    mFilePath = selectList.get(0).getCompressPath();
                    Glide.with(getContext()).load(mFilePath).apply(mCircleRequestOptions).into(mIvHeadPic);
                    break;
                case 101://修改昵称
                    // The "nickname" extra replaces the shown name, which submit reads back.
                    String nickname = data.getStringExtra("nickname");
                    mTvNickname.setText(nickname);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.acitivity_fill_info;
    }

    @Override
    protected String provideTitle() {
        return "完善信息";
    }

}
