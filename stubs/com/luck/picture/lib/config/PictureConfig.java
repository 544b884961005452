/* Stand-in for PictureSelector (com.luck.picture.lib.config.PictureConfig): the constants the app uses, plus the result extra read by obtainMultipleResult. */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;

    public static final int CHOOSE_REQUEST = 188;

    /** Intent extra holding the chosen files as an ArrayList<String> of paths (a test hands them in this way). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
