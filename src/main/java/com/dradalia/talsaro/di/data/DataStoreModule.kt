package com.dradalia.talsaro.di.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.datastore.dataStoreFile

/**
 * The app's Preferences DataStore (see PreferencesDataStoreProvider). One file backs it, so the
 * component keeps the one instance that it builds.
 */
object DataStoreModule {
    fun providePreferencesDataStore(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.dataStoreFile("talsaro.preferences_pb") }
}
