package com.dradalia.talsaro.data;

/** Preference file of the debug switches (for example "AdOnDebugView"). */
public class DebugPreferences extends KidsPreferences {
    public static final DebugPreferences instance = new DebugPreferences();

    private DebugPreferences() {
        super(PREF_NAME + "_DEBUG");
    }

    public static DebugPreferences getInstance() {
        return instance;
    }
}
