// Stand-in for the support-chat plugin's lounge chat list contracts (the plugin is not served).
package io.channel.plugin.android.feature.lounge.screens.chats

import io.channel.plugin.android.base.contract.BasePresenterContract
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal interface ChatsScreenContract {
    interface View {
        /** Loaded with whether the list is empty. */
        fun setLoadState(state: LoadState<Boolean>)
        fun onUnreadChange(unread: Int)
        fun setNewChatButtonVisibility(visible: Boolean)
        fun isScrollOnTop(): Boolean
        fun scrollToTop()
        fun onReadingChange(reading: Boolean)
    }

    interface Presenter : BasePresenterContract {
        fun init()
        fun fetchChats()
        fun fetchNextChats()
        fun leaveChat(chatId: String)
        fun readAll()
    }
}
