/*
 * Loads images into ImageView targets through Glide, using one of two shared option sets: a
 * center-cropped one and a circle-cropped one. Both show a holder image while loading and on
 * error, skip animation, run at high priority and cache everything on disk. The constructor builds
 * these sets into static fields, and getInstance hands out one lazily created instance. Each
 * glideLoad overload chooses the option set by an int type and guards the load in its own way, by
 * null context, destroyed activity or detached fragment.
 */
package zykj.com.jinqingliao.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import zykj.com.jinqingliao.R;

public class GlideLoadUtils {

    /**
     * Static and shared by every instance; the load methods are instance methods, so a constructor
     * has already filled both fields before any load reads them.
     */
    private static RequestOptions mOptions, mRoundOptions;

    private String TAG = "ImageLoader";

    public GlideLoadUtils() {
        if (mOptions == null) {
            mOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.holder)
                    .error(R.mipmap.holder)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        if (mRoundOptions == null) {
            mRoundOptions = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.holder_circle)
                    .error(R.mipmap.holder_circle)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
    }

    /**
     * The nested holder is initialised only on the first getInstance call, and class
     * initialisation runs once, so concurrent first calls receive the same instance.
     */
    private static class GlideLoadUtilsHolder {
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();
    }

    public static GlideLoadUtils getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }


    /**
     * 加载资源
     */
    public void glideLoad(Context context, int resId, ImageView target, int type) {
        // A null context only logs and skips the load; the target view is passed on unchecked.
        if (context != null) {
            // Type 1 gives a center-cropped image and type 2 a circle. Any other value, such as 3,
            // loads nothing and logs nothing.
            if (type == 1) {
                Glide.with(context).load(resId).apply(mOptions).into(target);
            } else if (type == 2) {
                Glide.with(context).load(resId).apply(mRoundOptions).into(target);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    /**
     * 加载网络图片
     */
    public void glideLoad(Context context, String url, ImageView target, int type) {
        if (context != null) {
            if (type == 1) {
                Glide.with(context).load(url).apply(mOptions).into(target);
            } else if (type == 2) {
                Glide.with(context).load(url).apply(mRoundOptions).into(target);
            }
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void glideLoad(Activity activity, String urls, ImageView target, int type) {
        // The activity must be non-null, since isDestroyed is called on it directly; that method
        // needs API 17, as the annotation marks.
        if (!activity.isDestroyed()) {
            if (type == 1) {
                Glide.with(activity).load(urls).apply(mOptions).into(target);
            } else if (type == 2) {
                Glide.with(activity).load(urls).apply(mRoundOptions).into(target);
            }
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }

    public void glideLoad(Fragment fragment, String urls, ImageView target, int type) {
        // Requires the fragment to be attached as well as non-null, so a fragment whose
        // getActivity returns null is skipped with a log line.
        if (fragment != null && fragment.getActivity() != null) {
            if (type == 1) {
                Glide.with(fragment).load(urls).apply(mOptions).into(target);
            } else if (type == 2) {
                Glide.with(fragment).load(urls).apply(mRoundOptions).into(target);
            }
        } else {
            Log.i(TAG, "Picture loading failed,fragment is null");
        }
    }
}
