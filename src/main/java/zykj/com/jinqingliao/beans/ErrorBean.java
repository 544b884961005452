/*
 * Holds a single error String and is not itself Serializable; the Array*Bean wrappers extend it.
 */
package zykj.com.jinqingliao.beans;

public class ErrorBean {
    public String error;
}
