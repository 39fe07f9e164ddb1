// Stand-in for the support-chat plugin's binder (the plugin is not served): a binding to a store that can be undone.
package com.dordavel.channel.plugin.android.bind

open class Binder(private val onUnbind: () -> Unit = {}) {
    open fun unbind() = onUnbind()
}
