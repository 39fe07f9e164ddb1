/*
 * Creates a single process-wide SharedPreferences wrapper on first use. It stores and reads one
 * set of message ID strings under a fixed key.
 */
package com.sendbird.calls.internal.util

import android.content.Context
import android.content.SharedPreferences

internal class PrefManager private constructor(context: Context) {

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getMessageIds(): Set<String>? {
        // Returns null when no set has been saved yet.
        return pref.getStringSet(PREF_KEY_MESSAGE_IDS, null)
    }

    fun setMessageIds(messageIds: Set<String>) {
        pref.edit().putStringSet(PREF_KEY_MESSAGE_IDS, messageIds).apply()
    }

    companion object {
        private const val PREF_NAME = "sendbird_call_sdk"

        private const val PREF_KEY_MESSAGE_IDS = "message_ids"

        @Volatile
        private var instance: PrefManager? = null

        fun getInstance(context: Context): PrefManager? = synchronized(this) {
            // Creation runs under the companion lock, so concurrent first calls share one
            // instance. A context passed on any later call is ignored.
            instance ?: PrefManager(context).also { instance = it }
        }
    }
}
