/*
 * Describes an authenticated GET for one user's call log, putting the user id into the path and
 * the filters into a query string. The response parses into DirectCallLogListResponse. payload is
 * rebuilt from the constructor values on every read.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.util.toQueryString
import com.sendbird.calls.internal.util.urlEncodeUTF8

class DirectCallLogListRequest(
    myUserId: String,
    private val myRole: DirectCallUserRole?,
    private val endResults: List<DirectCallEndResult>?,
    private val limit: Int,
    private val nextToken: String?,
) : ApiRequest, Respondable<DirectCallLogListResponse> {
    override val url: String = "/v1/users/" + myUserId.urlEncodeUTF8() + "/calls"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.GET
    override val isSessionTokenRequired: Boolean = true

    /**
     * Only limit is always sent; role, end_result and next appear only when they are non-null
     * (end_result also needs a non-empty list). HashMap gives no fixed key order. For example,
     * limit 20 with end results A and B maps to limit=20 and end_result=A,B before toQueryString
     * runs.
     */
    override val payload: String get() {
        val map = HashMap<String, String>().apply {
            put("limit", limit.toString())
            myRole?.let { put("role", it.toString()) }
            if (!endResults.isNullOrEmpty()) {
                val value = buildString {
                    for (endResult in endResults) {
                        append(endResult.toString())
                        append(",")
                    }
                    // Removes the trailing comma left after the last entry; the builder is never
                    // empty here because an empty list is excluded above.
                    deleteCharAt(length - 1)
                }
                put("end_result", value)
            }
            nextToken?.let { put("next", it) }
        }
        return map.toQueryString()
    }


    override val responseClass: Class<out DirectCallLogListResponse> get() {
        return DirectCallLogListResponse::class.java
    }
}
