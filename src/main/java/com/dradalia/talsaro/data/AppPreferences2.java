package com.dradalia.talsaro.data;

import com.dradalia.common.app.KnApp;

/** A second app-wide preference file, apart from KidsPreferences. */
public class AppPreferences2 extends KidsPreferences {
    private static volatile AppPreferences2 sInstance;

    private AppPreferences2() {
        super(KnApp.Companion.getAppContext(), PREF_NAME + "2");
    }

    public static AppPreferences2 getInstance() {
        if (sInstance == null) {
            synchronized (AppPreferences2.class) {
                if (sInstance == null) {
                    sInstance = new AppPreferences2();
                }
            }
        }
        return sInstance;
    }
}
