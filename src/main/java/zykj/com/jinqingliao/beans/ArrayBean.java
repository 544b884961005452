/*
 * Extends ErrorBean, adding two lists of element type M, list and adv.
 */
package zykj.com.jinqingliao.beans;

import java.util.ArrayList;

public class ArrayBean<M> extends ErrorBean {
    public ArrayList<M> list,adv;
}
