/*
 * Reads a Serializable intent extra as T, using the typed lookup from API 33 and an as? cast below
 * it, which gives null on a type mismatch.
 */
package io.channel.plugin.android.util

import android.content.Intent
import android.os.Build
import java.io.Serializable

internal inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(name, T::class.java)
    } else {
        (getSerializableExtra(name) as? T)
    }
}
