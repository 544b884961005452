/*
 * Fragment counterpart of BaseActivity. It inflates its layout, binds views and attaches the
 * presenter once, then keeps the root view across onCreateView calls. Its dialog, toast,
 * start-activity and finish helpers go through the host activity.
 */
package zykj.com.jinqingliao.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import zykj.com.jinqingliao.utils.ToolsUtils;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    public P presenter;
    public View rootView;
    private ProgressDialog mDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates, binds, attaches the presenter and runs initAllMembersView.
        // Later calls return the cached root, first detaching it from any old parent because a
        // view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(provideContentViewId(), container, false);
            ButterKnife.bind(this, rootView);
            presenter = createPresenter();
            if (presenter != null) {
                presenter.attachView(this);
            }
            initAllMembersView(rootView);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    public abstract P createPresenter();

    protected abstract int provideContentViewId();

    protected void initAllMembersView(View view) {
    }

    @Override
    public void showDialog() {
        // Skipped while detached, since the dialog is built on the activity.
        if (getActivity() == null) return;
        if (mDialog == null) {
            mDialog = new ProgressDialog(getActivity());
            mDialog.setMessage("加载中...");
        }
        mDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void toast(String msg) {
        ToolsUtils.toast(getContext(), msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * Extras are added only when a bundle is given.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void finishActivity() {
        // Does nothing when the fragment has no host activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
