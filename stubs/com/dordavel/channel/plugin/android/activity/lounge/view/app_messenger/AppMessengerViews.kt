// Stand-in for the support-chat plugin's lounge contact buttons (the plugin is not served).
package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import com.dordavel.channel.plugin.android.model.entity.Contact

/** Told what a contact button opens. */
interface OnIntegrationClickListener {
    fun onLinkClick(url: String?)
    fun onCallClick(number: String)
    fun onMessengerClick(name: String)
}

/** A contact's icon and title; a tap does the contact's action. */
@SuppressLint("ViewConstructor")
class LoungeAppButtonView(context: Context, contact: Contact, listener: OnIntegrationClickListener?) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        addView(ImageView(context).also { contact.setIcon(it) })
        addView(TextView(context).apply { text = contact.title })
        setOnClickListener { contact.doAction(listener) }
    }
}
