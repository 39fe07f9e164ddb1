// Stand-in for the support-chat plugin's app messenger contact (the plugin and its chat service are not served).
package com.dordavel.channel.plugin.android.model.rest

import android.widget.ImageView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.model.entity.Contact

class AppMessenger(val name: String, override val title: String?, val iconUrl: String?) : Contact {
    /** This messenger, titled for [language] (the stand-in keeps its one title). */
    fun setTitle(language: com.dordavel.channel.plugin.android.open.option.Language?): AppMessenger = this

    override fun setIcon(imageView: ImageView) {
        GlideManager.with(imageView.context).load(iconUrl).into(imageView)
    }

    override fun doAction(listener: OnIntegrationClickListener?) {
        listener?.onMessengerClick(name)
    }
}
