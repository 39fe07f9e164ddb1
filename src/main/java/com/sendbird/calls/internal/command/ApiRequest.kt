/*
 * Describes an HTTP API call: method, URL, session-token need, and an optional short-lived token.
 */
package com.sendbird.calls.internal.command

interface ApiRequest: Request {
    enum class HttpRequestMethod {
        GET, POST, PUT, DELETE
    }

    val method: HttpRequestMethod
    val url: String
    val isSessionTokenRequired: Boolean
    val shortLivedToken: String? get() = null
}
