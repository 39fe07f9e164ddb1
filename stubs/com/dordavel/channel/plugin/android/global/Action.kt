// Stand-in for the support-chat plugin's action dispatcher (the plugin is not served): tells the app's listener.
package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.enumerate.ActionType

object Action {
    @JvmStatic
    fun invoke(type: ActionType) {
        when (type) {
            ActionType.MESSENGER_CLOSED -> ChannelIO.listener?.onHideMessenger()
        }
    }
}
