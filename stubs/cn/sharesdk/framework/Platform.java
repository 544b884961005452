/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.Platform): sharing is not available here.
 * share(params) tells the listener onError (on the main thread) with an exception saying so.
 * Only the members the app calls.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;

    /** The action code given to the listener for a share. */
    private static final int ACTION_SHARE = 9;

    private final String name;
    private volatile PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Reports onError to the listener on the main thread. The listener is read when the answer is
     * delivered, so one set just after share() (as the app does) still hears it.
     */
    public void share(ShareParams params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (l != null) {
                    l.onError(Platform.this, ACTION_SHARE,
                            new UnsupportedOperationException("Sharing to " + name + " is not available here"));
                }
            }
        });
    }

    /** What to share; only stored here. */
    public static class ShareParams {

        private String title;
        private String titleUrl;
        private String text;
        private Bitmap imageData;
        private String site;
        private String siteUrl;
        private String url;
        private int shareType;

        public ShareParams() {
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
