/*
 * Stand-in for PictureSelector (com.luck.picture.lib.PictureSelectionModel): the chained options the app sets.
 * There is no gallery or camera here: the options are stored and forResult starts nothing.
 */
package com.luck.picture.lib;

public class PictureSelectionModel {

    /**
     * Every option is only stored here and none is ever read, unlike PictureSelector, whose
     * builder passes them to the picker it opens.
     */
    private final boolean camera;
    private final int mimeType;
    private int maxSelectNum;
    private int minSelectNum;
    private int imageSpanCount;
    private int selectionMode;
    private boolean previewImage;
    private boolean isCamera;
    private boolean zoomAnim;
    private float sizeMultiplier;
    private String outputCameraPath;
    private boolean enableCrop;
    private boolean compress;
    private boolean freeStyleCrop;
    private boolean circleDimmedLayer;
    private boolean dragFrame;

    PictureSelectionModel(boolean camera, int mimeType) {
        this.camera = camera;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int n) {
        maxSelectNum = n;
        return this;
    }

    public PictureSelectionModel minSelectNum(int n) {
        minSelectNum = n;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int n) {
        imageSpanCount = n;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean b) {
        previewImage = b;
        return this;
    }

    public PictureSelectionModel isCamera(boolean b) {
        isCamera = b;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean b) {
        zoomAnim = b;
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float f) {
        sizeMultiplier = f;
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        outputCameraPath = path;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean b) {
        enableCrop = b;
        return this;
    }

    public PictureSelectionModel compress(boolean b) {
        compress = b;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean b) {
        freeStyleCrop = b;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean b) {
        circleDimmedLayer = b;
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean b) {
        dragFrame = b;
        return this;
    }

    /** No gallery or camera here: nothing is started and no result comes back. */
    public void forResult(int requestCode) {
    }
}
