/*
 * Dagger factory for PreferenceStore that delegates to AppPreferenceModule. create returns one
 * shared factory, held in a holder class that is loaded on first use.
 */
package com.dradalia.talsaro.di.data;

import app.preferences.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPreferenceProvider implements Factory<PreferenceStore> {
    public static AppPreferenceProvider create() {
        return AppPreferenceProvider.InstanceHolder.INSTANCE;
    }

    public static PreferenceStore provideAppPreference() {
        // Throws NullPointerException if the module returns null, rather than passing null on to
        // injection.
        return Preconditions.checkNotNullFromProvides(AppPreferenceModule.INSTANCE.provideAppPreference());
    }

    @Override
    public PreferenceStore get() {
        return provideAppPreference();
    }

    private abstract static class InstanceHolder {
        private static final AppPreferenceProvider INSTANCE = new AppPreferenceProvider();
    }
}
