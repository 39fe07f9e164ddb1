/*
 * Lists client capabilities; toString gives the lowercased constant name, for example
 * turn_changed.
 */
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class Capability {
    @SerializedName("turn_changed")
    TURN_CHANGED;

    override fun toString(): String {
        return super.toString().lowercase(Locale.getDefault())
    }
}
