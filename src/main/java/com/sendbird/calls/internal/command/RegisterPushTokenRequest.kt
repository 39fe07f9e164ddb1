/*
 * Builds the POST request that registers a user's push token, exposing the URL, method, session
 * requirement, JSON body and response class through ApiRequest and Respondable. The URL is fixed
 * at construction from the user id and token type, while the body is rebuilt on every read of
 * payload.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.model.PushDeviceInfo
import com.sendbird.calls.internal.util.urlEncodeUTF8
import com.google.gson.JsonObject

internal class RegisterPushTokenRequest(
    userId: String,
    private val pushToken: String,
    private val isUnique: Boolean,
    private val pushDeviceInfo: PushDeviceInfo,
    pushTokenType: PushTokenType
) : ApiRequest, Respondable<RegisterPushTokenResponse> {

    /**
     * userId goes through urlEncodeUTF8 before entering the path; the token itself travels in the
     * body, not the URL.
     */
    override val url: String = "/v1/users/${urlEncodeUTF8(userId)}/push/${pushTokenType.value}"

    override val method: HttpRequestMethod = HttpRequestMethod.POST

    override val isSessionTokenRequired = true

    override val payload: String get() {
        return JsonObject().apply {
            addProperty("token", pushToken)
            addProperty("is_unique", isUnique)
            // Always sent as true; no constructor argument controls it.
            addProperty("system_push_enabled", true)
            addProperty("device_manufacturer", pushDeviceInfo.deviceManufacturer)
            addProperty("device_os", pushDeviceInfo.deviceOs)
        }.let { CommandFactory.gson.toJson(it) }
    }

    override val responseClass: Class<*> get() {
        return RegisterPushTokenResponse::class.java
    }
}
