/*
 * Sealed base that holds a raw resource id for typed subclasses.
 */
package io.channel.plugin.android.model.resource

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

sealed class ResourceId(@LayoutRes @DrawableRes val resId: Int)
