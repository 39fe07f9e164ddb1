/*
 * Gson-mapped room record whose current_participants become ParticipantObject entries. Id,
 * timestamps and creator fields default to empty or zero, and participants to an empty list. State
 * and room type have no default, and custom items alone are nullable, defaulting to an empty map.
 */
package com.sendbird.calls.internal.model.room

import com.sendbird.calls.RoomState
import com.google.gson.annotations.SerializedName

class RoomObject(
    @SerializedName("room_id")
    internal val roomId: String = "",

    @SerializedName("created_at")
    internal val createdAt: Long = 0L,

    @SerializedName("updated_at")
    internal val updatedAt: Long = 0L,

    @SerializedName("created_by")
    internal val createdBy: String = "",

    @SerializedName("deleted_by")
    internal val deletedBy: String = "",

    @SerializedName("state")
    internal val state: RoomState,

    @SerializedName("room_type")
    internal val roomType: String,

    @SerializedName("current_participants")
    internal val participants: List<ParticipantObject> = arrayListOf(),

    @SerializedName("custom_items")
    internal val customItems: Map<String, String>? = emptyMap()
)
