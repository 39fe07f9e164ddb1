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
    public static final String PREF_NAME = "PREF_TALSARO";

    private static volatile KidsPreferences instance;

    private final SharedPreferences preference;

    protected KidsPreferences(Context context, String name) {
        preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static KidsPreferences getInstance() {
        if (instance == null) {
            synchronized (KidsPreferences.class) {
                if (instance == null) {
                    instance = new KidsPreferences(KnApp.Companion.getAppContext(), PREF_NAME);
                }
            }
        }
        return instance;
    }

    public SharedPreferences getPreference() {
        return preference;
    }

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

    private static Editor applied(Editor editor) {
        editor.apply();
        return editor;
    }

    @Override
    public Map<String, ?> getAll() {
        return preference.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return preference.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return preference.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return preference.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return preference.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return preference.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preference.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return preference.contains(key);
    }

    @Override
    public Editor edit() {
        return preference.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preference.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preference.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
