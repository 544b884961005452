/*
 * Settings screen where one click handler dispatches by view id. The targets are other screens,
 * confirmation popups that clear private chats or log the user out, and an update check. The
 * update check posts the encrypted local version to the server and reads a status code from the
 * reply. When the code is 400 it passes the download URL, text and version to the version-check
 * library with custom prompt and progress dialogs; any other code shows PopUpdate. Every popup is
 * anchored on tv_quit, and the HttpParams created in initAllMembersView is reused by each check.
 */
package zykj.com.jinqingliao.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BaseDialog;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.BaseBean;
import zykj.com.jinqingliao.beans.UpdateBean;
import zykj.com.jinqingliao.network.NetManager;
import zykj.com.jinqingliao.pop.PopCache;
import zykj.com.jinqingliao.pop.PopDelete;
import zykj.com.jinqingliao.pop.PopQuit;
import zykj.com.jinqingliao.pop.PopUpdate;
import zykj.com.jinqingliao.presenter.CheckPresenter;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.utils.JsonUtils;
import zykj.com.jinqingliao.view.CheckView;

public class SettingActivity extends ToolBarActivity<CheckPresenter> implements CheckView<List<String>> {

    @Bind(R.id.tv_quit)
    TextView tv_quit;
    private NetManager netManager;
    /**
     * Holds this same activity, so code inside the anonymous callbacks below can reach it where
     * `this` would mean the callback, as in excuteMission(context).
     */
    private SettingActivity context;
    /**
     * Created once and then cleared and refilled on each update check, so it only ever carries the
     * args entry of the latest request.
     */
    private HttpParams mParams;
    /**
     * These three are overwritten by every reply whose code is 400 and feed the UIData built right
     * after.
     */
    private String mDownloadUrl;
    private String mContent;
    private String mVersionName;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        context = this;
        netManager = new NetManager(context);

        if (mParams == null) {
            mParams = new HttpParams();
        }
    }

    @Override
    public CheckPresenter createPresenter() {
        return new CheckPresenter();
    }


    @OnClick({R.id.rl_new_msg, R.id.rl_black_list, R.id.rl_clear_msg, R.id.rl_clean_cache, R.id.rl_usual_question, R.id.rl_check_version, R.id.rl_about_this, R.id.tv_quit})
    public void onViewClicked(View view) {
        // Each case handles one id from the @OnClick list. Because tv_quit is a bound field, it
        // also serves as the anchor view for every popup here.
        switch (view.getId()) {
            case R.id.rl_new_msg:
                startActivity(RemindActivity.class);
                break;
            case R.id.rl_black_list:
                startActivity(MyCallActivity.class);
                break;
            case R.id.rl_clear_msg:
                PopDelete popDelete = new PopDelete(this);
                popDelete.showAtLocation(tv_quit, Gravity.CENTER, 0, 0);
                // The listener is attached after the popup is shown, and the clear runs only when
                // PopDelete calls this listener, not when the popup opens.
                popDelete.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object obj) {
                        // When getInstance is null the confirmation does nothing and no toast
                        // appears. Only PRIVATE conversations are cleared, and the toast shown
                        // depends on which ResultCallback method the SDK calls.
                        if (RongIM.getInstance() != null) {
                            RongIM.getInstance().clearConversations(new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    toast("清除成功");
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode e) {
                                    toast("清除失败，请重试");
                                }
                            }, Conversation.ConversationType.PRIVATE);
                        }
                    }
                });
                break;
            case R.id.rl_clean_cache:
                // 清理缓存
                PopCache popCache = new PopCache(this);
                // No listener is attached here, so this screen does no further work once the popup
                // opens.
                popCache.showAtLocation(tv_quit, Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_usual_question:
                Bundle bundle1 = new Bundle();
                bundle1.clear();
                bundle1.putInt("num", 1);
                startActivity(ContentActivity.class, bundle1);
                break;
            case R.id.rl_check_version:
                versionUpdate();
                break;
            case R.id.rl_about_this:
                startActivity(AboutActivity.class);
                break;
            case R.id.tv_quit:
                PopQuit popQuit = new PopQuit(this, null);
                popQuit.showAtLocation(tv_quit, Gravity.CENTER, 0, 0);
                popQuit.setClickListener(new BasePopupWindow.ClickListener() {
                    @Override
                    public void onClickListener(Object obj) {
                        // Logout order: clear the model held by BaseApp, open PhoneLoginActivity,
                        // then finish both this screen and the MainActivity instance kept in
                        // MainActivity's static field. The push alias is reset last, with a null
                        // callback.
                        BaseApp.getModel().clear();
                        startActivity(PhoneLoginActivity.class);
                        finishActivity();
                        MainActivity.mMainActivity.finish();

                        //Logout
                        JPushInterface.setAlias(SettingActivity.this, "", null);
                    }
                });
                break;
        }
    }


    //检查版本更新
    private void versionUpdate() {
        // Without a network nothing is sent; the user only gets a toast.
        if (netManager.isOpenNetwork()) {
            Map<String, Object> hashMap = new HashMap<>();
            // The local version is the only argument. encryptParams turns the whole map into one
            // string, which travels as the single args form field.
            hashMap.put("oldversion", GeneralUtil.getLocalVersion(getContext()));
            String encodeParams = GeneralUtil.encryptParams(hashMap);
            // clear() drops the previous check's args before the new one is added, since mParams
            // lives as long as the activity.
            mParams.clear();
            mParams.put("args", encodeParams);
            OkGo.<String>post(Const.BASE_URL + "api.php/user/renew")
                    .params(mParams)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The body is parsed twice: first as BaseBean only to read code, then,
                            // when code is 400, as UpdateBean for its datas.
                            int code = JsonUtils.GsonToBean(response.body(), BaseBean.class).code;
                            if (code == 400) {
                                UpdateBean updateBean = JsonUtils.GsonToBean(response.body(), UpdateBean.class);
                                mDownloadUrl = updateBean.datas.downloadurl;
                                mContent = updateBean.datas.content;
                                mVersionName = updateBean.datas.newversion;
                                // downloadOnly builds the DownloadBuilder straight from this
                                // UIData. The title is the fixed prompt plus "V" and newversion,
                                // so newversion 1.2.0 gives a title ending in V1.2.0.
                                DownloadBuilder builder = AllenVersionChecker
                                        .getInstance()
                                        .downloadOnly(
                                                UIData.create().setDownloadUrl(mDownloadUrl)
                                                        .setTitle("是否升级到最新版本 V" + mVersionName)
                                                        .setContent(mContent)
                                        );
                                if (builder != null) {
                                    // Inside this lambda, context is the library's parameter,
                                    // which shadows the activity field. The prompt dialog shows
                                    // only versionBundle's content, the text passed to setContent
                                    // above.
                                    builder.setCustomVersionDialogListener((context, versionBundle) -> {
                                        Dialog dialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_one_layout);
                                        TextView textView = dialog.findViewById(R.id.tv_msg);
                                        textView.setText(versionBundle.getContent());
                                        return dialog;
                                    });
                                    builder.setCustomDownloadingDialogListener(new CustomDownloadingDialogListener() {
                                        @Override
                                        public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                                            Dialog dialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
                                            return dialog;
                                        }

                                        @Override
                                        public void updateUI(final Dialog dialog, int progress, final UIData versionBundle) {
                                            // Each call looks up tv_progress and pb in that
                                            // layout, so both ids must exist there. For example,
                                            // progress 42 sets the bar to 42 and formats
                                            // versionchecklib_progress with 42.
                                            TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                                            ProgressBar progressBar = dialog.findViewById(R.id.pb);
                                            progressBar.setProgress(progress);
                                            tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
                                        }
                                    });
                                    // setForceRedownload(true) is applied to the builder, then
                                    // excuteMission starts the flow with the activity as its
                                    // context.
                                    builder.setForceRedownload(true).excuteMission(context);
                                    builder.setApkDownloadListener(new APKDownloadListener() {
                                        @Override
                                        public void onDownloading(int progress) {

                                        }

                                        @Override
                                        public void onDownloadSuccess(File file) {

                                        }

                                        @Override
                                        public void onDownloadFail() {

                                        }
                                    });

                                }
                            } else {
                                // Any reply code other than 400 shows PopUpdate centred over the
                                // screen.
                                PopUpdate popUpdate = new PopUpdate(SettingActivity.this);
                                popUpdate.showAtLocation(tv_quit, Gravity.CENTER, 0, 0);
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            toast("网络异常");
                        }

                    });
        } else {
            toast("没有可用网络");
        }
    }

    @Override
    protected String provideTitle() {
        return "设置";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void success(List<String> bean) {

    }

}
