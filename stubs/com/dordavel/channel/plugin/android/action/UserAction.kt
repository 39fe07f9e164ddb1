// Stand-in for the support-chat plugin's user actions (the plugin and its chat service are not served): a change of
// the user's settings is kept in the user store, and a closed popup leaves the popup store (no chat service is told).
package com.dordavel.channel.plugin.android.action

import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.store.UserStore

object UserAction {
    @JvmStatic
    fun updateField(field: String, value: Boolean) {
        val user = UserStore.get().user.get() ?: return
        when (field) {
            "unsubscribeTexting" -> user.unsubscribeTexting = value
            "unsubscribeEmail" -> user.unsubscribeEmail = value
            else -> return
        }
        UserStore.get().user.set(user)
    }

    @JvmStatic
    fun closePopUp() = PopupStore.get().popupMessage.set(null)
}
