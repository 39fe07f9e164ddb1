// Stand-in for the support-chat plugin's popup listener (the plugin is not served): told the chat of a tapped popup.
package com.dordavel.channel.plugin.android.view.listener

interface OnPopupClickListener {
    fun onPopupClick(chatId: String)
}
