/*
 * Adds to ErrorBean two lists of M, gift_list and top_pai, plus one self_user.
 */
package zykj.com.jinqingliao.beans;

import java.util.ArrayList;

public class ArrayGiftBean<M> extends ErrorBean {
    public ArrayList<M> gift_list,top_pai;
    public M self_user;
}
