// Stand-in for the support-chat plugin's lounge entities (the plugin and its chat service are not served): a
// contact of the channel (an app messenger, a link or a phone number) and a media feed of the lounge.
package com.dordavel.channel.plugin.android.model.entity

import android.widget.ImageView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener

interface Contact {
    val title: String?

    fun setIcon(imageView: ImageView)

    fun doAction(listener: OnIntegrationClickListener?)
}

/** A media feed that the lounge shows. */
interface LoungeMedia
