package zykj.com.jinqingliao.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStripExtends;
import com.githang.statusbar.StatusBarCompat;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.BoyActivity;
import zykj.com.jinqingliao.activity.RankActivity;
import zykj.com.jinqingliao.activity.SearchActivity;
import zykj.com.jinqingliao.adapter.MyViewPagerAdapter;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BaseFragment;
import zykj.com.jinqingliao.base.ToolBarFragment;
import zykj.com.jinqingliao.factory.FragmentFactory;
import zykj.com.jinqingliao.presenter.HomePresenter;
import zykj.com.jinqingliao.utils.Bun;
import zykj.com.jinqingliao.utils.LogUtils;

/**
 * 功能描述:夜聊
 */
public class HomeFragment extends ToolBarFragment<HomePresenter> {
    @Bind(R.id.home_tabs)
    PagerSlidingTabStripExtends mHomeTabs;
    @Bind(R.id.home_vg)
    ViewPager mHomeVg;
    @Bind(R.id.tv_rank)
    TextView tv_rank;

    private String[] mMainTitles;
    private MyViewPagerAdapter mAdapter;
    private boolean isBoy;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected String provideTitle() {
        return "夜聊";
    }
    @Override
    public HomePresenter  createPresenter() {
        return new  HomePresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        initView();
        initTabView();
    }

    private void initView() {
        if (BaseApp.getModel().getSex().equals("男")){
            isBoy=true;
            tv_rank.setText("榜单");
        }else {
            isBoy=false;
            tv_rank.setText("男生");
        }
        StatusBarCompat.setStatusBarColor(getActivity(), getActivity().getResources().getColor(R.color.colorAccent), false);
    }

    private void initTabView() {
        mMainTitles = getActivity().getResources().getStringArray(R.array.main_titles);
        mAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        mAdapter.addFragment(ActiveFragment.newInstance(new Bun().ok()), "活跃");
        mAdapter.addFragment(NewbeeFragment.newInstance(new Bun().ok()), "新人");//新人
        mAdapter.addFragment(NearbyFragment.newInstance(new Bun().ok()), "附近");//附近
        mHomeVg.setAdapter(mAdapter);
        mHomeTabs.setViewPager(mHomeVg);
        mHomeVg.setOffscreenPageLimit(3);
    }

    @OnClick({R.id.iv_search,R.id.tv_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search://搜索
                startActivity(SearchActivity.class);
                break;
            case R.id.tv_rank://排名
                if (isBoy){
                    startActivity(RankActivity.class);
                }else {
                    startActivity(BoyActivity.class);
                }

                break;
        }
    }

    class MainFragmentStateAdapter extends FragmentStatePagerAdapter {

        public MainFragmentStateAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = FragmentFactory.getFragment(position, 1);
            LogUtils.e("初始化"+mMainTitles[position]);
            return fragment;
        }

        @Override
        public int getCount() {
            return mMainTitles != null ? mMainTitles.length : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMainTitles[position];
        }

    }

}
