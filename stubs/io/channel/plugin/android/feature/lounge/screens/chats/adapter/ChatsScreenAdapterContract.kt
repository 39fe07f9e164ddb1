// Stand-in for the support-chat plugin's chat list adapter contract (the plugin is not served).
package io.channel.plugin.android.feature.lounge.screens.chats.adapter

import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem

internal interface ChatsScreenAdapterContract {
    interface Model {
        /** Shows [items], then runs [onCommitted]. */
        fun setItems(items: List<ChatMessageContentItem>, onCommitted: () -> Unit)
    }
}
