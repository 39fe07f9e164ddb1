// Stand-in for the support-chat plugin's network errors (the plugin and its chat service are not served).
package com.dordavel.channel.plugin.android.network

enum class HttpStatus(val code: Int) {
    UNAUTHORIZED(401), FORBIDDEN(403), UNPROCESSABLE_ENTITY(422), INTERNAL_SERVER_ERROR(500);

    companion object {
        fun of(code: Int): HttpStatus? = values().firstOrNull { it.code == code }
    }
}

/** A failed call to the chat service, with its HTTP status code. */
class RetrofitException(val code: Int) : RuntimeException("HTTP $code") {
    val httpStatus: HttpStatus? get() = HttpStatus.of(code)

    fun is5xxServerError(): Boolean = code in 500..599
}
