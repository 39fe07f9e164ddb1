/*
 * Uploads a batch of collected debug log entries as a POST, turning each LogCollector.Log into a
 * JSON object with its timestamp, level and message. Every body carries the version and the
 * isOverflowLogs flag, and the reply is parsed as UploadLogsResponse.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.util.LogCollector
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class UploadLogsRequest(
    private val logs: List<LogCollector.Log>,
    private val isOverflowLogs: Boolean
) : ApiRequest, Respondable<UploadLogsResponse> {

    override val url: String = "/v1/sdk/debug_logs"

    /**
     * Sent as the version field and fixed at 1 for every request.
     */
    private val version = 1

    override val method: HttpRequestMethod = HttpRequestMethod.POST

    override val isSessionTokenRequired = true

    override val payload: String get() {
        return JsonObject().also {
            it.addProperty("version", version)
            it.addProperty("is_overflow_logs", isOverflowLogs)

            // With an empty list, the logs key is left out entirely rather than sent as an empty
            // array, so the body holds only version and is_overflow_logs.
            if (logs.isNotEmpty()) {
                val jsonArray = JsonArray()
                logs.forEach { log ->
                    val jsonObject = JsonObject().also { json ->
                        json.addProperty("log_dt", log.timestamp)
                        // The level is sent as its toString text.
                        json.addProperty("log_level", log.logLevel.toString())
                        json.addProperty("log_message", log.message)
                    }
                    jsonArray.add(jsonObject)
                }
                it.add("logs", jsonArray)
            }
        }.let { CommandFactory.gson.toJson(it) }
    }

    override val responseClass: Class<*> get() {
        return UploadLogsResponse::class.java
    }
}
