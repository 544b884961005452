/*
 * Hands out page fragments for five tabbed screens. Each fragment is keyed by a screen type (1 to
 * 5) and a tab position (0 to 2). Each type has its own static SparseArrayCompat, so a fragment is
 * built on the first request for its (type, position) pair. Every later request for that pair gets
 * the same instance for the life of the process. Types 1 and 2 map three positions and types 3 to
 * 5 map two; any other pair yields null.
 */
package zykj.com.jinqingliao.factory;

import android.support.v4.util.SparseArrayCompat;

import zykj.com.jinqingliao.base.BaseFragment;
import zykj.com.jinqingliao.base.ToolBarFragment;
import zykj.com.jinqingliao.fragment.ActiveFragment;
import zykj.com.jinqingliao.fragment.BoyFragment;
import zykj.com.jinqingliao.fragment.CharmFragment;
import zykj.com.jinqingliao.fragment.InviteFragment;
import zykj.com.jinqingliao.fragment.MoneyFragment;
import zykj.com.jinqingliao.fragment.NearbyFragment;
import zykj.com.jinqingliao.fragment.NewbeeFragment;
import zykj.com.jinqingliao.fragment.NormalFragment;
import zykj.com.jinqingliao.fragment.RichFragment;
import zykj.com.jinqingliao.fragment.SameCityFragment;
import zykj.com.jinqingliao.fragment.SuperFragment;
import zykj.com.jinqingliao.fragment.VipFragment;

public class FragmentFactory {
    /**
     * Tab positions shared by every type: type 1 and type 2 use all three, types 3 to 5 only the
     * first two.
     */
    public final static int FRAGMENT_FIRST = 0;
    public final static int FRAGMENT_SECOND = 1;
    public final static int FRAGMENT_THIRD = 2;

    /**
     * One cache per type, indexed by position. They are static, so every caller on every screen
     * shares the same fragment instances.
     */
    static SparseArrayCompat<BaseFragment> cacheHomeFragment = new SparseArrayCompat();
    static SparseArrayCompat<BaseFragment> cacheRankFragment = new SparseArrayCompat();
    static SparseArrayCompat<BaseFragment> cacheBoyFragment = new SparseArrayCompat();
    static SparseArrayCompat<BaseFragment> cacheRechargeFragment = new SparseArrayCompat();
    static SparseArrayCompat<BaseFragment> cacheVipFragment = new SparseArrayCompat();


    /**
     * Checks the type's cache first and returns a hit without building anything; on a miss it
     * builds the fragment for the position, stores it and returns it. For example, getFragment(1,
     * 2) builds a NearbyFragment once, and a second getFragment(1, 2) returns that same object. An
     * unknown type such as 6 matches no case, touches no cache and returns null.
     */
    public static BaseFragment getFragment(int position, int type) {
        // Declared as ToolBarFragment, so every fragment constructed below has to be a
        // ToolBarFragment subclass for the assignments to compile.
        ToolBarFragment baseFragment = null;
        switch (type) {
            case 1:
                BaseFragment homeFragment = cacheHomeFragment.get(position);
                if (null != homeFragment) {
                    return homeFragment;
                }

                switch (position) {
                    case FRAGMENT_FIRST:
                        baseFragment = new ActiveFragment();
                        break;
                    case FRAGMENT_SECOND:
                        baseFragment = new NewbeeFragment();
                        break;
                    case FRAGMENT_THIRD:
                        baseFragment = new NearbyFragment();
                        break;
                    default:
                        break;
                }
                //添加到缓存
                cacheHomeFragment.put(position, baseFragment);
                break;
            case 2:
                BaseFragment rankFragment = cacheRankFragment.get(position);
                if (null != rankFragment) {
                    return rankFragment;
                }
                switch (position) {
                    case FRAGMENT_FIRST:
                        baseFragment = new CharmFragment();
                        break;
                    case FRAGMENT_SECOND:
                        baseFragment = new RichFragment();
                        break;
                    case FRAGMENT_THIRD:
                        baseFragment = new InviteFragment();
                        break;
                }
                //添加到缓存
                cacheRankFragment.put(position, baseFragment);
                break;
            case 3:
                BaseFragment boyFragment = cacheBoyFragment.get(position);
                if (null != boyFragment) {
                    return boyFragment;
                }
                switch (position) {
                    case FRAGMENT_FIRST:
                        baseFragment = new BoyFragment();
                        break;
                    case FRAGMENT_SECOND:
                        baseFragment = new SameCityFragment();
                        break;
                }
                //添加到缓存
                cacheBoyFragment.put(position, baseFragment);
                break;
            case 4:
                BaseFragment rechargeFragment = cacheRechargeFragment.get(position);
                if (null != rechargeFragment) {
                    return rechargeFragment;
                }
                switch (position){
                    case FRAGMENT_FIRST:
                        baseFragment = new MoneyFragment();
                        break;
                    case FRAGMENT_SECOND:
                        baseFragment = new VipFragment();
                        break;
                }
                //添加到缓存
                cacheRechargeFragment.put(position,baseFragment);
                break;
            case 5:
                BaseFragment vipFragment = cacheVipFragment.get(position);
                if (null != vipFragment) {
                    return vipFragment;
                }
                switch (position){
                    case FRAGMENT_FIRST:
                        baseFragment = new NormalFragment();
                        break;
                    case FRAGMENT_SECOND:
                        baseFragment = new SuperFragment();
                        break;
                }
                //添加到缓存
                cacheVipFragment.put(position,baseFragment);
                break;
        }
        return baseFragment;
    }
}
