/*
 * Holds a single Bundle; ok returns that same instance on every call.
 */
package zykj.com.jinqingliao.utils;

import android.os.Bundle;

/**
 * Bundle 构造
 */
public class Bun {
    private Bundle mBundle = new Bundle();

    public Bundle ok() {
        return mBundle;
    }
}
