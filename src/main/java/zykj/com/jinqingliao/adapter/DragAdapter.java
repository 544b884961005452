package zykj.com.jinqingliao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * description：点中排序
 */
public abstract class DragAdapter extends BaseAdapter {
    /**
     * 点中时调用，传回复制view和当前position
     *
     * @param position
     * @param imageView
     * @param parent
     * @return 如果要使用复制view则返回
     */
    public View copyView(int position, View imageView, ViewGroup parent) {
        return null;
    }

    /**
     * 是否使用复制view，如果是true则使用使用copyView的view
     */
    public boolean isUseCopyView() {
        return false;
    }

    /**
     * 数据model位置交换
     * @param fromPostion
     * @param toPosition
     */
    public abstract void onDataModelMove(int fromPostion, int toPosition);


}
