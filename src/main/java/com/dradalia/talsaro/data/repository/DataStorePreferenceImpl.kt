/*
 * Stores typed settings in a Preferences DataStore, turning each string key name into a typed key
 * for Boolean, Double, Float, Int, Long, String or string-set values. Each getter comes in two
 * forms: one returns a Flow that emits again whenever the store changes, and the First form
 * suspends for a single snapshot. Both forms return the caller's default when the key is absent.
 * Writes, removals and clearing all go through DataStore edit, which applies each change as one
 * transaction.
 */
package com.dradalia.talsaro.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import repository.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.IOException

class DataStorePreferenceImpl(
    private val dataStore: DataStore<Preferences>
) : PreferenceStore {

    /**
     * The catch sits before map, so on an IOException the empty preferences still pass through map
     * and the caller gets defaultValue rather than an error. After that fallback emission the
     * upstream is finished and the flow completes. Any other error is rethrown to the collector.
     */
    private fun <T> observeKey(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
        dataStore.data
            // read failures fall back to empty preferences, anything else is rethrown
            .catch { error ->
                if (error is IOException) emit(emptyPreferences()) else throw error
            }
            .map { preferences -> preferences[key] ?: defaultValue }

    /**
     * There is no catch here, so an IOException while reading reaches the caller, unlike in
     * observeKey. A missing key yields defaultValue.
     */
    suspend fun <T> getFirst(key: Preferences.Key<T>, defaultValue: T): T =
        dataStore.data.first()[key] ?: defaultValue

    private suspend fun <T> putValue(key: Preferences.Key<T>, value: T) {
        // edit runs the block on a mutable copy and suspends until the new preferences are
        // persisted.
        dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    private suspend fun <T> removeValue(key: Preferences.Key<T>) {
        dataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    /**
     * Empties the whole store, dropping keys of every type at once.
     */
    override suspend fun clearAll() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * Each call builds a new typed key from keyName, and the type must match the one used when the
     * value was written.
     */
    override fun getBoolean(keyName: String, defaultValue: Boolean): Flow<Boolean> =
        observeKey(booleanPreferencesKey(keyName), defaultValue)

    override suspend fun getBooleanFirst(keyName: String, defaultValue: Boolean): Boolean =
        getFirst(booleanPreferencesKey(keyName), defaultValue)

    override fun getDouble(keyName: String, defaultValue: Double): Flow<Double> =
        observeKey(doublePreferencesKey(keyName), defaultValue)

    override suspend fun getDoubleFirst(keyName: String, defaultValue: Double): Double =
        getFirst(doublePreferencesKey(keyName), defaultValue)

    override fun getFloat(keyName: String, defaultValue: Float): Flow<Float> =
        observeKey(floatPreferencesKey(keyName), defaultValue)

    override suspend fun getFloatFirst(keyName: String, defaultValue: Float): Float =
        getFirst(floatPreferencesKey(keyName), defaultValue)

    override fun getInt(keyName: String, defaultValue: Int): Flow<Int> =
        observeKey(intPreferencesKey(keyName), defaultValue)

    override suspend fun getIntFirst(keyName: String, defaultValue: Int): Int =
        getFirst(intPreferencesKey(keyName), defaultValue)

    override fun getLong(keyName: String, defaultValue: Long): Flow<Long> =
        observeKey(longPreferencesKey(keyName), defaultValue)

    override suspend fun getLongFirst(keyName: String, defaultValue: Long): Long =
        getFirst(longPreferencesKey(keyName), defaultValue)

    override fun getString(keyName: String, defaultValue: String): Flow<String> =
        observeKey(stringPreferencesKey(keyName), defaultValue)

    override suspend fun getStringFirst(keyName: String, defaultValue: String): String =
        getFirst(stringPreferencesKey(keyName), defaultValue)

    /**
     * Removing a key that is absent leaves the store unchanged.
     */
    override suspend fun removeBoolean(keyName: String) {
        removeValue(booleanPreferencesKey(keyName))
    }

    override suspend fun removeDouble(keyName: String) {
        removeValue(doublePreferencesKey(keyName))
    }

    override suspend fun removeFloat(keyName: String) {
        removeValue(floatPreferencesKey(keyName))
    }

    override suspend fun removeInt(keyName: String) {
        removeValue(intPreferencesKey(keyName))
    }

    override suspend fun removeLong(keyName: String) {
        removeValue(longPreferencesKey(keyName))
    }

    override suspend fun removeString(keyName: String) {
        removeValue(stringPreferencesKey(keyName))
    }

    override suspend fun removeSetString(keyName: String) {
        removeValue(stringSetPreferencesKey(keyName))
    }

    /**
     * The branch is chosen by the runtime type of value. For example, put("n", 3) stores an Int,
     * so it reads back through getInt or getIntFirst and not getLong. A value matching none of the
     * branches, such as a Short or a Set, writes nothing and raises no error.
     */
    override suspend fun put(keyName: String, value: Any) {
        when (value) {
            is Boolean -> putValue(booleanPreferencesKey(keyName), value)
            is Double -> putValue(doublePreferencesKey(keyName), value)
            is Float -> putValue(floatPreferencesKey(keyName), value)
            is Int -> putValue(intPreferencesKey(keyName), value)
            is Long -> putValue(longPreferencesKey(keyName), value)
            is String -> putValue(stringPreferencesKey(keyName), value)
        }
    }

    /**
     * String sets are written here because put has no branch for sets.
     */
    override suspend fun putSetString(keyName: String, value: Set<String>) {
        putValue(stringSetPreferencesKey(keyName), value)
    }
}
