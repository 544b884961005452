/*
 * Title-bar activity that does not wire the back view, leaving that click to the subclass.
 */
package zykj.com.jinqingliao.base;

/**
 * 标题栏的返回键由界面自己处理
 */
public abstract class ToolBarNoBackActivity<P extends BasePresenter> extends ToolBarActivity<P> {

    @Override
    protected boolean showBack() {
        return false;
    }
}
