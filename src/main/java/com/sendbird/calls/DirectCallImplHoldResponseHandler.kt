/*
 * Handles the reply to a hold command. On success with a HoldResponse, it stores whether the
 * command was relayed, builds the set of user ids holding the call and raises a hold event on the
 * call. In every case it then reports the error, or null on success, to the optional completion
 * handler through SendBirdCall.runOnThreadOption.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.util.addIfNotNull
import kotlin.jvm.internal.Lambda

internal class DirectCallImplHoldResponseHandler(private val directCall: DirectCallImpl, private val handler: CompletionHandler?) : Lambda<Unit>(2), (Command?, SendBirdException?) -> Unit {
    override fun invoke(command: Command?, e: SendBirdException?) {
        if (e == null) {
            (command as? HoldResponse)?.run {
                directCall.wasHoldCommandRelayed = isRelayed
                // When relayed, the local user is added to the call's own holder list.
                val holdedUserIds =
                    (if (isRelayed) directCall.holdedBy.apply {
                        addIfNotNull(directCall.localUser?.userId)
                    } else holdedBy).toSet()

                directCall.onHoldEvent(
                    true,
                    true,
                    holdedUserIds
                )
            }
        }

        // This runs even when the command is not a HoldResponse or an error came back, so the
        // caller always gets a result.
        SendBirdCall.runOnThreadOption {
            handler?.onResult(e)
        }
    }
}
