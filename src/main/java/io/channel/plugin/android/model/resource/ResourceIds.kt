/*
 * Maps integer keys to resource ids, with typed and defaulted lookups over one map.
 */
package io.channel.plugin.android.model.resource

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

data class ResourceIds(private val resourceIds: Map<Int, ResourceId>) {
  operator fun get(key: Int): ResourceId? = resourceIds[key]

  /**
   * Returns null both for a missing key and for an entry that is not a color.
   */
  fun getColorResourceId(@LayoutRes @DrawableRes key: Int): ColorResourceId? =
    resourceIds[key] as? ColorResourceId

  /**
   * Returns the id of any stored subtype; the default is used only when the key is absent.
   */
  @LayoutRes
  @DrawableRes
  fun getIntResourceId(
    @LayoutRes @DrawableRes key: Int,
    @LayoutRes @DrawableRes default: Int,
  ): Int = (resourceIds[key]?.resId ?: default)
}
