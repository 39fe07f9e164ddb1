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

    public static AppConfig getInstance() {
        return instance;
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
