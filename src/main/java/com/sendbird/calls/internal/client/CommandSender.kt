/*
 * Contract for sending requests, feeding in push commands and managing the session token.
 * connectWebSocket defaults to doing nothing, so implementers need only override it when they have
 * a socket.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.Request

interface CommandSender {
    fun connectWebSocket() {}

    fun destroy()

    fun onPushMessageReceived(command: Command)

    fun retrieveCommands(callIds: List<String>, handler: CompletionHandler?)

    fun send(request: Request?, handler: ((Command?, SendBirdException?) -> Unit)?)

    fun setSessionToken(sessionToken: String)
}
