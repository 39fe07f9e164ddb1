// Stand-in for the support-chat plugin's avatar (the plugin is not served): the profile's picture.
package io.channel.plugin.android.view.avatar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dordavel.channel.plugin.android.manager.GlideManager
import io.channel.plugin.android.model.entity.ProfileEntity

class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    fun set(channelProfile: ProfileEntity?) {
        val url = channelProfile?.avatarUrl
        if (url == null) setImageDrawable(null) else GlideManager.with(context).load(url).into(this)
    }
}
