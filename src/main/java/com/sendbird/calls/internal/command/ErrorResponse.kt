/*
 * Error reply for both web socket and HTTP, binding request_id, code, type and message from JSON
 * keys.
 */
package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName

internal class ErrorResponse : WebSocketResponse, ApiResponse {
    @SerializedName("request_id")
    override val requestId: String

    @SerializedName("code")
    val code: Int

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("message")
    val message: String?

    constructor() {
        // The no-argument form sets code to -1 and requestId and message to empty strings, and
        // type stays null.
        requestId = ""
        code = -1
        message = ""
    }

    constructor(requestId: String, code: Int, message: String?) {
        this.requestId = requestId
        this.code = code
        this.message = message
    }
}
