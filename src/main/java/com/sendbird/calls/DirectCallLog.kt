/*
 * Holds one call's history record, mapped from snake_case JSON keys by the Gson field annotations
 * and Serializable so it can be passed whole. isFromServer carries no key and defaults to true.
 * The derived user properties rescan the participant list on every read.
 */
package com.sendbird.calls

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Contains information about a [DirectCall].
 */
public class DirectCallLog internal constructor(
    @field:SerializedName("call_id")
    public val callId: String? = null,

    @field:SerializedName("started_at")
    public val startedAt: Long = 0,

    @field:SerializedName("ended_at")
    public val endedAt: Long = 0,

    @field:SerializedName("duration")
    public val duration: Long = 0,

    @field:SerializedName("user_role")
    public val myRole: DirectCallUserRole? = null,

    @field:SerializedName("ended_by")
    public val endedUserId: String? = null,

    @field:SerializedName("participants")
    public val users: List<DirectCallUser> = listOf(),

    @field:SerializedName("end_result_ex")
    public val endResult: DirectCallEndResult = DirectCallEndResult.NONE,

    @field:SerializedName("is_video_call")
    public val isVideoCall: Boolean = false,

    @field:SerializedName("custom_items")
    public val customItems: Map<String, String>? = null,

    public val isFromServer: Boolean = true
) : Serializable {
    /**
     * Has no public getter and, unlike the constructor fields, can still be changed after
     * construction.
     */
    @SerializedName("call_relay")
    internal var relayProtocol: String? = null

    /**
     * Returns the first participant whose id equals endedUserId, or null when none matches or the
     * list is empty.
     */
    public val endedBy: DirectCallUser? get() {
        for (user in users) {
            if (user.userId == endedUserId) {
                return user
            }
        }
        return null
    }

    /**
     * Picks the first participant reporting the CALLER role; callee below mirrors this, and both
     * give null without a match.
     */
    public val caller: DirectCallUser? get() {
        for (user in users) {
            if (user.getRole() == DirectCallUserRole.CALLER) {
                return user
            }
        }
        return null
    }

    public val callee: DirectCallUser? get() {
        for (user in users) {
            if (user.getRole() == DirectCallUserRole.CALLEE) {
                return user
            }
        }
        return null
    }
}
