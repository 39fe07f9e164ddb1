/*
 * Fans each command out to every registered listener in registration order, on the caller's
 * thread, under a lock shared with listen.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.internal.command.Command

internal class EventDispatcher {
    private val listeners: MutableList<(Command) -> Unit> = ArrayList()

    internal fun dispatch(command: Command) {
        // Holding the lock during dispatch makes a listen call from another thread wait until all
        // listeners have run.
        synchronized(listeners) {
            for (binder in listeners) {
                binder(command)
            }
        }
    }

    internal fun listen(listener: (Command) -> Unit) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }
}
