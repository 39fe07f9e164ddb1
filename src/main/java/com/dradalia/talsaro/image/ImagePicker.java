package com.dradalia.talsaro.image;

import android.app.Activity;
import android.content.Intent;

import com.dradalia.talsaro.image.picker.ImagePickerActivity;

/**
 * Opens the older picker (ImagePickerActivity) for a result with request 10: the builder's
 * settings go into the shared AppConfig, which the picker reads, and the picked files come back
 * through PickerManager.
 */
public class ImagePicker {
    public static final int REQUEST_PICK = 10;

    private final Activity activity;
    private final AppConfig config = AppConfig.getInstance();

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker with(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker setDriveMode(int driveMode) {
        config.driveMode = driveMode;
        return this;
    }

    public ImagePicker setPickMode(int pickMode) {
        config.pickMode = pickMode;
        return this;
    }

    public ImagePicker setMinCount(int minCount) {
        config.minCount = minCount;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    /** The smallest width and height that a picked photo may have. */
    public ImagePicker setLeastResolution(int minWidth, int minHeight) {
        config.minWidth = minWidth;
        config.minHeight = minHeight;
        return this;
    }

    public void startPicker() {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), REQUEST_PICK);
    }
}
