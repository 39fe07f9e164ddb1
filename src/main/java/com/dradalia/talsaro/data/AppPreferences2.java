package com.dradalia.talsaro.data;

import com.dradalia.common.app.KnApp;

/** A second app-wide preference file, apart from KidsPreferences. */
public class AppPreferences2 extends KidsPreferences {
    private static volatile AppPreferences2 instance;

    private AppPreferences2() {
        super(KnApp.Companion.getAppContext(), PREF_NAME + "2");
    }

    public static AppPreferences2 getInstance() {
        if (instance == null) {
            synchronized (AppPreferences2.class) {
                if (instance == null) {
                    instance = new AppPreferences2();
                }
            }
        }
        return instance;
    }
}
