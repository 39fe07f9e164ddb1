// Stand-in for the support-chat plugin's full-screen media page (the plugin is not served): the media's picture (no
// video player runs); a tap tells the listener.
package io.channel.plugin.android.view.media

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.model.entity.Previewable
import com.dordavel.channel.plugin.android.model.rest.WebPage

class FullScreenMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    fun bind(messageId: String?, previewable: Previewable, isActivated: Boolean, volumeOn: Boolean, listener: () -> Unit) {
        val url = (previewable as? WebPage)?.previewUrl ?: previewable.url
        GlideManager.with(context).load(url).into(this)
        setOnClickListener { listener() }
    }

    fun reset() {
        setImageDrawable(null)
        setOnClickListener(null)
    }
}
