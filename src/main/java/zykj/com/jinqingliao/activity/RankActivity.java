/*
 * Coin ranking screen built from tabbed pages. The tab titles come from the rank_titles string
 * array, and their count sets the number of pages. Each page's fragment is created by
 * FragmentFactory from its position. The tab strip follows the pager, and the layout's back icon
 * closes the screen, since no toolbar title or presenter is supplied.
 */
package zykj.com.jinqingliao.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStripExtends;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseFragment;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.factory.FragmentFactory;
import zykj.com.jinqingliao.presenter.RankPresenter;
import zykj.com.jinqingliao.utils.LogUtils;

/**
 * 聊币排行
 */

public class RankActivity extends ToolBarActivity<RankPresenter> {

    /**
     * Set in initTabView. Until then the adapter reports zero pages and getPageTitle must not be
     * reached.
     */
    private String[] mMainTitles;
    private MainFragmentStateAdapter mAdapter;
    @Bind(R.id.home_tabs)
    PagerSlidingTabStripExtends mHomeTabs;
    @Bind(R.id.home_vg)
    ViewPager mHomeVg;
    @Bind(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rank;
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
    public RankPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        initTabView();

    }

    /**
     * 初始化tab
     */
    private void initTabView() {
        mMainTitles = getResources().getStringArray(R.array.rank_titles);
        // The adapter is attached to the pager before the tab strip is pointed at it, because the
        // strip builds its tabs from the pager's adapter. The offscreen limit of 2 then keeps two
        // pages on each side of the current one alive.
        mAdapter = new MainFragmentStateAdapter(getSupportFragmentManager());
        // 设置Adapter
        mHomeVg.setAdapter(mAdapter);
        // 设置ViewPager
        mHomeTabs.setViewPager(mHomeVg);
        //预加载
        mHomeVg.setOffscreenPageLimit(2);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    class MainFragmentStateAdapter extends FragmentStatePagerAdapter {
        public MainFragmentStateAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * This may run again for a position whose fragment was dropped, because this adapter keeps
         * only the saved state for pages beyond the offscreen limit. Each call creates a new
         * fragment and logs its title.
         */
        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = FragmentFactory.getFragment(position, 2);
            LogUtils.e("初始化"+mMainTitles[position]);
            return fragment;
        }

        @Override
        public int getCount() {
            if (mMainTitles != null) {
                return mMainTitles.length;
            } else {
                return 0;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMainTitles[position];
        }
    }
}
