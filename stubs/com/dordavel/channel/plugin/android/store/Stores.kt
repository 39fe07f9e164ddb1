// Stand-in for the support-chat plugin's stores (the plugin and its chat service are not served): the booted
// user, the channel, and the popup message, each a value that tells its bound listeners.
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.etc.PopupMessage

class UserStore : Store() {
    val user = State<User>(null)

    override fun reset() = user.set(null)

    companion object {
        @JvmStatic
        fun get(): UserStore = getInstance(UserStore::class.java)
    }
}

class ChannelStore : Store() {
    val channelState = State<Channel>(null)

    override fun reset() = channelState.set(null)

    companion object {
        @JvmStatic
        fun get(): ChannelStore = getInstance(ChannelStore::class.java)
    }
}

internal class PopupStore : Store() {
    val popupMessage = State<PopupMessage>(null)

    override fun reset() = popupMessage.set(null)

    companion object {
        @JvmStatic
        fun get(): PopupStore = getInstance(PopupStore::class.java)
    }
}
