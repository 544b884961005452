/*
 * Wraps Glide loading with four shared option sets and a static Context captured by the first
 * getInstance call. Most loaders are static and load through that stored context, so getInstance
 * must run before them; until it does, the context is null. The int type selects the options: 1 is
 * center crop (no options at all in the String-only overload), 2 is circle crop with a
 * placeholder, 3 is fit-center with a rounded transform, and any other value is a plain
 * circle-crop transform. Request pausing and resuming, and cache clearing, are also forwarded to
 * Glide.
 */
package zykj.com.jinqingliao.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import zykj.com.jinqingliao.R;
import zykj.com.jinqingliao.widget.GlideRoundTransform;

public class GlideUtil {

    /**
     * Built once in the private constructor. The static loaders that apply them see null options
     * if they run before getInstance.
     */
    private static RequestOptions mOptions, mCircleOptions, mRoundOptions, mCircleRequestOptions;

    private GlideUtil(Context context) {
        this.context = context;
        if (mOptions == null) {
            mOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.holder)
                    .error(R.mipmap.holder)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

        }

        if (mCircleOptions == null) {
            mCircleOptions = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.holder_circle)
                    .error(R.mipmap.holder_circle)
                    .dontAnimate()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        // Has an error image but no placeholder, so the view stays as it was while loading. The
        // transform is built with the context given to the first getInstance call.
        if (mRoundOptions == null) {
            mRoundOptions = new RequestOptions()
                    .fitCenter()
                    .transform(new GlideRoundTransform(context,3))
                    .error(R.mipmap.holder_circle);
        }

        // Only an error image is set; there is no placeholder and no explicit disk-cache setting,
        // unlike the first two sets.
        if (mCircleRequestOptions == null) {
            mCircleRequestOptions = RequestOptions.circleCropTransform()
                    .error(R.mipmap.holder_circle);
        }
    }

    /**
     * Set once, by the first getInstance call; later calls never replace it.
     */
    private static Context context;
    private static GlideUtil mInstance;

    /**
     * Only the first call's context is kept: getInstance(a) followed by getInstance(b) still loads
     * everything through a.
     */
    public static GlideUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (GlideUtil.class) {
                if (mInstance == null) {
                    mInstance = new GlideUtil(context);
                }
            }
        }
        return mInstance;
    }

    public static void intoDefault(String url, ImageView target) {
        Glide.with(context).load(url).into(target);
    }

    /**
     * 加载资源
     */
    public static void intoDefault(int res, ImageView target) {
        Glide.with(context).load(res).into(target);
    }

    /**
     * 加载资源
     */
    public static void intoDefault(Context context, int res, ImageView target) {
        // Uses the caller's context instead of the stored one, with the circle options and their
        // placeholder.
        Glide.with(context).load(res).apply(mCircleOptions).into(target);
    }

    public static void into(File file, ImageView target, int type) {
        Glide.with(context).load(file).apply(mOptions).into(target);
    }

    public static void into(Uri url, ImageView target) {
        Glide.with(context).load(url).apply(mOptions).into(target);
    }

    /**
     * The context parameter shadows the stored field, so this overload works before getInstance,
     * but the options may still be null then. A null context skips the load silently.
     */
    public static void into(Context context, String url, ImageView target, int type) {
        if (context != null) {
            if (type == 1) {
                Glide.with(context).load(url).apply(mOptions).into(target);
            } else if (type == 2) {
                Glide.with(context).load(url).apply(mCircleOptions).into(target);
            } else if (type == 3) {
                Glide.with(context).load(url).apply(mRoundOptions).into(target);
            }
            else {
                Glide.with(context).load(url).apply(mCircleRequestOptions).into(target);
            }
        }
    }

    public static void into(String url, ImageView target, int type) {
        // Checks the stored context, which stays null until getInstance runs; in that case nothing
        // is loaded.
        if (context != null) {
            if (type == 1) {
                // Unlike the overload that takes a context, type 1 here applies no options, so
                // there is no crop and no placeholder.
                Glide.with(context).load(url).into(target);
            } else if (type == 2) {
                Glide.with(context).load(url).apply(mCircleOptions).into(target);
            } else if (type == 3) {
                Glide.with(context).load(url).apply(mRoundOptions).into(target);
            }else {
                Glide.with(context).load(url).apply(mCircleRequestOptions).into(target);
            }
        }
    }

    /**
     * 恢复请求
     */
    public void resumeRequests() {
        // Pause and resume act on the request manager for the stored context, not on a particular
        // screen's requests.
        Glide.with(context).resumeRequests();
    }

    /**
     * 暂停请求
     */
    public void pauseRequests() {
        Glide.with(context).pauseRequests();
    }

    /**
     * Glide requires clearDiskCache to run off the main thread and clearMemory to run on it.
     */
    public static void GuideClearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    public static void GuideClearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    static class Contants {
        public final static float THUMB_SIZE = 0.5F;// 缩略图大小
        public final static int BLUR_VALUE = 20;// 模糊参数
        public final static int CORNER_RADIUS = 20;// 圆角大小
    }
}
