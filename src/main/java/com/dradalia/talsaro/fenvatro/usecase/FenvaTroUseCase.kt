/*
 * Wraps the ChannelIO chat SDK behind one use case, with its configuration kept in the companion
 * object and shared by every instance. Callers first call initialize, then setMember and
 * optionally setProfile. After that, boot builds a BootConfig from that state and records the
 * SDK's boot status. openReboot boots again, shows the messenger on success, and reports the
 * result through its own Status enum. Push helpers pass channel pushes to the SDK, and release
 * shuts the SDK down and clears all stored state.
 */
package com.dradalia.talsaro.fenvatro.usecase

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import fenvatro.FenvaTroMember
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener
import com.dordavel.channel.plugin.android.open.model.PopupData
import com.dordavel.channel.plugin.android.open.model.Profile

class FenvaTroUseCase(private val context: Context) {

    /**
     * Mirrors the SDK's BootStatus one-to-one, with UNKNOWN_ERROR for any other value or a null
     * status.
     */
    enum class Status {
        SUCCESS,
        NOT_INITIALIZED,
        NETWORK_TIMEOUT,
        NOT_AVAILABLE_VERSION,
        SERVICE_UNDER_CONSTRUCTION,
        REQUIRE_PAYMENT,
        ACCESS_DENIED,
        UNKNOWN_ERROR,
    }

    fun boot(callback: (() -> Unit)? = null) {
        // With no service key (never set, or cleared by release), the SDK is not booted and
        // bootStatus keeps its previous value. openReboot then reports that last recorded status,
        // or UNKNOWN_ERROR after release, since null falls to else.
        if (FenvaTroSetup.serviceKey.isNullOrEmpty()) {
            callback?.invoke()
            return
        }

        val bootConfig = BootConfig.create(FenvaTroSetup.serviceKey)
        bootConfig.memberId = FenvaTroSetup.memberId
        bootConfig.memberHash = FenvaTroSetup.memberHash
        bootConfig.isTrackDefaultEvent = true
        bootConfig.isHidePopup = true

        // A profile is sent only after setProfile has been called.
        if (FenvaTroSetup.profile != null) {
            bootConfig.profile = FenvaTroSetup.profile
        }

        // Logs only whether a member hash exists, not the hash itself.
        Log.d(FenvaTroSetup.logTag, "boot, memberId:${FenvaTroSetup.memberId}, hasMemberHash:${hasMemberHash()}")

        // The status is stored before the callback runs, so isBootSuccess inside the callback sees
        // this boot's result.
        ChannelIO.boot(bootConfig) { status, user ->
            FenvaTroSetup.bootStatus = status
            Log.d(FenvaTroSetup.logTag, "bootStatus:${status}, user:${user?.memberId}")

            if (debugEnabled) {
                Toast.makeText(context, "bootStatus:${status}", Toast.LENGTH_SHORT).show()
            }

            callback?.invoke()
        }
    }

    fun initPushToken(token: String) {
        ChannelIO.initPushToken(token)
    }

    /**
     * Returns false before any boot has completed and after release, because bootStatus is then
     * null.
     */
    fun isBootSuccess(): Boolean {
        return FenvaTroSetup.bootStatus == BootStatus.SUCCESS
    }

    fun openReboot(activity: Activity, pageName: String, completed: (Status) -> Unit) {
        Log.d(FenvaTroSetup.logTag, "openReboot, pageName:$pageName")

        // Each call boots again with the current member and profile before the messenger is shown.
        boot {
            if (isBootSuccess()) {
                showMessenger(activity, pageName)
            }

            val status =
                when (FenvaTroSetup.bootStatus) {
                    BootStatus.SUCCESS -> Status.SUCCESS
                    BootStatus.NOT_INITIALIZED -> Status.NOT_INITIALIZED
                    BootStatus.NETWORK_TIMEOUT -> Status.NETWORK_TIMEOUT
                    BootStatus.NOT_AVAILABLE_VERSION -> Status.NOT_AVAILABLE_VERSION
                    BootStatus.SERVICE_UNDER_CONSTRUCTION -> Status.SERVICE_UNDER_CONSTRUCTION
                    BootStatus.REQUIRE_PAYMENT -> Status.REQUIRE_PAYMENT
                    BootStatus.ACCESS_DENIED -> Status.ACCESS_DENIED
                    else -> Status.UNKNOWN_ERROR
                }
            completed.invoke(status)
        }
    }

    fun openStoredPushNotification(activity: Activity) {
        // Opening happens only when the SDK reports a stored notification.
        if (ChannelIO.hasStoredPushNotification(activity)) {
            ChannelIO.openStoredPushNotification(activity)
        }
    }

    fun processPushNotification(app: Application, pushMessage: MutableMap<String, String>): Boolean {
        // Returns true when the SDK took the message; false leaves non-channel pushes to the
        // caller.
        if(ChannelIO.isChannelPushNotification(pushMessage)){
            ChannelIO.receivePushNotification(app, pushMessage)
            return true
        }
        return false
    }

    fun setListener() {
        // Every callback is empty, and the two Boolean callbacks return false.
        ChannelIO.setListener(object : ChannelPluginListener {
            override fun onBadgeChanged(unread: Int) {
            }

            override fun onBadgeChanged(unread: Int, alert: Int) {
            }

            override fun onChatCreated(chatId: String) {
            }

            override fun onFollowUpChanged(follow: Map<String, String>) {
            }

            override fun onShowMessenger() {
            }

            override fun onHideMessenger() {
            }

            override fun onPopupDataReceived(popupData: PopupData) {
            }

            override fun onUrlClicked(url: String): Boolean {
                return false
            }

            override fun onPushNotificationClicked(chatId: String): Boolean {
                return false
            }
        })
    }

    fun showMessenger(activity: Activity, pageName: String) {
        // The page name is set and a "PageView" event is tracked before the messenger opens, so
        // the event carries this page.
        ChannelIO.setPage(pageName)
        ChannelIO.track("PageView")
        ChannelIO.showMessenger(activity)
    }

    /**
     * Static state shared by all instances; it lives until release clears it.
     */
    companion object FenvaTroSetup {
        private var serviceKey: String? = null
        private var memberId: String? = null
        private var memberHash: String? = null
        private var bootStatus: BootStatus? = null
        private var profile: Profile? = null
        /**
         * Taken from the companion's class, so the tag is "FenvaTroSetup".
         */
        private val logTag = javaClass.simpleName

        @JvmStatic
        fun initialize(application: Application) {
            ChannelIO.initialize(application)
        }

        fun hasMemberHash(): Boolean {
            return !memberHash.isNullOrEmpty()
        }

        fun release() {
            // A non-null status means a boot has completed, so shutdown is called only after the
            // SDK was booted.
            if (bootStatus != null) {
                Log.d(logTag, "ChannelIO.shutdown")
                ChannelIO.shutdown()
            }

            serviceKey = null
            memberId = null
            memberHash = null
            bootStatus = null
            profile = null
        }

        /**
         * bootStatus is not touched; the new member takes effect on the next boot.
         */
        fun setMember(memberInfo: FenvaTroMember) {
            serviceKey = memberInfo.serviceKey
            memberId = memberInfo.memberId
            memberHash = memberInfo.memberHash
        }

        /**
         * Replaces any earlier profile; user type and app type are sent as the custom properties
         * "usertype" and "apptype".
         */
        fun setProfile(
                userName: String,
                email: String,
                mobilePhone: String,
                userType: String,
                appType: String,
        ) {
            profile = Profile.create()
            profile!!.name = userName
            profile!!.email = email
            profile!!.mobileNumber = mobilePhone
            profile!!.setProperty("usertype", userType)
            profile!!.setProperty("apptype", appType)
        }
    }

    /**
     * Per instance, unlike the companion state; when true, boot also shows the status in a toast.
     */
    private var debugEnabled: Boolean = false

    fun setDebug(debugEnabled: Boolean) {
        this.debugEnabled = debugEnabled
    }
}
