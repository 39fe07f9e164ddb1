// Stand-in for the support-chat plugin's store state (the plugin is not served): a value that a store holds and
// tells its bound listeners of.
package com.dordavel.channel.plugin.android.store.state

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.rx.functions.Action1
import java.util.concurrent.CopyOnWriteArrayList

class State<T>(private var value: T?) {
    private val listeners = CopyOnWriteArrayList<Action1<T?>>()

    fun get(): T? = value

    fun set(value: T?) {
        this.value = value
        listeners.forEach { it.call(value) }
    }

    /** Tells [action] the value now and on each change, until the binder is unbound. */
    fun bind(action: Action1<T?>): Binder {
        action.call(value)
        listeners.add(action)
        return Binder { listeners.remove(action) }
    }
}
