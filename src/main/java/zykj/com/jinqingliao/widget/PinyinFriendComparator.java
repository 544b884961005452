/*
 * Orders friends by their topc initial with '#' after every letter, and orders friends who share
 * an initial by the pinyin of their username from CharacterParser.
 */
package zykj.com.jinqingliao.widget;

import java.util.Comparator;

import io.rong.imkit.tools.CharacterParser;
import zykj.com.jinqingliao.beans.FriendsBean;

/**
 * 好友按拼音首字母排序, "#" 排在最后
 */
public class PinyinFriendComparator implements Comparator<FriendsBean> {

    @Override
    public int compare(FriendsBean o1, FriendsBean o2) {
        if (o1.topc.equals(o2.topc)) {
            CharacterParser parser = CharacterParser.getInstance();
            return parser.getSelling(o1.username).compareTo(parser.getSelling(o2.username));
        }
        // Equal initials were handled first, so two '#' entries still compare by name.
        if ("#".equals(o1.topc)) {
            return 1;
        }
        if ("#".equals(o2.topc)) {
            return -1;
        }
        return o1.topc.compareTo(o2.topc);
    }
}
