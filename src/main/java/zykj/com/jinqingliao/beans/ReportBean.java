/*
 * Serializable pair of a text str and an int isSelect, both set by its only constructor.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class ReportBean implements Serializable{
    public String str;
    public int  isSelect;

    public ReportBean(String str,int isSelect){
        this.str = str;
        this.isSelect = isSelect;
    }
}
