// Stand-in for the support-chat plugin's entry point (com.dordavel.channel.plugin.android, not served; the chat
// service can't be had here): boots once initialized, keeps the page, listener and push token that the app sets,
// and, when booted, the member as the messenger's user, a channel and a ready socket in the plugin's stores (no chat
// service gives the channel: it has a plain brand color; no events come through the socket); when the messenger is shown, opens the plugin's lounge on the page the app
// set and tells the listener. No chat service sends pushes here.
package com.dordavel.channel.plugin.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener
import com.dordavel.channel.plugin.android.open.model.User
import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SocketStore
import com.dordavel.channel.plugin.android.store.UserStore
import io.channel.plugin.android.feature.lounge.LoungeActivity
import io.channel.plugin.android.model.api.Channel
import com.dordavel.channel.plugin.android.model.rest.User as MessengerUser

object ChannelIO {
    internal var application: Application? = null
        private set
    internal var listener: ChannelPluginListener? = null
        private set
    private var bootConfig: BootConfig? = null
    var page: String? = null
        private set
    var pushToken: String? = null
        private set

    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun boot(bootConfig: BootConfig, callback: (BootStatus, User?) -> Unit) {
        if (application == null) {
            callback(BootStatus.NOT_INITIALIZED, null)
            return
        }
        this.bootConfig = bootConfig
        val profile = bootConfig.profile
        UserStore.get().user.set(MessengerUser(bootConfig.memberId, profile?.name, profile?.mobileNumber, profile?.email))
        ChannelStore.get().channelState.set(Channel(color = 0xFF3366E0.toInt(), id = bootConfig.pluginKey ?: ""))
        SocketStore.get().socketState.set(SocketStatus.READY)
        callback(BootStatus.SUCCESS, User(bootConfig.memberId))
    }

    @JvmStatic
    fun shutdown() {
        bootConfig = null
        UserStore.get().reset()
        ChannelStore.get().reset()
        SocketStore.get().reset()
    }

    @JvmStatic
    fun initPushToken(token: String) {
        pushToken = token
    }

    @JvmStatic
    fun setListener(listener: ChannelPluginListener?) {
        this.listener = listener
    }

    @JvmStatic
    fun setPage(page: String?) {
        this.page = page
    }

    @JvmStatic
    fun track(eventName: String) {}

    @JvmStatic
    fun showMessenger(activity: Activity) {
        bootConfig ?: return
        activity.startActivity(Intent(activity, LoungeActivity::class.java).putExtra("page", page))
        listener?.onShowMessenger()
    }

    @JvmStatic
    fun hasStoredPushNotification(activity: Activity): Boolean = false

    @JvmStatic
    fun openStoredPushNotification(activity: Activity) {}

    @JvmStatic
    fun isChannelPushNotification(message: Map<String, String>): Boolean = false

    @JvmStatic
    fun receivePushNotification(context: Context, message: Map<String, String>) {}
}
