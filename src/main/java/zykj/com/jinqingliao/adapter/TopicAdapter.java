/*
 * Shows a list of topic strings as tappable chips and tracks a multiple selection capped at five.
 * The constructor first marks the topics found in the preselected list. After that, each tap on a
 * chip flips its flag in isChosenList, adjusts the count isNum and adds or removes the topic in
 * chosenStr, which getChosenStr hands to the caller. Binding restyles each chip from its flag, so
 * the selection persists through view recycling.
 */
package zykj.com.jinqingliao.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.base.BaseAdapter;
import zykj.com.jinqingliao.utils.TextUtil;

public class TopicAdapter extends BaseAdapter<TopicAdapter.TopicHolder, String> {

    private Context context;

    /**
     * This list hides the inherited mData; getItemCount and binding read this one.
     */
    List<String> mData;

    private boolean isChoose = false;//是否可以选择

    /**
     * Raised and lowered together with every flag change. The tap handler compares it with the cap
     * of 5.
     */
    private int isNum = 0;  //申明一个int值  统计选择数

    private int isPosition;

    List<String> selectData;

    /**
     * One flag per topic, indexed by position in mData. Its size is fixed in the constructor, so
     * the topic list must not grow afterwards or set and get go out of range.
     */
    private List<Boolean> isChosenList = new ArrayList<>();  //标记已选状态

    /**
     * Public and returned as is by getChosenStr, so holders of the reference see later taps.
     */
    public ArrayList<String> chosenStr = new ArrayList<>();   //选中项

    public TopicAdapter(Context context, List<String> data, List<String> selectTopic) {
        super(context);
        this.context = context;
        this.mData = data;
        this.selectData = selectTopic;

        setShowFooter(false);

        isChosenList.clear();
        // Each flag is added before initChosen runs, so that setChosenState has an entry at that
        // index to overwrite.
        for (int i = 0; i < mData.size(); i++) {   //每个话题一个标记, 预选话题只初始化一次
            isChosenList.add(false);

            //如果有预选话题则进行初始化的选择
            if (selectData != null) {
                // Matching uses equals. For example, selectTopic ["music"] with data
                // ["film","music"] marks position 1, sets isNum to 1 and puts "music" into
                // chosenStr.
                initChosen(i);
            }
        }
    }

    @Override
    public TopicHolder createVH(View itemView) {
        return new TopicHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(final TopicHolder holder, final int position) {

        //按选中状态设置样式, 复用的holder可能带着别的话题的样式
        boolean chosen = getChosenState(position);
        // Pink text and background mark a chosen chip and grey marks an unchosen one; the tap
        // handler below applies the same pairs.
        holder.tv_topic.setTextColor(context.getResources().getColor(chosen ? R.color.colorOk2 : R.color.colorTabText));
        holder.tv_topic.setBackground(context.getResources().getDrawable(chosen ? R.drawable.shape_oval_splash_pink : R.drawable.shape_oval_splash_grey));

        TextUtil.setText(holder.tv_topic, mData.get(position));

        // The listener captures this bind's position and holder and is replaced on every rebind,
        // so it acts on the topic last bound to this view.
        holder.tv_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Below the cap a tap toggles the chip; at the cap only deselection is allowed.
                // For example, with 5 chosen, tapping an unchosen chip only shows the toast, while
                // tapping a chosen one drops isNum to 4.
                if (isNum < 5) {    //如果已选择数小于5

                    if (!getChosenState(position)) {    //如果未选中设置为选中

                        holder.tv_topic.setTextColor(context.getResources().getColor(R.color.colorOk2));
                        holder.tv_topic.setBackground(context.getResources().getDrawable(R.drawable.shape_oval_splash_pink));

                        setChosenState(true, position);
                        isNum++;

                        chosenStr.add(mData.get(position));

                    } else {
                        holder.tv_topic.setTextColor(context.getResources().getColor(R.color.colorTabText));
                        holder.tv_topic.setBackground(context.getResources().getDrawable(R.drawable.shape_oval_splash_grey));

                        setChosenState(false, position);
                        isNum--;

                        // Removes by value, taking out the first string in chosenStr that equals
                        // this topic.
                        chosenStr.remove(mData.get(position));

                    }

                } else if (isNum == 5) {    //当总数为5时

                    if (!getChosenState(position)) {

                        Toast.makeText(context, "最多只能选择5个话题", Toast.LENGTH_SHORT).show();
                        return;

                    } else {
                        //反选
                        holder.tv_topic.setTextColor(context.getResources().getColor(R.color.colorTabText));
                        holder.tv_topic.setBackground(context.getResources().getDrawable(R.drawable.shape_oval_splash_grey));

                        setChosenState(false, position);
                        isNum--;

                        chosenStr.remove(mData.get(position));

                    }
                }
            }
        });
    }

    /**
     * Compares one topic position against every preselected string. The flag at that position must
     * already exist.
     */
    private void initChosen(int position) {

        for (int i = 0; i < selectData.size(); i++) {
            if (selectData.get(i).equals(mData.get(position))) {
                setChosenState(true, position);
                isNum++;

                chosenStr.add(mData.get(position));

            }
        }

    }

    //设置选中项
    public void setChosenState(boolean b, int isPosition) {
        // The index must be within the flag list built in the constructor.
        isChosenList.set(isPosition, b);
    }

    //获取选中项
    public boolean getChosenState(int pos) {
        return isChosenList.get(pos);
    }

    //获取选中结果
    public ArrayList<String> getChosenStr() {
        return chosenStr;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.topic_item;
    }

    /**
     * Besides its field, the holder registers itself as the row's click listener and reports the
     * adapter position. Selection taps on tv_topic are handled by the listener set in
     * onBindViewHolder.
     */
    public class TopicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //话题
        @Nullable
        @Bind(R.id.tv_topic)
        TextView tv_topic;

        public TopicHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


}
