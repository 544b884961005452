/*
 * ErrorBean subclass holding two lists and two single values, all of type M.
 */
package zykj.com.jinqingliao.beans;

import java.util.ArrayList;

public class ArrayInviteBean<M> extends ErrorBean {
    public ArrayList<M> other;
    public ArrayList<M> dictionary;
    public M scaling;
    public M my_self;
}
