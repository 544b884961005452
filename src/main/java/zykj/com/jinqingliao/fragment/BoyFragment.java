/*
 * Shows a single-column list with a banner header, loaded through BoyPresenter, and opens a user's
 * page when an item is tapped. The floating button is hidden during setup; its click handler
 * starts GoTopTask from firstPosition to scroll the list back in steps. Banner taps open a web
 * page or the invite screen, depending on the banner position.
 */
package zykj.com.jinqingliao.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.activity.InviteActivity;
import zykj.com.jinqingliao.activity.UserPageActivity;
import zykj.com.jinqingliao.activity.WebView2Activity;
import zykj.com.jinqingliao.adapter.BoyAdapter;
import zykj.com.jinqingliao.base.SwipeRefreshFragment;
import zykj.com.jinqingliao.beans.BoyBean;
import zykj.com.jinqingliao.presenter.BoyPresenter;
import zykj.com.jinqingliao.utils.SPUtils;

public class BoyFragment extends SwipeRefreshFragment<BoyPresenter, BoyAdapter, BoyBean> implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {


    @Bind(R.id.fab_top)
    LinearLayout fab_top;

    /**
     * Passed to GoTopTask as the position to scroll back from.
     */
    private int firstPosition;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_active;
    }

    @Override
    protected String provideTitle() {
        return "乐聊";
    }

    @Override
    public BoyPresenter createPresenter() {
        return new BoyPresenter(getContext(), 1);
    }

    /**
     * Steps a RecyclerView back toward position 0. For a start of 12, it jumps instantly to 10,
     * then smooth-scrolls to 9, 8, and so on down to 0, about 10 ms apart. A start of 10 or less
     * skips the jump, except that exactly 10 is itself applied as a jump.
     */
    protected class GoTopTask extends AsyncTask<Integer, Integer, String> {
        private RecyclerView recyclerView;
        private static final int STARTPOSITION = 10;

        public GoTopTask(View recyclerView) {
            this.recyclerView = (RecyclerView) recyclerView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Integer... params) {
            int index = params[0];
            while (index >= 0) {
                // Far positions jump straight to STARTPOSITION, then count down smoothly
                if (index > STARTPOSITION) {
                    publishProgress(STARTPOSITION);
                    index = STARTPOSITION;
                } else {

                    publishProgress(index);
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                index--;
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... integers) {
            if (integers[0] == STARTPOSITION) {
                recyclerView.scrollToPosition(integers[0]);
            } else {
                recyclerView.smoothScrollToPosition(integers[0]);
            }
            super.onProgressUpdate(integers);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Hidden for every user right after the parent's setup, with no check on the stored sex.
        fab_top.setVisibility(View.GONE);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        // One column, so both branches of the lookup give 1 span and every position, the header
        // included, takes the full width.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    protected BoyAdapter provideAdapter() {
        // The banner sits in a separately inflated header handed to the adapter. The presenter
        // gets the banner to supply its content, while this fragment fills and handles its items.
        View inflate = View.inflate(getActivity(), R.layout.layout_header, null);
        BGABanner mBanner = (BGABanner) inflate.findViewById(R.id.banner);
        presenter.setBGABanner(mBanner);
        mBanner.setAdapter(this);
        mBanner.setDelegate(this);
        return new BoyAdapter(getContext(), inflate, presenter);

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        Glide.with(this).load(model).into(itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        Bundle bundle = new Bundle();
        bundle.clear();
        bundle.putInt("position", position);
        // Positions 1 and 2 open a web page whose address is read from preferences under "url_1"
        // or "url_2"; every other position opens the invite screen.
        if (position == 1 || position == 2) {
            String url = (String) SPUtils.get(getContext(), "url_" + position, "");
            bundle.putString("url", url);
            startActivity(WebView2Activity.class, bundle);
        } else {
            startActivity(InviteActivity.class);
        }
    }


    @Override
    public void onItemClick(View itemView, int position) {
        // The tapped item's id goes to the user page as other_id.
        String headId = adapter.mData.get(position).id;
        Bundle bundle = new Bundle();
        bundle.putString("other_id", headId);
        startActivity(UserPageActivity.class, bundle);
    }

    @OnClick(R.id.fab_top)
    public void onViewClicked() {
        // Each click creates a new task, because an AsyncTask instance can be executed only once.
        new GoTopTask(recyclerView).execute(firstPosition);
    }
}
