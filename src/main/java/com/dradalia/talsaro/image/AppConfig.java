package com.dradalia.talsaro.image;

/**
 * Settings of the current pick (shared by the picker, the print preview and the upload): the
 * smallest image size that a print accepts, the drive mode and rotation of the chosen files, and
 * the size of the print canvas. clear() resets them for the next pick.
 */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public int minWidth;
    public int minHeight;
    public int driveMode;
    public int rotationType;
    public int canvasWidth;
    public int canvasHeight;
    /** The picker's first page: 1 the drive, 2 the device albums, 3 the app's albums. */
    public int pickMode;
    public boolean singleMode;
    public int minCount;
    public int maxCount;
    /** The photo print order: its user's and photo space's hashes and its pk (-1 for none). */
    public String userHash;
    public String photoHash;
    public long photo_pk = -1;
    /** Whether the order's picked photos were saved (PickerManager's working contents) to take up again. */
    public boolean hasStored;
    /** The upload size of the picked photos: 1 small, 2 original. */
    private int resolutionType = 1;
    private boolean needCameraView;

    public static AppConfig getInstance() {
        return instance;
    }

    public int getResolutionType() {
        return resolutionType;
    }

    public void setResolutionType(int resolutionType) {
        this.resolutionType = resolutionType;
    }

    /** Whether the device files page starts with a camera tile. */
    public boolean isNeedCameraView() {
        return needCameraView;
    }

    public void clear() {
        minWidth = 0;
        minHeight = 0;
        driveMode = 0;
        rotationType = 0;
        canvasWidth = 0;
        canvasHeight = 0;
    }
}
