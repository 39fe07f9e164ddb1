/*
 * Issues a DELETE on the user's push path for one token type, and the shared emptyJson value is
 * the body.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.util.emptyJson
import com.sendbird.calls.internal.util.urlEncodeUTF8

internal class UnregisterAllPushTokensRequest(userId: String, pushTokenType: PushTokenType) : ApiRequest, Respondable<UnregisterAllPushTokensResponse> {

    /**
     * Unlike UnregisterPushTokenRequest, this path ends at the token type with no token segment;
     * it is computed once at construction.
     */
    override val url: String = "/v1/users/${urlEncodeUTF8(userId)}/push/${pushTokenType.value}"

    override val method: HttpRequestMethod = HttpRequestMethod.DELETE

    override val isSessionTokenRequired = true

    override val payload: String get() {
        return emptyJson
    }

    override val responseClass: Class<*> get() {
        return UnregisterAllPushTokensResponse::class.java
    }
}
