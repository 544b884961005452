/*
 * Handles phone registration. The user enters a phone number and requests a code, then enters the
 * code and a password and confirms. Clicks go to RegisterPresenter, which reports back through the
 * RegisterView callbacks. verification starts a 60-second countdown on the code button, and
 * registerSuccess shows a toast and closes the screen. An SMSSDK event handler is registered in
 * initAllMembersView and unregistered in onDestroy. When a code submission completes, it opens
 * FillinActivity with the phone number and password. Text watchers grey out the two buttons until
 * their inputs are filled.
 */
package zykj.com.jinqingliao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.LoginBean;
import zykj.com.jinqingliao.presenter.RegisterPresenter;
import zykj.com.jinqingliao.utils.StringUtil;
import zykj.com.jinqingliao.utils.ToolsUtils;
import zykj.com.jinqingliao.view.RegisterView;

public class RegisterNowActivity extends ToolBarActivity<RegisterPresenter> implements RegisterView<LoginBean> {


    @Bind(R.id.et_Verification_code)
    EditText mEtVerificationCode;
    @Bind(R.id.et_password)
    EditText mEtPassword;
    /**
     * This field is not bound by ButterKnife. It is found in initAllMembersView and stays null
     * until then, so every method that reads it depends on that call having run.
     */
    EditText mEtPhone;
    @Bind(R.id.tv_get_verCode)
    TextView tv_get_verCode;
    @Bind(R.id.bt_confirm)
    Button bt_confirm;

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(getContext());
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_phone_register;
    }

    @Override
    protected String provideTitle() {
        return "手机注册";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public void successGetCityId(int id) {

    }

    @Override
    public void verification() {
        showCheckCodeEnable(false);
    }

    @Override
    public void registerSuccess(LoginBean loginBean) {
        ToolsUtils.toast(getContext(), "注册成功");
        finish();
    }

    @Override
    public void updateUIPostAsyncTask() {
        // Runs on the UI thread from the SMSSDK handler after a code submission completes. The
        // password falls back to an empty string if its field is null.
        String phone = mEtPhone.getText().toString().trim();
        String pwd = mEtPassword != null ? mEtPassword.getText().toString().trim() : "";
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("pwd", pwd);
        startActivity(FillinActivity.class, bundle);
    }

    @OnClick({R.id.tv_get_verCode, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // All three inputs are read before the switch, so both buttons need every input view
        // present, even though the code button only uses the phone number.
        String phone = mEtPhone.getText().toString().trim();
        String pwd = mEtPassword.getText().toString().trim();
        String ma = mEtVerificationCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_verCode:
                // The only check before validphone is called is that the phone number is not
                // empty.
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码");
                    return;
                }
                presenter.validphone(phone);
                break;
            case R.id.bt_confirm:
                // The code is checked before the password, so when both are empty only the code
                // prompt appears. The phone number is not checked again on this path.
                if (TextUtils.isEmpty(ma)) {
                    toast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    toast("请设置密码");
                    return;
                }
                presenter.validDate(ma, phone, pwd);
                break;
        }
    }


    private EventHandler handler;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        findViewById(R.id.tv_agreement).setOnClickListener(v -> startActivity(new Intent(this, WebView3Activity.class).putExtra("num", 2)));
        handler = new EventHandler() {
            // This callback can arrive off the UI thread, so every toast and view change below is
            // posted with runOnUiThread.
            public void afterEvent(final int event, int result, final Object data) {

                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateUIPostAsyncTask();

                            }
                        });

                    } else if (event == 8) {
                        // voice verification code sent
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(RegisterNowActivity.this, "语音验证发送", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(RegisterNowActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                        Log.i("test", "test");

                    }
                } else {
                    ((Throwable) data).printStackTrace();
                    // On failure, data is treated as a Throwable whose message is parsed as JSON.
                    // If the "detail" key is missing, a generic retry message is shown. If the
                    // value is present but empty, no toast appears. If the message is not JSON,
                    // the catch block shows the generic message.
                    Throwable throwable = (Throwable) data;
                    throwable.printStackTrace();
                    Log.i("ssss", throwable.toString());
                    try {
                        JSONObject object = new JSONObject(throwable.getMessage());
                        final String des = object.optString("detail", "验证失败，请重试");
                        if (!StringUtil.isEmpty(des)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(RegisterNowActivity.this, des, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        runOnUiThread(() -> Toast.makeText(RegisterNowActivity.this, "验证失败，请重试", Toast.LENGTH_SHORT).show());
                    }

                }
            }

        };
        // 注册回调监听接口
        SMSSDK.registerEventHandler(handler);
        // The watchers are attached only after mEtPhone has been found, because btnListener reads
        // it.
        btnListener();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops SMSSDK from delivering events to a destroyed activity. Cancelling
        // the timer stops its task from posting further updates.
        SMSSDK.unregisterEventHandler(handler);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * timer is non-null only while a countdown is running. leftTime holds the seconds remaining
     * and is reset to 60 when each countdown starts.
     */
    Timer timer = null;
    private int leftTime = 60;

    /**
     * true enables the code button, stops any countdown and restores the label. false disables the
     * button, cancels any running countdown and starts a new one. Because the old timer is cleared
     * first, repeated calls restart the countdown at 60 instead of stacking timers.
     */
    public void showCheckCodeEnable(boolean enable) {
        tv_get_verCode.setEnabled(enable);
        if (enable) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            tv_get_verCode.setText("获取验证码");
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            updateTimeView();
        }
    }

    //更新view
    public void updateTimeView() {
        // Each tick decrements leftTime on the UI thread. For example, the first tick after one
        // second shows (59s). The 60th tick, about 60 seconds in, reaches 0 and calls
        // showCheckCodeEnable(true), which cancels this timer.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        leftTime--;
                        // Skips the update when the view field has already been cleared.
                        if (tv_get_verCode == null) {
                            return;
                        }
                        if (leftTime <= 0) {
                            showCheckCodeEnable(true);
                            tv_get_verCode.setText("获取验证码");
                        } else {
                            tv_get_verCode.setText("(" + leftTime + "s)");
                        }
                    }
                });
            }
        };
        // A countdown starts only when none is running. If timer is still set, the new task is
        // never scheduled.
        if (timer == null) {
            leftTime = 60;
            timer = new Timer();
            // The first tick comes after one second, and the next ones every second after that.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    private void btnListener() {
        // Greys out the code button and makes it unclickable while the phone number is empty.
        // Clickability is separate from the enabled flag that the countdown toggles.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(editable.toString())) {
                    tv_get_verCode.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_grey));
                    tv_get_verCode.setClickable(false);
                } else {
                    tv_get_verCode.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_pink));
                    tv_get_verCode.setClickable(true);
                }
            }
        });
        // One watcher is shared by the password and code fields and checks all three inputs on any
        // change. Edits to the phone number do not trigger it, so the confirm button only updates
        // when the password or code changes.
        TextWatcher confirmWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = mEtPhone.getText().toString().trim();
                String pwd = mEtPassword.getText().toString().trim();
                String ma = mEtVerificationCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(ma)) {
                    bt_confirm.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_grey));
                    bt_confirm.setClickable(false);
                } else {
                    bt_confirm.setBackground(getResources().getDrawable(R.drawable.shape_oval_solid_pink));
                    bt_confirm.setClickable(true);
                }
            }
        };
        mEtPassword.addTextChangedListener(confirmWatcher);
        mEtVerificationCode.addTextChangedListener(confirmWatcher);

    }
}
