/*
 * Issues a DELETE for a single push token, naming the token as the last path segment after the
 * encoded user id and the token type; the body is the shared emptyJson value.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.util.emptyJson
import com.sendbird.calls.internal.util.urlEncodeUTF8

internal class UnregisterPushTokenRequest(
    private val userId: String,
    private val pushToken: String,
    private val pushTokenType: PushTokenType
) : ApiRequest, Respondable<UnregisterPushTokenResponse> {

    /**
     * A getter, unlike the other requests here, so the URL is rebuilt from the stored fields on
     * every read.
     */
    override val url: String
        get() = "/v1/users/${urlEncodeUTF8(userId)}/push/${pushTokenType.value}/$pushToken"

    override val method: HttpRequestMethod = HttpRequestMethod.DELETE

    override val isSessionTokenRequired = true

    override val payload: String get() {
        return emptyJson
    }

    override val responseClass: Class<*> get() {
        return UnregisterPushTokenResponse::class.java
    }
}
