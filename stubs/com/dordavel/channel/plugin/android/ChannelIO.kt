// Stand-in for the support-chat plugin's entry point (com.dordavel.channel.plugin.android, not served; the chat
// service can't be had here): boots once initialized, keeps the page, listener and push token that the app sets,
// and, when the messenger is shown, opens the stand-in lounge and tells the listener. No chat service sends pushes here.
package com.dordavel.channel.plugin.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener
import com.dordavel.channel.plugin.android.open.model.User

object ChannelIO {
    private var application: Application? = null
    private var listener: ChannelPluginListener? = null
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
        callback(BootStatus.SUCCESS, User(bootConfig.memberId))
    }

    @JvmStatic
    fun shutdown() {
        bootConfig = null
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
        val config = bootConfig ?: return
        activity.startActivity(Intent(activity, LoungeStandInActivity::class.java)
            .putExtra(LoungeStandInActivity.EXTRA_MEMBER, config.memberId))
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
