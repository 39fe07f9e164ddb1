// Stand-in for the support-chat plugin's manager, app-messenger, bot and socket stores (the plugin and its chat
// service are not served): no chat service gives managers, messengers or bots here.
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.model.rest.AppMessenger
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.model.api.Manager

class ManagerStore : Store() {
    val managers = State<Map<String, Manager>>(null)
    val operators = State<Collection<Manager>>(null)

    override fun reset() {
        managers.set(null)
        operators.set(null)
    }

    companion object {
        @JvmStatic
        fun get(): ManagerStore = getInstance(ManagerStore::class.java)
    }
}

class AppMessengerStore : Store() {
    val appMessengers = State<List<AppMessenger>>(null)

    override fun reset() = appMessengers.set(null)

    companion object {
        @JvmStatic
        fun get(): AppMessengerStore = getInstance(AppMessengerStore::class.java)
    }
}

/** The channel's default bot (none given here). */
class BotStore : Store() {
    val defaultBotId = State<String>(null)

    override fun reset() = defaultBotId.set(null)

    companion object {
        @JvmStatic
        fun get(): BotStore = getInstance(BotStore::class.java)
    }
}

/** The chat socket's state: the stand-in socket counts as ready once the messenger is booted (no events come through it). */
class SocketStore : Store() {
    val socketState = State<SocketStatus>(null)

    override fun reset() = socketState.set(null)

    companion object {
        @JvmStatic
        fun get(): SocketStore = getInstance(SocketStore::class.java)
    }
}
