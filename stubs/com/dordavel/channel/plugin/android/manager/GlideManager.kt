// Stand-in for the support-chat plugin's image loader access (the plugin is not served): Glide.
package com.dordavel.channel.plugin.android.manager

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object GlideManager {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
