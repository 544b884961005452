/*
 * 我的相册 screen: loads the user's album from the presenter and shows it in a drag-sortable
 * three-column grid. It lets the user add, delete, preview and reorder photos. Adding picks and
 * compresses one image, uploads it (successUpdate), then saves the returned path to the album
 * (successAlbum), which refetches the list. Reordering stores the grid's new order as JSON in
 * SPUtils, deletes the whole server album, then re-saves every entry in the new order from
 * SuccessdeleteAll. Leaving through back returns the current URLs to the caller.
 */
package zykj.com.jinqingliao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.Const.Const;
import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.AlbumDragAdapter;
import zykj.com.jinqingliao.adapter.AlbumShowAdapter;
import zykj.com.jinqingliao.base.BasePopupWindow;
import zykj.com.jinqingliao.base.ToolBarNoBackActivity;
import zykj.com.jinqingliao.beans.AlbumBean;
import zykj.com.jinqingliao.pop.PopDeletePic;
import zykj.com.jinqingliao.presenter.AlbumUpdatePresenter;
import zykj.com.jinqingliao.utils.SPUtils;
import zykj.com.jinqingliao.view.AlbumView;
import zykj.com.jinqingliao.widget.DragSortGridView;

public class MyAlbumActivity extends ToolBarNoBackActivity<AlbumUpdatePresenter>
        implements AlbumView<List<String>>, AdapterView.OnItemClickListener {

    // 选择相册图片的请求码
    private static final int REQUEST_PICK_PHOTO = 6;

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.rv_album_show)
    DragSortGridView dgv;
    @Bind(R.id.tv_edit)
    TextView tv_edit;
    @Bind(R.id.ll_text)
    LinearLayout ll_text;
    @Bind(R.id.tv_head)
    TextView tv_head;

    /**
     * Holds the server path from the latest upload until successAlbum consumes it, then is reset
     * to null.
     */
    private String albumUrls;// 相册集合

    private AlbumShowAdapter mAlbumShowAdapter;
    private AlbumDragAdapter mDragAdapter;

    /**
     * Full display URLs (Const.PIC_URL plus stored path) backing the grid; after successgetAlbum
     * index i matches albumList index i.
     */
    private List<String> mAlbums = new ArrayList<>();
    private List<String> mAlbumsDrag = new ArrayList<>();
    private List<String> mAlbumsLocal = new ArrayList<>();
    /**
     * Server records whose ids are used for single deletes; kept aligned with mAlbums by removing
     * at the same position.
     */
    private List<AlbumBean> albumList = new ArrayList<>();
    private List<String> photoList = new ArrayList<>();
    private List<LocalMedia> selectList;
    /**
     * One reused bundle for preview extras; it is cleared before each use.
     */
    private Bundle mBundle;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_album;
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
    public AlbumUpdatePresenter createPresenter() {
        return new AlbumUpdatePresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        initView();
        // The album request's result comes back in successgetAlbum, which builds the grid.
        presenter.getAlbum(rootView);

    }

    private void initView() {
        tv_head.setText("我的相册");
        mBundle = new Bundle();

    }

    /**
     * 选择图片
     *
     * @param isShow 是否显示圆形裁剪框
     */
    private void choosePic(boolean isShow, int requestCode) {
        // Single selection with min and max of 1, cropping and compression enabled, so the result
        // holds exactly one item with a compressed path; isShow only toggles the circular dim
        // layer.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(true)
                .compress(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(isShow)
                .isDragFrame(true)
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_PHOTO:
                    // In single mode the list has one item, so index 0 is the picked image; its
                    // upload result arrives in successUpdate.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    presenter.updateFiles(rootView, selectList.get(0).getCompressPath());
                    break;

            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setDataBack();
                break;
            // Finishing without setResult returns RESULT_CANCELED, unlike the back arrow, which
            // sends the album data.
            case R.id.tv_edit:
                finish();
                break;
        }
    }

    @Override
    public void successAlbum(List<String> data) {
        // After an upload, albumUrls is set and its full URL is appended. Clearing it afterwards
        // stops the same path being added again. After a reorder save, albumUrls is null and only
        // the refetch runs.
        if (!TextUtils.isEmpty(albumUrls)) {
            mAlbums.add(Const.PIC_URL + albumUrls);
            mDragAdapter = new AlbumDragAdapter(getContext(), mAlbums);
            dgv.setAdapter(mDragAdapter);
            mDragAdapter.notifyDataSetChanged();
            albumUrls = null;
        }
        // successgetAlbum clears mAlbums and rebuilds it from the server, replacing the locally
        // appended entry.
        presenter.getAlbum(rootView);// 保存后重取相册, albumList 的 id 随之更新
    }

    private void setDataBack() {
        Intent intent = new Intent();
        intent.putExtra("albumUrls", albumUrls);
        // The cast holds because mAlbums is created as an ArrayList and never reassigned.
        intent.putStringArrayListExtra("albums", (ArrayList<String>) mAlbums);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void successUpdate(String data) {
        // A null upload result is dropped; otherwise the path is saved into the album, whose
        // success is successAlbum.
        if (data != null) {
            albumUrls = data;
            presenter.updateAlbum(rootView, albumUrls);
        }
    }


    @Override
    public void successgetAlbum(List<AlbumBean> data) {
        // Rebuilt from scratch so repeated fetches never duplicate entries.
        mAlbums.clear();
        albumList = data;
        for (AlbumBean s : data) {
            mAlbums.add(Const.PIC_URL + s.photo_img);
        }

        //更新我的相册中的相册
        dgv.setDragModel(1);
        dgv.setNumColumns(3);
        // Keeps one trailing cell out of reordering; onItemClick treats the cell at index
        // mAlbums.size() as the add cell.
        dgv.setFootNoPositionChangeItemCount(1);
        mDragAdapter = new AlbumDragAdapter(getContext(), mAlbums);
        dgv.setAdapter(mDragAdapter);

        dgv.setOnItemClickListener(this);
        dgv.setOnDragSelectListener(new DragSortGridView.OnDragSelectListener() {
            @Override
            public void onDragSelect(View view) {

            }

            @Override
            public void onPutDown(View view) {
                // The order is snapshotted to SPUtils because SuccessdeleteAll, which runs after
                // the server wipe, rebuilds the album from it.
                photoList = mDragAdapter.getAlbumList();
                Gson gson = new Gson();
                String json = gson.toJson(photoList);
                SPUtils.put(getContext(), "photoList", json);
                presenter.deleteAllAlbum(rootView);

            }
        });
    }


    /**
     * The list argument is ignored; the order saved by onPutDown is the source.
     */
    @Override
    public void SuccessdeleteAll(List<AlbumBean> list) {
        String result = "";
        mAlbums.clear();
        String json = (String) SPUtils.get(getContext(), "photoList", "");
        Gson gson = new Gson();
        List<String> userList = gson.fromJson(json,
                new TypeToken<List<String>>() {
                }.getType());
        for (int i = 0; i < userList.size(); i++) {
            mAlbums.add(userList.get(i));
            // Example: stored entries BASE_URL+"a.jpg" and BASE_URL+"b.jpg" give result
            // "a.jpg,b.jpg". A comma follows each entry but the last, and an empty list gives "".
            String img = userList.get(i).replace(Const.BASE_URL, "");


            if (i < userList.size() - 1) {
                result += img + ",";
            } else {
                result += img;
            }
        }
        mDragAdapter = new AlbumDragAdapter(getContext(), mAlbums);
        dgv.setAdapter(mDragAdapter);
        // Saves the whole reordered album; the success callback is successAlbum, which with
        // albumUrls null just refetches.
        presenter.updateAlbum(rootView, result);

    }

    @Override
    public void onBackPressed() {
        // The system back key also returns data, the same as the back arrow.
        setDataBack();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions 5 and up are rejected first, so at most five photos; with five photos the add
        // cell at index 5 is blocked too.
        if (position >= 5) {
            toast("最多只能上传5张照片");
            return;
        }

        // The cell just past the last photo opens the picker.
        if (position == mAlbums.size()) {
            choosePic(false, REQUEST_PICK_PHOTO);
        } else {
            PopDeletePic popDeletePic = new PopDeletePic(MyAlbumActivity.this);
            popDeletePic.showAtLocation(ll_text, Gravity.BOTTOM, 0, 0);
            popDeletePic.setClickListener(new BasePopupWindow.ClickListener() {
                @Override
                public void onClickListener(Object o) {
                    String s = (String) o;
                    if (s.equals("delete")) {
                        // Only positions backed by a server record trigger a server delete,
                        // skipping entries listed in mAlbumsLocal. The record is removed so later
                        // positions stay aligned with mAlbums.
                        if (position < albumList.size()) {
                            if (!(mAlbumsLocal.size() != 0 && mAlbumsLocal.contains(mAlbums.get(position)))) {
                                presenter.deleteAlbum(rootView, albumList.get(position).id);
                                albumList.remove(position);
                            }
                        }
                        // The display entry is removed even when no server delete was sent.
                        mAlbums.remove(position);
                        mDragAdapter.notifyDataSetChanged();
                        popDeletePic.dismiss();
                    } else if (s.equals("show")) {
                        // Clearing first keeps earlier keys from reaching PicActivity, which
                        // receives only the tapped position.
                        mBundle.clear();
                        mBundle.putInt("position", position);
                        startActivity(PicActivity.class, mBundle);
                    }
                }
            });
        }
    }


}
