/*
 * Caches push registration data and device info as Gson JSON strings in a private
 * SharedPreferences file. Each accessor is synchronized on the instance. Reads parse the stored
 * JSON back into model objects, while puts overwrite and removes clear a single key, committing
 * through apply.
 */
package com.sendbird.calls.internal.util

import android.content.Context
import android.content.SharedPreferences

import com.sendbird.calls.internal.model.PushData
import com.sendbird.calls.internal.model.PushDeviceInfo
import com.google.gson.Gson

internal class PushTokenCachePrefManager(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    @Synchronized fun getPushData(): PushData? {
        // With nothing stored, Gson's fromJson on a null string returns null. Callers therefore
        // get null before the first put or after a remove.
        return gson.fromJson(preferences.getString(PREF_KEY_REGISTERED_PUSH_DATA, null), PushData::class.java)
    }

    @Synchronized fun getPushDeviceInfo(): PushDeviceInfo? {
        return gson.fromJson(preferences.getString(PREF_KEY_SAVED_PUSH_DEVICE_INFO, null), PushDeviceInfo::class.java)
    }

    @Synchronized internal fun putPushData(pushData: PushData) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get sees the new value.
        preferences.edit().putString(PREF_KEY_REGISTERED_PUSH_DATA, gson.toJson(pushData)).apply()
    }

    @Synchronized internal fun putPushDeviceInfo(pushDeviceInfo: PushDeviceInfo) {
        preferences.edit().putString(PREF_KEY_SAVED_PUSH_DEVICE_INFO, gson.toJson(pushDeviceInfo)).apply()
    }

    @Synchronized internal fun removePushData() {
        preferences.edit().remove(PREF_KEY_REGISTERED_PUSH_DATA).apply()
    }

    @Synchronized internal fun removePushDeviceInfo() {
        preferences.edit().remove(PREF_KEY_SAVED_PUSH_DEVICE_INFO).apply()
    }

    companion object {
        private const val PREFERENCE_NAME = "com.sendbird.sdk.calls.push_token_cache_preference"
        private const val PREF_KEY_REGISTERED_PUSH_DATA = "pref_key_registered_push_data"
        private const val PREF_KEY_SAVED_PUSH_DEVICE_INFO = "pref_key_saved_push_device_info"
    }
}
