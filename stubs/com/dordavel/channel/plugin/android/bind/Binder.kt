// Stand-in for the support-chat plugin's binder (the plugin is not served): a binding to a store that can be undone,
// kept by its owner (a view until it leaves the window, a presenter or a screen until released) under an action.
package com.dordavel.channel.plugin.android.bind

import android.view.View

open class Binder(private val onUnbind: () -> Unit = {}) {
    open fun unbind() = onUnbind()

    /** Whether the binding still runs (a finished call does not). */
    open val isActive: Boolean get() = true

    /** Undone when [view] leaves the window. */
    @JvmOverloads
    fun bind(view: View, action: BindAction? = null): Binder {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                unbind()
            }
        })
        return this
    }

    /** Kept by [owner], under [action] when given (a new binding under the same action replaces the old one). */
    @JvmOverloads
    fun bind(owner: BinderOwner, action: BindAction? = null): Binder {
        owner.addBinder(this, action)
        return this
    }
}

/** Who keeps bindings: a presenter or a screen. */
interface BinderOwner {
    fun addBinder(binder: Binder, action: BindAction?)
}

/** The named bindings of the lounge. */
enum class BindAction {
    BIND_USER, BIND_BOT, BIND_SOCKET_STATE, BIND_SOCKET, FETCH_USER_CHATS, READ_CHATS, BIND_USER_SETTINGS,
    BIND_SETTINGS_PROFILE, BIND_COLOR,
}
