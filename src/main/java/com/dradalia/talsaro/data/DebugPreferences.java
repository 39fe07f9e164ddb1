package com.dradalia.talsaro.data;

import com.dradalia.common.app.KnApp;

/** Preference file of the debug switches (for example "AdOnDebugView"). */
public class DebugPreferences extends KidsPreferences {
    private static volatile DebugPreferences instance;

    private DebugPreferences() {
        super(KnApp.Companion.getAppContext(), PREF_NAME + "_DEBUG");
    }

    public static DebugPreferences getInstance() {
        if (instance == null) {
            synchronized (DebugPreferences.class) {
                if (instance == null) {
                    instance = new DebugPreferences();
                }
            }
        }
        return instance;
    }
}
