/*
 * Wraps a color resource id, which is resolved to a color int only when a Context is supplied.
 */
package io.channel.plugin.android.model.resource

import android.content.Context
import androidx.annotation.ColorRes
import com.dordavel.channel.plugin.android.util.ResUtils

class ColorResourceId(@ColorRes resId: Int) : ResourceId(resId) {
  fun getColorInt(context: Context): Int = ResUtils.getColor(context, resId)

  override fun toString(): String {
    return "ColorResourceId($resId)"
  }
}
