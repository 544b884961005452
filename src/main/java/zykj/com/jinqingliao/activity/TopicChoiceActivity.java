/*
 * Lets the user pick chat topics. The full topic list loads first, then the user's saved topics,
 * and each reply rebuilds a TopicAdapter in a four-column grid over the full list. The second
 * reply passes the saved topics as the chosen list. Saving returns the chosen list to the caller
 * as the "topics" extra and also sends it to the server as one comma-joined string.
 */
package zykj.com.jinqingliao.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.adapter.TopicAdapter;
import zykj.com.jinqingliao.base.ToolBarActivity;
import zykj.com.jinqingliao.presenter.TopicPresenter;
import zykj.com.jinqingliao.view.TopicView;

public class TopicChoiceActivity extends ToolBarActivity<TopicPresenter> implements TopicView<List<String>> {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private List<String> mTotalData = new ArrayList<>();

    private TopicAdapter mTopicAdapter;

    @Override
    public TopicPresenter createPresenter() {
        return new TopicPresenter(getContext());
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        presenter.getTopic(rootView);

    }

    @Override
    protected String provideTitle() {
        return "选择聊天话题";
    }


    @Override
    protected String provideButton() {
        return "保存";
    }

    @Override
    public void successTopic(List<String> info) {
        // The saved topics are requested only after the full list arrives, so successPersonalTopic
        // has mTotalData to build from. Until that reply, the grid uses an adapter with a null
        // chosen list.
        mTotalData = info;


        presenter.getPersonalTopic(rootView);

        GridLayoutManager mLayoutManager1 = new GridLayoutManager(this, 4);
        mLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager1);
        mTopicAdapter = new TopicAdapter(this, mTotalData, null);
        mRecyclerView.setAdapter(mTopicAdapter);

    }

    @Override
    public void successPersonalTopic(List<String> chosenData) {
        // drop empty entries through the iterator so the list can be changed while walking it
        Iterator<String> iterator = chosenData.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next())) {
                iterator.remove();
            }
        }
        // After empty strings are removed, for example ["", "a"] becomes ["a"], the adapter is
        // replaced so that it receives the saved choices.
        mTopicAdapter = new TopicAdapter(this, mTotalData, chosenData);
        mRecyclerView.setAdapter(mTopicAdapter);

    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_topic_choice;
    }

    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
        // Until successTopic has built an adapter there is nothing to save, so the tap is ignored.
        if (mTopicAdapter == null) { //话题未加载
            return;
        }
        for (int i = 0; i < mTopicAdapter.chosenStr.size(); i++) {
            Log.e("获得的item", mTopicAdapter.chosenStr.get(i));
        }

        Intent i = new Intent();
        i.putStringArrayListExtra("topics", mTopicAdapter.getChosenStr());
        setResult(RESULT_OK, i);
        // finish() only schedules the close, so the lines below still run and the topics are still
        // sent to the server.
        finish();

        ArrayList<String> chosenList = mTopicAdapter.getChosenStr();
        // Every topic is followed by a comma, so ["a", "b"] gives "a,b,", and with nothing chosen
        // topics stays empty.
        String topics = "";
        if (chosenList.size() > 0) {
            for (int j = 0; j < chosenList.size(); j++) {
                topics += chosenList.get(j) + ",";
            }
        }

        presenter.setPersonalTopic(rootView, topics);

    }
}
