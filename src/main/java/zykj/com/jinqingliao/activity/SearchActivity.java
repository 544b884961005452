/*
 * Screen for finding other users by number or name and starting a video call with one of them. At
 * setup the presenter fetches the current user's profile, which comes back through model and fills
 * the price, VIP and balance fields plus the static Const values. A search from the keyboard's
 * Enter key or the confirm text goes through presenter.searchUser, and the results arrive in
 * successInfo. successInfo switches between the result, search and empty panels, and wires item
 * clicks either to a profile page or to a chain of checks that ends in a RongCallKit video call.
 * Those checks read fields set in model, so they rely on the profile having arrived first.
 */
package zykj.com.jinqingliao.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import io.rong.callkit.RongCallKit;

import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.ResultAdapter;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.pop.PopCharge;
import zykj.com.jinqingliao.pop.PopNotSayHello2;
import zykj.com.jinqingliao.presenter.SearchPresenter;
import zykj.com.jinqingliao.utils.TextUtil;
import zykj.com.jinqingliao.view.UserView;
import zykj.com.jinqingliao.widget.TabButton;

/**
 * Implements UserView so the presenter can push search results (successInfo) and the user's own
 * profile (model) back into this screen.
 */
public class SearchActivity extends ToolBarActivity<SearchPresenter>implements UserView<List<UserInfoBean>>{
    @Bind(R.id.tb_number)
    TabButton mTbNumber;
    @Bind(R.id.tb_name)
    TabButton mTbName;
    @Bind(R.id.tv_ok)
    TextView tv_ok;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.rv_search_result)
    RecyclerView rv_search_result;
    private ResultAdapter mAdapter;
    /**
     * Every search here requests page 1 with 15 entries; both are constants, so later pages are
     * never requested from this screen.
     */
    private static final int PAGE =1;
    private static final int SIZE =15;

    @Bind(R.id.ll_result)
    LinearLayout ll_result;
    @Bind(R.id.ll_search)
    LinearLayout ll_search;
    @Bind(R.id.ll_nothing)
    LinearLayout ll_nothing;
    @Bind(R.id.iv_clear)
    ImageView iv_clear;
    /**
     * mUserInfo and the prices below stay null or 0 until model runs; the call checks and the
     * recharge bundle read them.
     */
    private UserInfoBean mUserInfo;
    private double mVideo_price;
    private String mIs_kong_video;
    private Bundle mBundle;
    private String mIsvip_type;
    private double mVoice_price;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return "确定";
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Requests the user's own profile first; the answer arrives later through model, so the
        // fields the call checks use are unset until then.
        presenter.getUserInfo(rootView);
        initListener();
        initEdit();
    }

    private void initListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear icon only while the field has text; INVISIBLE rather than GONE keeps
            // its space, so the layout does not shift as text comes and goes.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    iv_clear.setVisibility(View.INVISIBLE);
                }else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also resets the panels to the search view, undoing whatever successInfo
                // last showed.
                et_search.setText("");
                ll_result.setVisibility(View.GONE);
                ll_search.setVisibility(View.VISIBLE);
                ll_nothing.setVisibility(View.GONE);
            }
        });
    }

    private void initEdit() {
        et_search.setOnKeyListener(new View.OnKeyListener() {
            // Any Enter key event hides the keyboard and is consumed by returning true, so the
            // field never gets a newline; other keys pass through to the EditText.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //Enter
                if (keyCode==KeyEvent.KEYCODE_ENTER) {
                    //隐藏软键盘
                    InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

                    String search = et_search.getText().toString().trim();
                    // The text is trimmed, so input made only of spaces counts as empty.
                    if (TextUtils.isEmpty(search)){
                        toast("搜索内容不能为空");
                    }else if (event.getAction() == KeyEvent.ACTION_UP) {
                        presenter.searchUser(rootView, PAGE, SIZE, search);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tb_number,R.id.tb_name,R.id.tv_ok})
    public void onViewClicked(View view)  {
        // Trimmed once up front; only the tv_ok branch uses it.
        String search = et_search.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tb_number:
                // The tabs only swap text colours here, with the selected one white and the other
                // black; the active mode is read later from mTbNumber.isChecked().
                mTbName.setTextColor(getResources().getColor(R.color.black));
                mTbNumber.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.tb_name:
                mTbName.setTextColor(getResources().getColor(R.color.white));
                mTbNumber.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv_ok:
                if (TextUtils.isEmpty(search)) {
                    toast("搜索内容不能为空");
                    return;
                }
                // In number mode the text must pass TextUtil.isNumeric before searching; name mode
                // sends any non-empty text.
                if (mTbNumber.isChecked()){
                    if (!TextUtil.isNumeric(search)) {
                        toast("聊号必须为数字");
                        return;
                    }
                }
                presenter.searchUser(rootView, PAGE, SIZE, search);
                break;
        }
    }

    @Override
    public void successInfo(final List<UserInfoBean> data) {
        // A non-empty list shows the result panel and an empty one shows the nothing-found panel;
        // the search panel is hidden either way.
        if (data.size()!=0){
            ll_result.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.GONE);
            ll_nothing.setVisibility(View.GONE);
            // A grid with one column, so results lay out as a single vertical list.
            GridLayoutManager manager = new GridLayoutManager(getContext(),1);
            rv_search_result.setLayoutManager(manager);
            // A new adapter is made for each result set, so every search replaces the previous
            // list and its click listener.
            mAdapter = new ResultAdapter(this);
            mAdapter.setDetailList(data);
            rv_search_result.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new ResultAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The clicked user's id as a string, used both as the profile key and as the
                    // call target.
                    String id="" + data.get(position).id;
                    Bundle bundle = new Bundle();
                    // The adapter reports which child view was tapped; only the avatar and the
                    // video button are handled, and taps on other views do nothing.
                    switch (view.getId()){
                        case R.id.iv_headPic:
                            bundle.putString("other_id",id);
                            startActivity(UserPageActivity.class,bundle);
                            break;
                        case R.id.bt_video:
                            // Both ids are turned into strings before comparing; a user cannot
                            // call themselves.
                            if ((""+BaseApp.getModel().getId()).equals(""+data.get(position).id)){
                                toast("不能跟自己视频");
                                return;
                            }
                            // The checks depend on the caller's sex. A female caller may not call
                            // another female user, the callee's buy_talk_money must exist and be
                            // at least the caller's own video price, and a caller whose isvip_type
                            // is "0" gets the VIP popup instead. For example, a callee balance of
                            // 30 against mVideo_price 50 stops here with the low-balance toast.
                            if ("女".equals(BaseApp.getModel().getSex())){
                                if ("女".equals(data.get(position).sex)){
                                    toast("为了减少对对方打扰，不支持女用户拨打给女用户!");
                                    return;
                                }
                                if (data.get(position).wallet.buy_talk_money == null){
                                    toast("对方聊币不足，请稍后再拨");
                                    return;
                                }
                                if (Double.parseDouble(data.get(position).wallet.buy_talk_money) < mVideo_price){
                                    toast("对方聊币不足，请稍后再拨");
                                    return;
                                }
                                // Tapping the popup opens VipActivity with the stored profile; the
                                // call is not placed either way.
                                if ("0".equals(mIsvip_type)){
                                    PopNotSayHello2 popNotSayHello = new PopNotSayHello2(SearchActivity.this);
                                    popNotSayHello.showAtLocation(mTbName, Gravity.CENTER,0,0);
                                    popNotSayHello.setClickListener(new BasePopupWindow.ClickListener() {
                                        @Override
                                        public void onClickListener(Object object) {
                                            Bundle mBundle = new Bundle();
                                            mBundle.putSerializable("userInfo", mUserInfo);
                                            startActivity(VipActivity.class, mBundle);
                                        }
                                    });
                                    return;
                                }
                            }else {
                                // Any other caller may not call a male user, and the callee must
                                // not have is_kong_video "0". The caller's balance in
                                // Const.TALK_MONEY must also cover the callee's video price;
                                // otherwise the recharge popup appears. For example, TALK_MONEY 20
                                // against a price of 30 opens PopCharge.
                                if ("男".equals(data.get(position).sex)){
                                    toast("为了减少对对方打扰，不支持男用户拨打给男用户!");
                                    return;
                                }
                                if ("0".equals(data.get(position).is_kong_video)){
                                    toast("对方视频处于忙碌状态");
                                    return;
                                }
                                double video = Double.parseDouble(data.get(position).video_marked_price);
                                if (Const.TALK_MONEY < video ){
                                    final PopCharge mPopCharge = new PopCharge(SearchActivity.this);
                                    mPopCharge.showAtLocation(mTbName, Gravity.CENTER,0,0);
                                    mPopCharge.setClickListener(new BasePopupWindow.ClickListener() {
                                        @Override
                                        public void onClickListener(Object object) {
                                            // Builds the recharge bundle from the profile stored
                                            // by model, with choose fixed to "0". This assigns the
                                            // activity field mBundle, not a local variable.
                                            mBundle = new Bundle();
                                            mBundle.clear();
                                            mBundle.putString("total_money", mUserInfo.wallet.buy_talk_money);
                                            mBundle.putString("username", mUserInfo.username);
                                            mBundle.putString("vip", mUserInfo.isvip_type);
                                            mBundle.putString("choose", "0");
                                            startActivity(RechargeActivity.class,mBundle);
                                        }
                                    });
                                    return;
                                }
                            }
                            // Reached only after the sex-specific checks pass; an is_xian value of
                            // "0" stops the call for either caller.
                            if ("0".equals(data.get(position).is_xian)){
                                toast("对方不在线");
                                return;
                            }
                            // The extra string joins caller id, caller sex and two prices with
                            // dots. A female caller sends her own video and voice prices; any
                            // other caller sends the callee's marked prices. For example, id 12
                            // with prices 50.0 and 30.0 gives 12.女.50.0.30.0.
                            if ("女".equals(BaseApp.getModel().getSex())){
                                RongCallKit.startSingleCall(getContext(),
                                        id, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO,
                                        BaseApp.getModel().getId()+"."+BaseApp.getModel().getSex()+"."+mVideo_price+"."+mVoice_price,
                                        2);
                            }else {
                                RongCallKit.startSingleCall(getContext(),
                                        id, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO,
                                        BaseApp.getModel().getId()+"."+BaseApp.getModel().getSex()+"."+data.get(position).video_marked_price+"."+data.get(position).voice_marked_price,
                                        2);
                            }
                            break;
                    }
                }
            });
        }else {
            ll_result.setVisibility(View.GONE);
            ll_search.setVisibility(View.GONE);
            ll_nothing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void successGive(String object) {

    }

    @Override
    public void model(UserInfoBean object) {
        // Called with the profile requested in initAllMembersView. It stores the tape count and
        // balance in static Const fields shared beyond this instance and parses the price strings;
        // a non-numeric value makes parseInt or parseDouble throw.
        mUserInfo = object;
        Const.TAP_NUM = Integer.parseInt(mUserInfo.tape_num);
        Const.TALK_MONEY = Double.parseDouble(mUserInfo.wallet.buy_talk_money);
        mVideo_price = Double.parseDouble(mUserInfo.video_marked_price);
        mVoice_price = Double.parseDouble(mUserInfo.voice_marked_price);
        mIs_kong_video = mUserInfo.is_kong_video;
        mIsvip_type = mUserInfo.isvip_type;
    }
}
