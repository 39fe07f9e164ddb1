/*
 * Implements AppPreferences by passing every read and write to the one object that
 * KidsPreferences.getInstance() returns when the store is built. Reads pass the key and default
 * straight through. Each write method opens its own editor, makes one change and applies it before
 * returning, so every call writes on its own. The editors these methods return have already been
 * applied, so a further change made on one is written only if the caller applies or commits it
 * again.
 */
package app.preferences

import android.content.SharedPreferences
import com.dradalia.talsaro.data.KidsPreferences

class PreferenceStore : com.dradalia.talsaro.data.AppPreferences {
    /**
     * Fetched once per store. Every method below reads or edits this same instance.
     */
    private val prefs = KidsPreferences.getInstance()

    /**
     * Applies a newly created editor, which holds no changes made through any other editor.
     */
    override fun apply() {
        prefs.edit().apply()
    }

    /**
     * Clears every key and applies at once, then returns that already-applied editor.
     */
    override fun clear(): SharedPreferences.Editor {
        return prefs.edit().apply {
            clear()
            apply()
        }
    }

    /**
     * Commits a fresh editor synchronously and returns whether the write to storage succeeded.
     */
    override fun commit(): Boolean {
        return prefs.edit().commit()
    }

    override fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    override fun getAll(): Map<String?, *> {
        return prefs.all
    }

    /**
     * Each typed getter returns defValue when the key is absent.
     */
    override fun getBoolean(
        key: String,
        defValue: Boolean
    ): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    override fun getFloat(
        key: String,
        defValue: Float
    ): Float {
        return prefs.getFloat(key, defValue)
    }

    override fun getInt(
        key: String,
        defValue: Int
    ): Int {
        return prefs.getInt(key, defValue)
    }

    override fun getLong(
        key: String,
        defValue: Long
    ): Long {
        return prefs.getLong(key, defValue)
    }

    override fun getString(
        key: String,
        defValue: String
    ): String? {
        return prefs.getString(key, defValue)
    }

    override fun getStringSet(
        key: String,
        defValues: MutableSet<String>
    ): MutableSet<String>? {
        return prefs.getStringSet(key, defValues)
    }

    override fun putBoolean(
        key: String,
        value: Boolean
    ): SharedPreferences.Editor {
        return prefs.edit().apply {
            putBoolean(key, value)
            apply()
        }
    }

    override fun putFloat(
        key: String,
        value: Float
    ): SharedPreferences.Editor {
        return prefs.edit().apply {
            putFloat(key, value)
            apply()
        }
    }

    override fun putInt(
        key: String,
        value: Int
    ): SharedPreferences.Editor {
        return prefs.edit().apply {
            putInt(key, value)
            apply()
        }
    }

    override fun putLong(
        key: String,
        value: Long
    ): SharedPreferences.Editor {
        return prefs.edit().apply {
            putLong(key, value)
            apply()
        }
    }

    /**
     * Chooses the typed put from the runtime type of value. putObject("k", 3) takes the Int
     * branch, while putObject("k", 3.0) throws because a Kotlin 3.0 literal is a Double and only
     * Float is handled. Sets and every other type also throw.
     */
    @Throws(Exception::class)
    override fun putObject(key: String, value: Any): SharedPreferences.Editor {
        when (value) {
            is Boolean -> prefs
                .edit()
                .putBoolean(key, value)
                .apply()

            is String -> prefs
                .edit()
                .putString(key, value)
                .apply()

            is Int -> prefs
                .edit()
                .putInt(key, value)
                .apply()

            is Long -> prefs
                .edit()
                .putLong(key, value)
                .apply()

            is Float -> prefs
                .edit()
                .putFloat(key, value)
                .apply()

            else -> {
                throw Exception("putObject(key, value) : Unsupported value type")
            }
        }
        // Returns a fresh editor rather than the one just applied, so it holds none of the change
        // made above.
        return prefs.edit()
    }

    /**
     * Per the SharedPreferences.Editor contract, a null value removes the key.
     */
    override fun putString(
        key: String,
        value: String?
    ): SharedPreferences.Editor {
        return prefs.edit().apply {
            putString(key, value)
            apply()
        }
    }

    /**
     * As with putString, a null set removes the key.
     */
    override fun putStringSet(
        key: String,
        values: MutableSet<String>?
    ): SharedPreferences.Editor {
        return prefs.edit().apply{
            putStringSet(key, values)
            apply()
        }
    }

    override fun registerOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener?
    ) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun remove(key: String): SharedPreferences.Editor {
        return prefs.edit().apply {
            remove(key)
            apply()
        }
    }

    override fun unregisterOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener?
    ) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
