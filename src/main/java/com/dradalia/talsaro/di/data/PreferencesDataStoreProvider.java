/*
 * Dagger factory for the preferences DataStore. get reads a Context from the injected provider,
 * passes it to DataStoreModule, and rejects a null result.
 */
package com.dradalia.talsaro.di.data;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesDataStoreProvider implements Factory<DataStore<Preferences>> {
    private final Provider<Context> contextProvider;

    public PreferencesDataStoreProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Unlike AppPreferenceProvider.create, this returns a new factory on each call, because each
     * factory holds its own Context provider.
     */
    public static PreferencesDataStoreProvider create(Provider<Context> contextProvider) {
        return new PreferencesDataStoreProvider(contextProvider);
    }

    public static DataStore<Preferences> providePreferencesDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePreferencesDataStore(context));
    }

    @Override
    public DataStore<Preferences> get() {
        // The Context is fetched again on every get call.
        return providePreferencesDataStore(contextProvider.get());
    }
}
