// Stand-in for the support-chat plugin's event bus (the plugin and its chat socket are not served): tells its bound
// listeners each event posted; no chat socket posts here.
package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.BinderOwner
import java.util.concurrent.CopyOnWriteArrayList

object RxBus {
    private val listeners = CopyOnWriteArrayList<(Any) -> Unit>()

    @JvmStatic
    fun post(event: Any) = listeners.forEach { it(event) }

    @JvmStatic
    fun bind(action: (Any) -> Unit, owner: BinderOwner, bindAction: BindAction) {
        listeners.add(action)
        owner.addBinder(Binder { listeners.remove(action) }, bindAction)
    }
}
