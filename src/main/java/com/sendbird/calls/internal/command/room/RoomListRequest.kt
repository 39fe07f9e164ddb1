/*
 * Builds the GET that lists rooms, turning the fields of RoomListQuery.Params and an optional
 * paging token into a query string through toQueryString. The matching RoomListResponse returns
 * the rooms along with the token for the following page. This class implements ApiRequest directly
 * instead of extending RoomRequest.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.util.toQueryString

internal class RoomListRequest(
    private val params: RoomListQuery.Params,
    private val nextToken: String?
) : ApiRequest, Respondable<RoomListResponse> {
    override val url: String = "/v1/rooms"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.GET
    override val isSessionTokenRequired: Boolean = true
    /**
     * Rebuilt from a fresh map on each read. limit and type are always set, and every other key
     * appears only when its source value is present or non-empty.
     */
    override val payload: String
        get() {
            val map = HashMap<String, String>()
            map["limit"] = params.limit.toString()
            if (params.roomIds.isNotEmpty()) {
                map["room_ids"] = params.roomIds.joinToString(",")
            }
            // When no type is given, the literal "all" is sent.
            map["type"] = params.type?.asString ?: "all"
            params.state?.let { map["state"] = it.asString }
            params.createdAtRange?.let { range ->
                range.lowerBound?.let { map["created_at_start_date"] = it.toLong().toString() }
                range.upperBound?.let {
                    // For example, an upper bound of 1000 is sent as 1001. Long.MAX_VALUE is
                    // passed through unchanged so that adding 1 cannot overflow into a negative
                    // number.
                    val upper = it.toLong()
                    // The end date is sent as an exclusive bound
                    map["created_at_end_date"] = (if (upper != Long.MAX_VALUE) upper + 1 else upper).toString()
                }
            }
            // Participant-count bounds are sent as they are, as inclusive gte/lte values, with
            // none of the +1 adjustment used for the creation date.
            params.currentParticipantCountRange?.let { range ->
                range.lowerBound?.let { map["current_participant_range_gte"] = it.toLong().toString() }
                range.upperBound?.let { map["current_participant_range_lte"] = it.toLong().toString() }
            }
            if (params.createdUserIds.isNotEmpty()) {
                map["created_by_user_ids"] = params.createdUserIds.joinToString(",")
            }
            // A null nextToken adds no "next" key.
            nextToken?.let { map["next"] = it }
            return map.toQueryString()
        }
    override val responseClass: Class<*> = RoomListResponse::class.java
}
