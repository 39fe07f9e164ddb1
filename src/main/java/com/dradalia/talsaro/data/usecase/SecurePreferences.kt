/*
 * Wraps an EncryptedSharedPreferences file with string get, save, remove and clear-all operations.
 * Keys are encrypted with AES256-SIV and values with AES256-GCM, under a master key alias that
 * MasterKeys creates on first use and reuses afterward.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

private const val KEY_PREFERENCE_NAME = "web_view_encrypted_preferences"

class SecurePreferences(
    context: Context,
) {
    companion object

    /**
     * This must be declared before preferences, because property initializers run in declaration
     * order and preferences needs the alias.
     */
    private val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    private val preferences: SharedPreferences =
        EncryptedSharedPreferences.create(
            KEY_PREFERENCE_NAME,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )

    fun clearAll() {
        preferences.edit().apply {
            // Every write here uses apply, so it reaches disk asynchronously while later reads
            // already see the change.
            clear()
            apply()
        }
    }

    fun getStoredValue(
        key: String,
        defValue: String,
    ): String? {
        return preferences.getString(key, defValue)
    }

    fun removeKey(key: String) {
        preferences.edit().apply {
            remove(key)
            apply()
        }
    }

    fun saveKeyValue(
        key: String,
        value: String,
    ) {
        preferences.edit().apply {
            putString(key, value)
            apply()
        }
    }
}
