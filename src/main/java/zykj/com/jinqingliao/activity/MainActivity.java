/*
 * Hosts the main screen's three bottom tabs in one content frame. Switching tabs shows one
 * fragment and hides the others instead of replacing them, so each tab keeps its state. The radio
 * group drives the switch through onCheckedChanged. Each fragment is added once under the tag
 * "tab" plus its index, which lets a recreated activity find the same instances again. The static
 * mMainActivity gives other code the current instance.
 */
package zykj.com.jinqingliao.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.Bind;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseActivity;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.fragment.ChatFragment;
import zykj.com.jinqingliao.fragment.HomeFragment;
import zykj.com.jinqingliao.fragment.MyFragment;

/**
 * 主界面: 底部 夜聊 / 消息 / 我的 三个标签
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public static MainActivity mMainActivity;

    @Bind(R.id.rg_main)
    RadioGroup mRgMain;
    /**
     * The order is fixed as 0 home, 1 chat, 2 my, matching the index chosen in onCheckedChanged
     * and the "tab" + i tags.
     */
    private Fragment[] mFragments = {new HomeFragment(), new ChatFragment(), new MyFragment()};

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mMainActivity = this;
        for (int i = 0; i < mFragments.length; i++) { // a recreated screen gets its tabs back from the fragment manager
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                mFragments[i] = restored;
            }
        }
        // The listener must be set before check, so that checking the home button runs
        // onCheckedChanged and shows the first tab.
        mRgMain.setOnCheckedChangeListener(this);
        mRgMain.check(R.id.tb_home);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the chat and my buttons falls back to index 0, the home tab.
        int index = checkedId == R.id.tb_chat ? 1 : checkedId == R.id.tb_my ? 2 : 0;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                if (!mFragments[i].isAdded()) {
                    transaction.add(R.id.fl_content, mFragments[i], "tab" + i);
                }
                transaction.show(mFragments[i]);
            } else if (mFragments[i].isAdded()) {
                transaction.hide(mFragments[i]);
            }
        }
        // Runs the transaction at once, so isAdded() is already true at the next switch. Allowing
        // state loss keeps a switch after the state was saved from throwing.
        transaction.commitNowAllowingStateLoss();
    }
}
