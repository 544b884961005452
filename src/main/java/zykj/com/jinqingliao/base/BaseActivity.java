/*
 * Base for the app's screens. onCreate inflates the subclass layout, binds views with ButterKnife,
 * creates and attaches the presenter, then calls initAllMembersView, so subclasses can use views
 * and presenter there. It also supplies the BaseView loading dialog, toast and snackbar helpers,
 * class-based start methods and shared Glide options, and it releases the dialog and bindings in
 * onDestroy.
 */
package zykj.com.jinqingliao.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.utils.ToolsUtils;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * mOptions shows the holder image while loading and on error, mxyOptions also center-crops,
     * and mCircleRequestOptions crops to a circle.
     */
    public static RequestOptions mOptions = new RequestOptions().placeholder(R.mipmap.holder).error(R.mipmap.holder);
    public static RequestOptions mxyOptions = new RequestOptions().placeholder(R.mipmap.holder).centerCrop();
    public static RequestOptions mCircleRequestOptions = new RequestOptions().placeholder(R.mipmap.holder_circle).circleCrop();

    public P presenter;
    public View rootView;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and kept in rootView, so subclasses, their presenters and snb
        // can use it as an anchor view.
        rootView = View.inflate(this, provideContentViewId(), null);
        setContentView(rootView);
        // Binding follows setContentView so the ids resolve, and precedes initAllMembersView so
        // the bound fields are already set.
        ButterKnife.bind(this);
        // A subclass may return null when it has no presenter; attachView is then skipped.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initAllMembersView();
    }

    public abstract P createPresenter();

    protected abstract int provideContentViewId();

    protected void initAllMembersView() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showDialog() {
        // The dialog is created once and reused, and it is not shown while the activity is
        // finishing.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中...");
        }
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void toast(String msg) {
        ToolsUtils.toast(this, msg);
    }

    public void snb(String msg) {
        // Needs rootView, so it works only after onCreate.
        Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * With a null bundle the activity starts with no extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, and unbind releases the
        // ButterKnife bindings.
        dismissDialog();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
