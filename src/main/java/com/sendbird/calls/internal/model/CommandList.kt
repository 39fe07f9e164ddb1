/*
 * Models a direct call's signal list as Gson fills it: call and client ids, a raw JSON array of
 * signals, a snapshot and the user's role. getCommands parses the array again each time it is
 * called, and the accept and decline lookups and toString all go through it.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.DeclineResponse
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

internal class CommandList {

    @SerializedName("call_id")
    val callId: String = ""

    @SerializedName("caller_client_id")
    val callerClientId: String = ""

    @SerializedName("callee_client_id")
    val calleeClientId: String = ""

    @SerializedName("signal_seq")
    var commandsAsJson: JsonArray? = null
        private set

    @SerializedName("signal_snapshot")
    var snapshot: DirectCallSnapshot? = null
        private set

    @SerializedName("user_role")
    var userRole: DirectCallUserRole? = null
        private set

    fun getCommands(): List<Command> {
        val commands = mutableListOf<Command>()
        // Elements the factory returns null for are skipped. A non-object element or a parse
        // exception ends the loop, keeping the commands parsed before it and dropping the rest.
        try {
            commandsAsJson?.forEach {
                val json = it.asJsonObject
                val command = CommandFactory.parseDirectCallPushCommand(json) ?: return@forEach
                commands.add(command)
            }
        } catch (ignored: Exception) {
        }
        return commands
    }

    fun getAcceptResponse(): AcceptResponse? {
        // Returns the first AcceptResponse in signal order, or null if there is none.
        return getCommands().find { it is AcceptResponse } as? AcceptResponse
    }

    fun getDeclineResponse(): DeclineResponse? {
        return getCommands().find { it is DeclineResponse } as? DeclineResponse
    }

    override fun toString(): String {
        return "CommandList[callId: $callId, callerClientId: $callerClientId, calleeClientId: $calleeClientId, userRole: $userRole, Commands: ${getCommands()}]"
    }
}
