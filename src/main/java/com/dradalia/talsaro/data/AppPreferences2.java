package com.dradalia.talsaro.data;

/** A second app-wide preference file, apart from KidsPreferences. */
public class AppPreferences2 extends KidsPreferences {
    public static final AppPreferences2 instance = new AppPreferences2();

    private AppPreferences2() {
        super(PREF_NAME + "2");
    }

    public static AppPreferences2 getInstance() {
        return instance;
    }
}
