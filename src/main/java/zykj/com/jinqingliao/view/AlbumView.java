/*
 * Callback contract extending BaseView; the type parameter M types only the successAlbum payload,
 * while the other callbacks take fixed types.
 */
package zykj.com.jinqingliao.view;

import java.util.List;

import zykj.com.jinqingliao.base.BaseView;
import zykj.com.jinqingliao.beans.AlbumBean;

public interface AlbumView<M> extends BaseView {
    void SuccessdeleteAll(List<AlbumBean> o);

    void successAlbum(M o);

    void successgetAlbum(List<AlbumBean> per);

    void successUpdate(String o);
}
