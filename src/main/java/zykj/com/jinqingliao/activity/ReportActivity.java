/*
 * Shows a fixed list of report reasons, remembers the reason the user last tapped, and sends it
 * for the user given by the other_id extra. The confirm button refuses to submit until a reason is
 * chosen, and after sending the activity closes.
 */
package zykj.com.jinqingliao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.TypeAdapter;
import zykj.com.jinqingliao.base.RecycleViewActivity;
import zykj.com.jinqingliao.beans.ReportBean;
import zykj.com.jinqingliao.presenter.ReportPresenter;

/**
 * 举报界面
 */
public class ReportActivity extends RecycleViewActivity<ReportPresenter, TypeAdapter, ReportBean> {
    private ReportBean mReportBean;
    private String	other_id;
    private String	reportMsg;
    @Bind(R.id.tv_ok)
    TextView	tv_ok;
    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return "举报";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_report;
    }

    @Override
    public ReportPresenter createPresenter() {
        return new ReportPresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The activity must be started with extras containing other_id; without any extras
        // getExtras() returns null and this line throws.
        other_id = getIntent().getExtras().getString("other_id");
        // All nine reasons are created with 0 and handed to the base list through addNews.
        List<ReportBean> list = new ArrayList<>();
        list.add(new ReportBean("诱导我至微信或其他平台", 0));
        list.add(new ReportBean("本人与照片不符", 0));
        list.add(new ReportBean("视频黑屏", 0));
        list.add(new ReportBean("性别作假", 0));
        list.add(new ReportBean("违反法律", 0));
        list.add(new ReportBean("垃圾广告", 0));
        list.add(new ReportBean("色情相关", 0));
        list.add(new ReportBean("骚扰信息", 0));
        list.add(new ReportBean("其他", 0));
        addNews(list, 2);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected TypeAdapter provideAdapter() {
        return new TypeAdapter(getContext());
    }


    @Override
    public void onItemClick(View view, int position) {
        // Only the text of the last tapped item is kept, so tapping another reason replaces it.
        // The button takes the active background on the first choice and keeps it.
        reportMsg = adapter.mData.get(position).str;
        tv_ok.setBackground(getResources().getDrawable(R.drawable.shape_oval_okl));
    }
    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // Without a chosen reason the user gets a prompt and nothing is sent.
        if (TextUtils.isEmpty(reportMsg)) {
            toast("请选择举报内容");
            return;
        }
        // The activity finishes right after issuing the report, without waiting for its result.
        presenter.report(rootView, other_id, reportMsg);
        finish();
    }
}
