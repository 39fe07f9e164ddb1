/*
 * Declares the settings contract that screens code against, with SharedPreferences-style reads and
 * editor-returning writes, and supplies one shared implementation lazily through a nested holder
 * class.
 */
package com.dradalia.talsaro.data;

import android.content.SharedPreferences;

import app.preferences.PreferenceStore;

import java.util.Map;
import java.util.Set;

/**
 * The app's key-value settings as the screens use them: reads like SharedPreferences, and each
 * put or remove is written at once and returns its editor. getInstance() hands out the one store
 * over KidsPreferences.
 */
public interface AppPreferences {

    /**
     * Holder is initialised the first time this runs, so class initialisation builds the store
     * exactly once, even across threads.
     */
    static AppPreferences getInstance() {
        return Holder.INSTANCE;
    }

    void apply();

    SharedPreferences.Editor clear();

    boolean commit();

    boolean contains(String key);

    Map<String, ?> getAll();

    boolean getBoolean(String key, boolean defValue);

    float getFloat(String key, float defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    String getString(String key, String defValue);

    Set<String> getStringSet(String key, Set<String> defValues);

    SharedPreferences.Editor putBoolean(String key, boolean value);

    SharedPreferences.Editor putFloat(String key, float value);

    SharedPreferences.Editor putInt(String key, int value);

    SharedPreferences.Editor putLong(String key, long value);

    /**
     * This is the only method here that declares a checked Exception, so callers must catch or
     * rethrow it.
     */
    SharedPreferences.Editor putObject(String key, Object value) throws Exception;

    SharedPreferences.Editor putString(String key, String value);

    SharedPreferences.Editor putStringSet(String key, Set<String> values);

    void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    SharedPreferences.Editor remove(String key);

    void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    /**
     * Interface member classes are implicitly static, so Holder loads on its own, only when
     * getInstance first reads INSTANCE.
     */
    final class Holder {
        static final AppPreferences INSTANCE = new PreferenceStore();

        private Holder() {
        }
    }
}
