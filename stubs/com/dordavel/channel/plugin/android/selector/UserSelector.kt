// Stand-in for the support-chat plugin's user selector (the plugin is not served).
package com.dordavel.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.store.UserStore

object UserSelector {
    @JvmStatic
    fun bindUser(action: (User?) -> Unit): Binder = UserStore.get().user.bind { action(it) }
}
