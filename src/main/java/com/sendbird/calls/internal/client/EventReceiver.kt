/*
 * Forwards incoming commands to the EventDispatcher. Ordinary commands are logged before dispatch,
 * and a push command is dropped when the EventDeDuplicator reports its message id as already
 * processed.
 */
package com.sendbird.calls.internal.client

import android.content.Context
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.util.Logger

internal class EventReceiver(context: Context, private val eventDispatcher: EventDispatcher) {

    private val deDuplicator = EventDeDuplicator(context)

    internal fun dispatch(command: Command) {
        Logger.v("[EventReceiver] command: ${command.javaClass.simpleName}")
        eventDispatcher.dispatch(command)
    }

    internal fun dispatchInternalCommand(command: InternalCommand) {
        eventDispatcher.dispatch(command)
    }

    internal fun onPushCommandReceived(command: PushCommand) {
        // When isProcessed is true for this messageId, the command is only logged and never
        // reaches the dispatcher.
        if (deDuplicator.isProcessed(command.messageId)) {
            Logger.v("[EventReceiver] onPushCommandReceived() => Ignored")
            return
        }
        eventDispatcher.dispatch(command)
    }
}
