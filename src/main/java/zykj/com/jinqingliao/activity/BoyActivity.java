/*
 * Hosts a tabbed pager whose titles come from a string array and whose pages come from
 * FragmentFactory, plus a back button and a say-hello shortcut. During setup it asks the presenter
 * for the user's info. The UserInfoBean that arrives in model is used only to store the VIP type
 * in the shared BaseApp model. The tab strip is attached after the adapter is set, so it can read
 * the page titles.
 */
package zykj.com.jinqingliao.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStripExtends;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.base.BaseFragment;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.UserInfoBean;
import zykj.com.jinqingliao.factory.FragmentFactory;
import zykj.com.jinqingliao.presenter.MyPresenter;
import zykj.com.jinqingliao.utils.LogUtils;
import zykj.com.jinqingliao.view.EntityView;

public class BoyActivity extends ToolBarActivity<MyPresenter> implements EntityView<UserInfoBean> {


	private String[] mMainTitles;
	@Bind(R.id.home_tabs)
	PagerSlidingTabStripExtends mHomeTabs;
	@Bind(R.id.home_vg)
	ViewPager mHomeVg;
	private MainFragmentStateAdapter mAdapter;
	private boolean isBoy;
	@Bind(R.id.tv_sayhello)
	TextView tv_sayhello;

	@Override
	public MyPresenter createPresenter() {
		return new MyPresenter();
	}
	@Override
	protected void initAllMembersView() {
		super.initAllMembersView();
		initView();
		initTabView();
	}

	private void initView() {
		presenter.getUserInfo(rootView);
	}

	private void initTabView() {
		// Titles must be loaded before the adapter is created and set, because getCount and
		// getPageTitle read mMainTitles; the array length fixes the number of pages.
		mMainTitles = getResources().getStringArray(R.array.boy_titles);
		mAdapter = new MainFragmentStateAdapter(getSupportFragmentManager());
		mHomeVg.setAdapter(mAdapter);
		mHomeTabs.setViewPager(mHomeVg);
		mHomeVg.setOffscreenPageLimit(0);
	}

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_boy;
	}

	@Override
	protected String provideTitle() {
		return "夜聊";
	}

	@Override
	protected String provideButton() {
		return null;
	}

	@OnClick({R.id.iv_back, R.id.tv_sayhello})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_sayhello:
			// Unlike iv_back, this opens a new screen and keeps this one on the stack.
			startActivity(SayHelloActivity.class);
			break;
		}
	}

	@Override
	public void model(UserInfoBean data) {
		BaseApp.getModel().setVipType(data.isvip_type);
	}

	class MainFragmentStateAdapter extends FragmentStatePagerAdapter {

		public MainFragmentStateAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Each position maps to a page through FragmentFactory with the fixed second argument
			// 3; for example, position 1 yields FragmentFactory.getFragment(1,3).
			BaseFragment fragment = FragmentFactory.getFragment(position,3);
			LogUtils.e("初始化"+mMainTitles[position]);
			return fragment;
		}

		@Override
		public int getCount() {
			// A null title array gives zero pages instead of a crash.
			return mMainTitles == null ? 0 : mMainTitles.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mMainTitles[position];
		}

	}




}
