/*
 * Shows a three-page text guide in a ViewPager and reveals the enter button only on the last page.
 * Tapping the button opens PhoneLoginActivity and finishes this screen, so back does not return
 * here.
 */
package zykj.com.jinqingliao.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseActivity;
import zykj.com.jinqingliao.base.BasePresenter;

/**
 * 首次启动的引导页, 最后一页进入登录
 */
public class SplashActivity extends BaseActivity {

    /**
     * Both the page count and the last-page test come from this array's length, so adding a line
     * adds a page and moves the button.
     */
    private static final String[] GUIDES = {"遇见心动的TA", "一对一视频聊天", "各路小仙女陪你说心事"};

    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.bt_enter)
    Button mBtEnter;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Hidden at the start because the pager opens on page 0, which is not the last page.
        mBtEnter.setVisibility(View.GONE);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own TextView, so the view and the object are compared
                // directly.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built on demand, and destroyItem removes them again when the pager
                // drops them.
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                page.setTextSize(24);
                page.setText(GUIDES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three guides, position 2 shows the button and positions 0 and 1 hide it.
                mBtEnter.setVisibility(position == GUIDES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.bt_enter)
    public void onViewClicked() {
        // Finishing here removes the guide from the back stack.
        startActivity(PhoneLoginActivity.class);
        finish();
    }
}
