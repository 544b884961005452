/*
 * Declares a single method, getInitial, returning an initial as a String.
 */
package zykj.com.jinqingliao.base;

public interface Abbreviated {
    String getInitial();
}
