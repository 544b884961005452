/*
 * Loads one page of the current user's friends and gives each friend an index letter taken from
 * the pinyin of its username. It then sorts the page with PinyinFriendComparator and passes it to
 * the ArrayView.
 */
package zykj.com.jinqingliao.presenter;

import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.tools.CharacterParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zykj.com.jinqingliao.base.BaseApp;
import zykj.com.jinqingliao.beans.FriendsBean;
import zykj.com.jinqingliao.network.HttpUtils;
import zykj.com.jinqingliao.network.SubscriberRes;
import zykj.com.jinqingliao.utils.GeneralUtil;
import zykj.com.jinqingliao.view.ArrayView;
import zykj.com.jinqingliao.widget.PinyinFriendComparator;

/*好友列表*/
public class FriendPresenter extends ListPresenter<ArrayView<FriendsBean>> {

    /**
     * Overrides ListPresenter.getList. page and size go into the encrypted args unchanged.
     */
    @Override
    public void getList(View view, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", BaseApp.getModel().getId());
        params.put("page", page);
        params.put("size", size);
        String args = GeneralUtil.encryptParams(params);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("args", args);
        HttpUtils.getFriendsList(new SubscriberRes<List<FriendsBean>>(view) {
            @Override
            public void onSuccess(List<FriendsBean> friendsBeans) {
                PinyinFriendComparator pinyinComparator = new PinyinFriendComparator();
                CharacterParser mCharaterParser = CharacterParser.getInstance();

                // Empty usernames are replaced before the pinyin lookup. A name whose pinyin
                // starts with "w" gets topc "W", and one whose pinyin starts with a digit or
                // symbol gets "#".
                for (FriendsBean friend : friendsBeans) {
                    if (TextUtils.isEmpty(friend.username))
                        friend.username = "未设置";
                    // 汉字转换成拼音
                    String pinyin = mCharaterParser.getSelling(friend.username);
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]"))
                        friend.topc = mCharaterParser.getSelling(friend.username).substring(0, 1).toUpperCase();
                    else
                        friend.topc = "#";
                }
                    Collections.sort(friendsBeans, pinyinComparator);
                // The sorted page is always passed with 1 as the second argument, whatever page
                // was requested.
                FriendPresenter.this.view.addNews(friendsBeans, 1);
            }

            @Override
            public void completeDialog() {

            }
        }, requestParams);
    }
}
