// Stand-in for the support-chat plugin's store binder (the plugin is not served): tells its listener now and each
// time one of its store values changes, and again when revoked, until unbound.
package com.dordavel.channel.plugin.android.bind

import com.dordavel.channel.plugin.android.store.state.State

class StoreBinder(states: List<State<*>>, private val tell: () -> Unit) : Binder() {
    private val binders = states.map { state -> state.bind { if (bound) tell() } }
    private var bound = true

    init {
        tell()
    }

    /** Tells the listener again with the values now held. */
    fun revoke() = tell()

    override fun unbind() {
        bound = false
        binders.forEach { it.unbind() }
    }
}
