/*
 * Stateless singleton module whose provideAppPreference builds a new PreferenceStore on every
 * call, with no caching.
 */
package com.dradalia.talsaro.di.data;

import app.preferences.PreferenceStore;

public final class AppPreferenceModule {
    public static final int $stable = 0;
    public static final AppPreferenceModule INSTANCE = new AppPreferenceModule();

    private AppPreferenceModule() { }

    public final PreferenceStore provideAppPreference() {
        return new PreferenceStore();
    }
}
