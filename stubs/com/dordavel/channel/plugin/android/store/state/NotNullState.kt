// Stand-in for the support-chat plugin's option state (the plugin is not served): a value that is always set.
package com.dordavel.channel.plugin.android.store.state

class NotNullState<T : Any>(private var value: T) {
    fun get(): T = value

    fun set(value: T) {
        this.value = value
    }
}
