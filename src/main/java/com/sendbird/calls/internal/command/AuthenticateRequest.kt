/*
 * Builds the POST login request for a user: the URL embeds the URL-encoded user id, the JSON body
 * carries app_id plus access_token only when one is given, and replies are read as
 * AuthenticateResponse.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.util.urlEncodeUTF8
import com.google.gson.JsonObject

internal class AuthenticateRequest(
    private val appId: String,
    private val userId: String,
    private val accessToken: String?
): ApiRequest, Respondable<AuthenticateResponse> {
    /**
     * Login needs no session token, and only this class can change the flag.
     */
    override var isSessionTokenRequired: Boolean = false
        private set

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST

    override val url: String
        get() = "/v1/users/${userId.urlEncodeUTF8()}/login"

    override val payload: String
        get() = JsonObject().apply {
            addProperty("app_id", appId)
            accessToken?.let {
                addProperty("access_token", it)
            }
        }.let {
            CommandFactory.gson.toJson(it)
        }

    override val responseClass: Class<*> = AuthenticateResponse::class.java
}
