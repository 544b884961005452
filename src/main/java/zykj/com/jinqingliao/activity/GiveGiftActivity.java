/*
 * Lists the sent gifts for the user named by the "other_id" extra. initAllMembersView reads that
 * id and asks the presenter for the gifts. successGetGift receives the result and shows it in a
 * four-column grid.
 */
package zykj.com.jinqingliao.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.GiftShowAdapter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.beans.ArrayGiftBean;
import zykj.com.jinqingliao.beans.GiftDetailBean;
import zykj.com.jinqingliao.presenter.GiftPresenter;
import zykj.com.jinqingliao.view.GiftView;

public class GiveGiftActivity extends ToolBarActivity<GiftPresenter> implements
        GiftView<ArrayGiftBean<GiftDetailBean>> {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public GiftPresenter createPresenter() {
        return new GiftPresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The extra is read through get() and cast, so a value that is not a String throws
        // ClassCastException here.
        String other_id = (String) getIntent().getExtras().get("other_id");
        presenter.getGift(rootView, other_id, 1);
    }

    @Override
    protected String provideTitle() {
        return "送出的礼物";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_give_gift;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public void successGetGift(ArrayGiftBean<GiftDetailBean> giftBeanArrayGiftBean) {
        // Four columns, so nine gifts fill rows of 4, 4 and 1. Each call sets a new adapter,
        // replacing any earlier list.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        GiftShowAdapter giftShowAdapter = new GiftShowAdapter(getContext());
        giftShowAdapter.setDetailList(giftBeanArrayGiftBean);
        mRecyclerView.setAdapter(giftShowAdapter);
    }
}
