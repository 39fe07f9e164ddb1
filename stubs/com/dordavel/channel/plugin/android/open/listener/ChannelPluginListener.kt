// Stand-in for the support-chat plugin's listener (com.dordavel.channel.plugin.android, not served).
package com.dordavel.channel.plugin.android.open.listener

import com.dordavel.channel.plugin.android.open.model.PopupData

interface ChannelPluginListener {
    fun onBadgeChanged(unread: Int) {}
    fun onBadgeChanged(unread: Int, alert: Int) {}
    fun onChatCreated(chatId: String) {}
    fun onFollowUpChanged(follow: Map<String, String>) {}
    fun onShowMessenger() {}
    fun onHideMessenger() {}
    fun onPopupDataReceived(popupData: PopupData) {}
    fun onUrlClicked(url: String): Boolean = false
    fun onPushNotificationClicked(chatId: String): Boolean = false
}
