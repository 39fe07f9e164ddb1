// Stand-in for the support-chat plugin's Instagram feed on the lounge home (the plugin is not served): the account
// and its media count.
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dordavel.channel.plugin.android.model.rest.media.instagram.Instagram

internal class LoungeInstagramView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun setInstagram(instagram: Instagram) {
        text = "${instagram.userName ?: ""} (${instagram.media.size})"
    }

    fun clear() {
        text = null
    }
}
