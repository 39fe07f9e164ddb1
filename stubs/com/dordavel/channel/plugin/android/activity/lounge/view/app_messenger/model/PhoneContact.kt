// Stand-in for the support-chat plugin's phone contact of the lounge (the plugin is not served): the channel's phone
// number; a tap asks to call it.
package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.model

import android.widget.ImageView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.model.entity.Contact

class PhoneContact(val number: String) : Contact {
    override val title: String? get() = number

    override fun setIcon(imageView: ImageView) = imageView.setImageResource(android.R.drawable.ic_menu_call)

    override fun doAction(listener: OnIntegrationClickListener?) {
        listener?.onCallClick(number)
    }
}
