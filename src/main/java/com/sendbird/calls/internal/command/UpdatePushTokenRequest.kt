/*
 * Sends a PUT that updates the device details for one push token, which is named in the URL path
 * rather than the body. The URL is fixed at construction; the JSON body is rebuilt on each read of
 * payload.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.model.PushDeviceInfo
import com.sendbird.calls.internal.util.urlEncodeUTF8
import com.google.gson.JsonObject

internal class UpdatePushTokenRequest(
    userId: String,
    pushToken: String,
    private val pushDeviceInfo: PushDeviceInfo,
    pushTokenType: PushTokenType
) : ApiRequest, Respondable<UpdatePushTokenResponse> {

    /**
     * userId is encoded with urlEncodeUTF8, and the token follows the type segment.
     */
    override val url: String = "/v1/users/${urlEncodeUTF8(userId)}/push/${pushTokenType.value}/${pushToken}"

    override val method: HttpRequestMethod = HttpRequestMethod.PUT

    override val isSessionTokenRequired = true

    override val payload: String get() {
        return JsonObject().apply {
            addProperty("device_manufacturer", pushDeviceInfo.deviceManufacturer)
            addProperty("device_os", pushDeviceInfo.deviceOs)
            // Always true here, matching the value RegisterPushTokenRequest sends.
            addProperty("system_push_enabled", true)
        }.let { CommandFactory.gson.toJson(it) }
    }

    override val responseClass: Class<*> get() {
        return UpdatePushTokenResponse::class.java
    }
}
