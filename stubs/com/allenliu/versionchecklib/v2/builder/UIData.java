/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.UIData): the update's URL, title and text, as the app sets them. */
package com.allenliu.versionchecklib.v2.builder;

public class UIData {

    private String downloadUrl;
    private String title;
    private String content;

    private UIData() {
    }

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return content;
    }
}
