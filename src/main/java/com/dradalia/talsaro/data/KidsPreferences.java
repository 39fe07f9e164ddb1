/*
 * Wraps the private SharedPreferences file named at construction, fetching it through the
 * application context on every call instead of holding it. Each put builds a fresh Editor, applies
 * it through applied() and returns that editor; reads and listener calls go straight to the file.
 * Subclasses point the same code at other files by passing another name to the protected
 * constructor.
 */
package com.dradalia.talsaro.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.dradalia.common.app.KnApp;

import java.util.Map;
import java.util.Set;

/**
 * The app's own preference file ("PREF_TALSARO"). It reads like SharedPreferences; each put or
 * remove is applied at once and returns its editor, so a following commit() only flushes.
 */
public class KidsPreferences implements SharedPreferences {
    /**
     * Base name; the other preference files are named by appending a suffix to it.
     */
    public static final String PREF_NAME = "PREF_TALSARO";

    /** The one instance; its file is opened on use, so it may be created before the app starts. */
    public static final KidsPreferences instance = new KidsPreferences(PREF_NAME);

    private final String name;

    protected KidsPreferences(String name) {
        this.name = name;
    }

    public static KidsPreferences getInstance() {
        return instance;
    }

    /**
     * Fetched anew on each call; the platform caches SharedPreferences per name, so repeat calls
     * return the same loaded object.
     */
    public SharedPreferences getPreference() {
        return KnApp.Companion.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * A null value is handed to the Editor, where putString with null removes the key.
     */
    public Editor putString(String key, @Nullable String value) {
        return applied(edit().putString(key, value));
    }

    public Editor putStringSet(String key, @Nullable Set<String> values) {
        return applied(edit().putStringSet(key, values));
    }

    public Editor putInt(String key, int value) {
        return applied(edit().putInt(key, value));
    }

    public Editor putLong(String key, long value) {
        return applied(edit().putLong(key, value));
    }

    public Editor putFloat(String key, float value) {
        return applied(edit().putFloat(key, value));
    }

    public Editor putBoolean(String key, boolean value) {
        return applied(edit().putBoolean(key, value));
    }

    public Editor remove(String key) {
        return applied(edit().remove(key));
    }

    public Editor clear() {
        return applied(edit().clear());
    }

    /** Writes the file synchronously; the puts were already applied. */
    public boolean commit() {
        return edit().commit();
    }

    public void apply() {
        edit().apply();
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so later reads already
     * see the change.
     */
    private static Editor applied(Editor editor) {
        editor.apply();
        return editor;
    }

    @Override
    public Map<String, ?> getAll() {
        return getPreference().getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return getPreference().getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return getPreference().getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return getPreference().getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return getPreference().getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return getPreference().getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return getPreference().getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return getPreference().contains(key);
    }

    @Override
    public Editor edit() {
        // Each call yields a new, empty Editor; that is why every put makes and applies its own.
        return getPreference().edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // The platform keeps listeners only weakly, so the caller must hold its own reference or
        // the listener may stop firing.
        getPreference().registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        getPreference().unregisterOnSharedPreferenceChangeListener(listener);
    }
}
