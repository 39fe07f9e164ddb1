// Stand-in for the support-chat plugin's extensions (the plugin is not served).
package io.channel.plugin.android.extension

import android.view.View
import android.view.ViewGroup

/** The value, or [other] when it is null. */
fun <T> T?.orElse(other: T): T = this ?: other

/** [ifTrue] when this is true, else [ifFalse]. */
fun <T> Boolean.ifTrue(ifTrue: T, ifFalse: T): T = if (this) ifTrue else ifFalse

/** The group's child views, in order. */
val ViewGroup.children: List<View>
    get() = List(childCount) { getChildAt(it) }
