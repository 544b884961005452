/*
 * Full-screen album viewer. On setup it asks AlbumPresenter for the album. When the list comes
 * back through successAlbum, it fills a pager with one zoomable PhotoView per photo and jumps to
 * the page named by the caller's "position" extra. The inner adapter builds each page and loads
 * its image with Glide from Const.PIC_URL plus the photo's photo_img. The back icon closes the
 * screen, and the other view callbacks leave it unchanged.
 */
package zykj.com.jinqingliao.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.AlbumBean;
import zykj.com.jinqingliao.presenter.AlbumPresenter;
import zykj.com.jinqingliao.utils.ViewPagerFixed;
import zykj.com.jinqingliao.view.AlbumView;

public class PicActivity extends ToolBarActivity<AlbumPresenter> implements AlbumView<List<AlbumBean>> {

    @Bind(R.id.view_pager)
    ViewPagerFixed mViewPager;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pic;
    }

    @Override
    protected String provideTitle() {
        return "查看相册";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public AlbumPresenter createPresenter() {
        return new AlbumPresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.getAlbum(rootView);
    }

    @Override
    public void successgetAlbum(List<AlbumBean> data) {

    }

    @Override
    public void successAlbum(List<AlbumBean> data) {
        // Defaults to 0, the first photo, when the caller passed no position.
        int position = getIntent().getIntExtra("position", 0);
        try {
            mViewPager.setAdapter(new SamplePagerAdapter(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even if setting the adapter threw above. With a list of 5 and position 3, the
        // pager opens on the fourth photo.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void SuccessdeleteAll(List<AlbumBean> data) {

    }

    @Override
    public void successUpdate(String data) {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    private class SamplePagerAdapter extends PagerAdapter {
        private List<AlbumBean> images;

        public SamplePagerAdapter(List<AlbumBean> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page gets a fresh PhotoView; for example, page 2 loads PIC_URL followed by
            // images.get(2).photo_img. The view is added so it fills the container in both
            // directions.
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(PicActivity.this).load(Const.PIC_URL + images.get(position).photo_img).into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough to match a page to its view.
            return view == object;
        }
    }
}
