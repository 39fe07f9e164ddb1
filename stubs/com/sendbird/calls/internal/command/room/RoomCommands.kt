// Stand-in for the calls SDK's room commands that the copy in src/main/java lacks (com.sendbird.calls, not
// served): the replies and pushes of the rooms API in the JSON form that CommandFactory parses.
package com.sendbird.calls.internal.command.room

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.command.RoomResponse

/** The room's custom items after a change, and which keys the change touched. */
abstract class RoomCustomItemsResponse : RoomResponse() {
    @SerializedName("custom_items") internal val customItems: Map<String, String>? = null
    @SerializedName("affected_at") internal val affectedAt: Long = 0
}

internal class RoomFetchCustomItemsResponse : RoomCustomItemsResponse()

internal class RoomUpdateCustomItemsResponse : RoomCustomItemsResponse() {
    @SerializedName("updated") internal val updatedKeys: List<String>? = null
}

internal class RoomDeleteCustomItemsResponse : RoomCustomItemsResponse() {
    @SerializedName("deleted") internal val deletedKeys: List<String>? = null
}

internal class RoomUpdateCustomItemsPushCommand : RoomPushCommand() {
    @SerializedName("custom_items") internal val customItems: Map<String, String>? = null
    @SerializedName("updated") internal val updatedKeys: List<String>? = null
    @SerializedName("affected_at") internal val affectedAt: Long = 0
}

internal class RoomDeleteCustomItemsPushCommand : RoomPushCommand() {
    @SerializedName("custom_items") internal val customItems: Map<String, String>? = null
    @SerializedName("deleted") internal val deletedKeys: List<String>? = null
    @SerializedName("affected_at") internal val affectedAt: Long = 0
}

class RoomAcceptedInvitationResponse : RoomResponse()
class RoomDeclinedInvitationResponse : RoomResponse()
class RoomCanceledInvitationResponse : RoomResponse()
class RoomReceivedInvitationResponse : RoomResponse()
class RoomConnectedResponse : RoomResponse()
class RoomAttachResponse : RoomResponse()
class RoomAliveResponse : RoomResponse()
class ExitRoomResponse : RoomResponse()
class DeleteEndpointResponse : RoomResponse()
