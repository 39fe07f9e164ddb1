/*
 * Turns Command objects into OkHttp requests against baseUrl, sends them asynchronously and
 * reports each outcome through a (Command?, SendBirdException?) handler. send() first checks for
 * an empty url and a missing session token, then adds the fixed headers and any token headers, and
 * picks the body and URL from the HTTP method. newCall() enqueues the request and hands back the
 * raw body text, which send() passes to CommandFactory.parseApiCommand. The parsed result is then
 * mapped to a success, a server error or a parse failure. sessionToken is the only mutable state,
 * and it is read on every send().
 */
package com.sendbird.calls.internal.client

import android.os.Build
import android.util.Log
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod.DELETE
import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod.GET
import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod.POST
import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod.PUT
import com.sendbird.calls.internal.command.ApiResponse
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.command.Request as CommandRequest
import com.sendbird.calls.internal.util.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

internal class ApiClient(
    private val baseUrl: String,
    internal val clientId: String
) {
    /**
     * An empty string means no session is set; send() then omits the session header, and fails
     * commands whose isSessionTokenRequired is true.
     */
    internal var sessionToken: String = ""

    private val okHttpClient: OkHttpClient = OkHttpClient()
    private val mediaTypeJson: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

    init {
        Logger.v("[ApiClient] init(baseUrl: $baseUrl, clientId: $clientId)")
    }

    // Non-GET requests yield only the relative url here.
    private fun getHttpUrl(request: ApiRequest): String {
        return if (request.method == GET) {
            // For a GET the payload becomes the query string: url "/v1/users" with payload
            // "limit=10" gives "$baseUrl/v1/users?limit=10".
            if (request.payload.isNotEmpty()) {
                "$baseUrl${request.url}?${request.payload}"
            } else {
                "$baseUrl${request.url}"
            }
        } else {
            // This relative value is used only in the log line of send(); the POST, PUT and DELETE
            // branches prefix baseUrl themselves.
            request.url
        }
    }

    private fun getOSVersion(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    private fun newCall(request: Request, handler: ((String?, SendBirdException?) -> Unit)?) {
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e("[ApiClient] onFailure(). request = $request isCanceled = ${call.isCanceled()}, ${Log.getStackTraceString(e)}")
                // A cancelled call gets no handler invocation at all, so the caller receives no
                // callback for it.
                if (!call.isCanceled()) {
                    handler?.invoke(
                        null,
                        SendBirdException.getSendBirdExceptionWithMessage(1800200, e.message)
                    )
                }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // The body is returned whatever the HTTP status code is, so server errors are
                    // recognised only later, when the text parses into an ErrorResponse.
                    val result: String = parseResponse(response)
                    handler?.invoke(result, null)
                } catch (e: SendBirdException) {
                    Logger.e("[ApiClient] Failed to parse response. $e")
                    handler?.invoke(null, e)
                }
            }
        })
    }

    @Throws(SendBirdException::class)
    private fun parseResponse(response: Response): String {
        val responseBody: ResponseBody? = response.body
        if (responseBody == null) {
            throw SendBirdException.getSendBirdExceptionWithMessage(1800200, "Response is null")
        }
        try {
            // string() reads the whole body at once, and an exception while reading is rethrown as
            // code 1800200.
            val responseString: String = responseBody.string()
            Logger.v("[ApiClient] API response: ${response.code} $responseString")
            return responseString
        } catch (e: Exception) {
            Logger.e("[ApiClient] Failed to get Response's body. ${e.message}")
            throw SendBirdException.getSendBirdExceptionWithMessage(1800200, e.message)
        }
    }

    internal fun send(command: Command, handler: ((Command?, SendBirdException?) -> Unit)?) {
        Logger.v("[ApiClient] send(command: $command) baseUrl: $baseUrl, clientId: $clientId")
        // Commands that are not ApiRequest return without calling the handler.
        if (command !is ApiRequest) return

        if (command.url.isEmpty()) {
            Logger.e("[ApiClient] url is empty. ${command.javaClass.simpleName}")
            handler?.invoke(
                null,
                SendBirdException.getSendBirdException("HTTP URL")
            )
            return
        }

        val requestBuilder: Request.Builder = Request.Builder()
            .header("Content-Type", "application/json")
            .header("Connection", "Keep-Alive")
            .header("User-Agent", "calls-android/1.11.13")
            .header("SendBird", "android,${getOSVersion()},1.11.13")
            .header("SBCall-Client-Id", clientId)

        // The session token is attached whenever one is set, even for commands that do not require
        // it; the 1800303 failure happens only when no token is set and the command requires one.
        if (sessionToken.isNotEmpty()) {
            requestBuilder.header("SBCall-Session-Token", sessionToken)
        } else if (command.isSessionTokenRequired) {
            Logger.e("[ApiClient] sessionToken is null.")
            handler?.invoke(
                null,
                SendBirdException.getSendBirdException(1800303)
            )
            return
        }

        // The short-lived token header is independent of the session token and is added whenever
        // the command supplies one.
        val shortLivedToken = command.shortLivedToken
        if (shortLivedToken != null) {
            requestBuilder.header("sbcall-short-lived-token", shortLivedToken)
        }

        Logger.v("[ApiClient] API request: ${command.method} ${getHttpUrl(command)} payload: ${command.payload}")
        when (command.method) {
            GET -> {
                requestBuilder.get()
                requestBuilder.url(getHttpUrl(command))
            }
            POST -> {
                requestBuilder.post(RequestBody.create(mediaTypeJson, command.payload))
                requestBuilder.url("$baseUrl${command.url}")
            }
            PUT -> {
                requestBuilder.put(RequestBody.create(mediaTypeJson, command.payload))
                requestBuilder.url("$baseUrl${command.url}")
            }
            DELETE -> {
                requestBuilder.delete(RequestBody.create(mediaTypeJson, command.payload))
                requestBuilder.url("$baseUrl${command.url}")
            }
            else -> {
            }
        }

        // newCall passes a non-null exception whenever result is null, so the e?.let guard
        // forwards every transport or body-read failure.
        newCall(requestBuilder.build()) { result, e ->
            if (result == null) {
                e?.let {
                    handler?.invoke(null, it)
                }
                return@newCall
            }

            val apiResponse = CommandFactory.parseApiCommand(command as CommandRequest, result)
            Logger.v("[ApiClient] request: $command, response: $apiResponse")

            when (apiResponse) {
                null -> {
                    // Failing to parse a response counts as success only for a DirectCallRequest
                    // whose isResponseRequired() is false; every other command gets code 1800205.
                    if (command is DirectCallRequest && !command.isResponseRequired()) {
                        handler?.invoke(null, null)
                    } else {
                        handler?.invoke(
                            null,
                            SendBirdException.getSendBirdExceptionWithMessage(1800205, "Failed to parse response")
                        )
                    }
                }
                is ErrorResponse -> {
                    // On an error, the handler receives both the ErrorResponse and an exception
                    // built from the server-supplied code and message, so callers should check the
                    // exception before treating the command as a success.
                    handler?.invoke(
                        apiResponse,
                        SendBirdException.getSendBirdExceptionWithMessage(apiResponse.code, apiResponse.message)
                    )
                }
                is ApiResponse -> {
                    handler?.invoke(apiResponse, null)
                }
                else -> {
                    // This branch covers a command that parses but is neither an ErrorResponse nor
                    // an ApiResponse, and reports it with code 1800205.
                    handler?.invoke(
                        null,
                        SendBirdException.getSendBirdExceptionWithMessage(1800205, "Parsed command ${apiResponse.javaClass.simpleName} is not a ApiResponse.")
                    )
                }
            }
        }
    }
}
