// Stand-in for the support-chat plugin's drawable resource id (the plugin is not served): any resource that is not a color.
package io.channel.plugin.android.model.resource

import androidx.annotation.DrawableRes

class DrawableResourceId(@DrawableRes resId: Int) : ResourceId(resId)
