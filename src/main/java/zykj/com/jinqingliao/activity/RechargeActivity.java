/*
 * Shows a tabbed pager whose page count and tab titles come from the recharge_titles string array.
 * Each page's fragment is built by FragmentFactory from its position. initAllMembersView loads the
 * titles, sets the adapter, links the tab strip to the pager and then picks the start page from
 * the "choose" intent extra. The back icon closes the screen.
 */
package zykj.com.jinqingliao.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.astuetz.PagerSlidingTabStripExtends;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseFragment;
import zykj.com.jinqingliao.base.BasePresenter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.factory.FragmentFactory;
import zykj.com.jinqingliao.utils.LogUtils;

public class RechargeActivity extends ToolBarActivity {
    @Bind(R.id.recharge_tabs)
    PagerSlidingTabStripExtends recharge_tabs;
    @Bind(R.id.iv_back)
    ImageView iv_back;
    private String[] mMainTitles;
    private MainFragmentStateAdapter mAdapter;
    @Bind(R.id.recharge_vg)
    ViewPager viewPager;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The titles must be loaded before the adapter is set, because getCount, getItem and
        // getPageTitle all read mMainTitles.
        mMainTitles = getResources().getStringArray(R.array.recharge_titles);
        mAdapter = new MainFragmentStateAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // The tab strip gets its tabs from the pager's adapter, so the adapter is set first.
        recharge_tabs.setViewPager(viewPager);
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(2);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Picks the start page. "1" selects the second page, while "0", any other value or a
        // missing "choose" key selects the first. With no extras at all, setCurrentItem is never
        // called and the pager stays on its default page.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String choose = extras.getString("choose");
            if (choose != null) {
                if (choose.equals("0"))
                    viewPager.setCurrentItem(0);
                else if (choose.equals("1")) {
                    viewPager.setCurrentItem(1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            } else {
                viewPager.setCurrentItem(0);
            }
        }
    }


    /**
     * FragmentStatePagerAdapter may destroy pages that are out of range and later recreate them.
     * In that case getItem runs again for the same position and builds a new fragment.
     */
    class MainFragmentStateAdapter extends FragmentStatePagerAdapter {

        public MainFragmentStateAdapter(android.support.v4.app.FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            BaseFragment fragment = FragmentFactory.getFragment(position,4);
            LogUtils.e("初始化" + mMainTitles[position]);
            return fragment;
        }

        @Override
        public int getCount() {
            // Returns 0 while the titles are not loaded. This keeps the pager from calling getItem
            // or getPageTitle, which index mMainTitles without a check.
            return mMainTitles != null ? mMainTitles.length : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMainTitles[position];
        }
    }
}
