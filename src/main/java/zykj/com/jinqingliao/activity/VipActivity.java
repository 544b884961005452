/*
 * Shows the membership recharge screen as swipeable tabs under a title taken from the user's name.
 * initAllMembersView loads the tab titles from a string array and builds a state pager adapter
 * whose page count and titles come from that array. It attaches the adapter to the pager and the
 * tab strip, and wires the back image to finish. Each page's fragment comes from FragmentFactory
 * by position.
 */
package zykj.com.jinqingliao.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.astuetz.PagerSlidingTabStripExtends;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BaseFragment;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.factory.FragmentFactory;
import zykj.com.jinqingliao.utils.LogUtils;

/**
 * 会员充值
 */

public class VipActivity extends ToolBarActivity {
    @Bind(R.id.recharge_tabs)
    PagerSlidingTabStripExtends recharge_tabs;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        // The title is the current user's username from the app-wide model, not a fixed label.
        return BaseApp.getModel().getUsername();
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_vip;
    }

    private MainFragmentStateAdapter mAdapter;
    /**
     * Holds the titles loaded from R.array.vip_titles; the adapter's count and page titles both
     * read this array, so its length is the number of tabs.
     */
    private String[] mMainTitles;

    @Bind(R.id.recharge_vg)
    ViewPager viewPager;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Titles must be loaded before setAdapter, because the pager asks the adapter for getCount
        // at once and would see zero pages while this is still null.
        mMainTitles = getResources().getStringArray(R.array.vip_titles);
        mAdapter = new MainFragmentStateAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Must follow setAdapter, because the tab strip reads its tab titles from the pager's
        // adapter.
        recharge_tabs.setViewPager(viewPager);
        // Keeps up to two pages on each side of the current one alive, so with three or fewer tabs
        // every page stays created while swiping.
        viewPager.setOffscreenPageLimit(2);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Bind(R.id.iv_back)
    ImageView iv_back;

    class MainFragmentStateAdapter extends FragmentStatePagerAdapter {

        public MainFragmentStateAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Asks the factory for the page fragment, passing the position and the fixed second
            // argument 5. The state adapter calls this again when a page that was destroyed comes
            // back into range.
            BaseFragment fragment = FragmentFactory.getFragment(position, 5);
            LogUtils.e("初始化" + mMainTitles[position]);
            return fragment;
        }

        @Override
        public int getCount() {
            // Returns 0 before the titles are loaded, so the pager shows no pages instead of
            // failing on a null array.
            if (mMainTitles != null) {
                return mMainTitles.length;
            }
            return 0;

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position runs from 0 to getCount()-1, so the index stays inside the titles array.
            return mMainTitles[position];
        }
    }
}
