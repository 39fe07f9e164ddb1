package com.dradalia.talsaro.util

import android.os.Bundle

/**
 * Reads back what a screen saved in its instance state.
 */
object BundleHelper {
    /**
     * The long array stored under [key] as a list, or null when the bundle holds none.
     */
    @JvmStatic
    fun getLongArrayList(bundle: Bundle, key: String): ArrayList<Long>? =
        bundle.getLongArray(key)?.toCollection(ArrayList())
}
