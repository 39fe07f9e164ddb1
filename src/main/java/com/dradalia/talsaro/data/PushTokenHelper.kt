/*
 * Caches the device push token and sends FCM messages over HTTP. fetchToken turns the Firebase
 * instance-id task into a one-shot callbackFlow, and TokenCollector writes each emitted value into
 * the shared pushToken before passing it on. As a result, token, isValidToken and the short
 * sendFcmMessage all read whatever was fetched or set last through setPushTokenByFMS. The longer
 * sendFcmMessage builds the JSON body by hand, POSTs it, and hands the status code and body to its
 * callback in a Bundle.
 */
package com.dradalia.talsaro.data

import android.os.Bundle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.manager.RemoteConfigManager
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import logging.AppLog

object PushTokenHelper {

    /**
     * Sentinels stored in pushToken instead of a real token; isValidToken rejects both.
     */
    const val FAIL_TO_REGISTER = "FailToRegister"
    const val NO_RESPONSE = "NoResponse"

    private val tag = javaClass.simpleName

    private var pushToken: String? = null

    val token: String?
        get() = pushToken

    /**
     * Emits one value: the token on success, or FAIL_TO_REGISTER when the task fails or
     * registering the listener throws.
     */
    private fun getTokenFlow() = callbackFlow<String> {
        val listener: OnCompleteListener<String> =
            OnCompleteListener<String> {
                if (it.isSuccessful) {
                    AppLog.v(tag, "TOKEN - success:${it.result}")
                    trySend(it.result); this@callbackFlow.close()
                } else {
                    AppLog.v(tag, "TOKEN - fail addOnCompleteListener")
                    AppLog.report(
                        CrashlyticsKey.FIREBASE_MESSAGING,
                        "failed to addOnCompleteListener",
                        "fail to addOnCompleteListener ${it.exception?.message}"
                    )
                    trySend(FAIL_TO_REGISTER); this@callbackFlow.close()
                }
            }
        try {
            // If the instance-id task fails, reading it.result inside continueWith throws, so the
            // continuation fails and the listener takes its failure branch.
            FirebaseInstanceId.getInstance().instanceId.continueWith { it.result.token }.addOnCompleteListener(listener)
        } catch (e: Exception) {
            AppLog.report(CrashlyticsKey.FIREBASE_MESSAGING, "exception registerFirebaseTokenListener",
                    "exception addOnCompleteListener ${e.message}")
            trySend(FAIL_TO_REGISTER)
            close()
        }
        // Keeps the channel open until one of the close calls above runs, which is what lets
        // collect in fetchToken return.
        awaitClose()
    }.flowOn(Dispatchers.IO)

    private class TokenCollector(block: suspend (String?) -> Unit) : FlowCollector<String> {
        private val block = block
        override suspend fun emit(value: String) {
            // The value is cached before block runs, so block gets the same string, including
            // FAIL_TO_REGISTER on failure.
            pushToken = value
            block(token)
        }
    }

    suspend fun fetchToken(block: suspend (String?) -> Unit) {
        AppLog.v(tag, "TOKEN - fetchToken")
        getTokenFlow().collect(TokenCollector(block))
    }

    fun isValidToken(): Boolean {
        return pushToken != null && pushToken != NO_RESPONSE && pushToken != FAIL_TO_REGISTER
    }

    @JvmStatic
    fun setPushTokenByFMS(token: String) {
        pushToken = token
    }

    /**
     * Builds only the "data" member and drops blank keys or values. For example, {"a":"1","b":" "}
     * gives "data":{"a":"1"}, and a null or empty map gives "data":{}.
     */
    private fun buildDataJson(data: HashMap<String, String?>?): String {
        var json = "\"data\":{"
        data?.let {
            val iter = data.keys.iterator()
            while (iter.hasNext()) {
                val key = iter.next()
                val value = data[key]
                if (key != null && key.trim().length > 0 && value != null && value.trim().length > 0) {
                    json += "\"$key\":\"$value\","
                }
            }
        }
        // drop the trailing comma of the last entry
        if (json.endsWith(",")) {
            json = json.substring(0, json.length - 1)
        }
        json += "}"

        return json
    }

    suspend fun sendFcmMessage(data: HashMap<String, String?>?, block: suspend (Bundle?) -> Unit) {
        // With no cached token nothing is sent and block is never called.
        pushToken?.let {
            sendFcmMessage(data, it, "high", block)
        }
    }

    suspend fun sendFcmMessage(data: HashMap<String, String?>?, regId: String?, priority: String?, block: suspend (Bundle?) -> Unit) {
        val sendResult: Bundle = Bundle()

        var registrationId: String? = regId
        // A null or blank regId falls back to the cached token.
        if (registrationId == null || registrationId.trim().length == 0) {
            registrationId = pushToken
        }

        var msg: StringBuilder? = StringBuilder()
        // A null map sends a fixed test payload.
        val dataJson = if (data != null) buildDataJson(data) else "\"data\":{\"message\":\"test\"}"

        msg?.append("{\"collapse_key\":\"push_test\",")
        msg?.append("\"registration_ids\":[\"$registrationId\"],")

        // Priority is left out when blank; regId "T" with "high" gives
        // {"collapse_key":"push_test","registration_ids":["T"],"priority":"high","data":{...}}.
        if (priority != null && priority.trim().length > 0) {
            msg?.append("\"priority\":\"$priority\",")
        }

        msg?.append(dataJson)
        msg?.append("}")

        val message = msg.toString()

        val postDataBytes = message.toByteArray(charset("UTF-8"))
        var conn: HttpURLConnection? = null
        try {
            conn = FirebasePerfUrlConnection.instrument(URL("https://fcm.googleapis.com/fcm/send").openConnection())
                    as HttpURLConnection
            conn!!.doOutput = true
            conn!!.useCaches = false

            // Uses the UTF-8 byte count, which matches exactly what is written below.
            conn!!.setFixedLengthStreamingMode(postDataBytes.size)
            conn!!.requestMethod = "POST"
            conn!!.setRequestProperty("Content-Type", "application/json")
            conn!!.setRequestProperty("Authorization", "key=" + RemoteConfigManager.getInstance().fcmServerApiKey)

            conn!!.getOutputStream().use { it.write(postDataBytes) }

            // The code is stored before the body is read; for an error status getInputStream
            // throws, so the Bundle keeps the code but gets no body.
            sendResult.putInt("code", conn!!.responseCode)
            conn!!.getInputStream().use {
                val stringBuffer = StringBuffer()
                var letter: Int = 0
                stringBuffer.setLength(0)
                while ((it.read().also({ letter = it })) != -1) {
                    stringBuffer.append(Character.valueOf(letter.toChar()))
                }
                sendResult.putString("body", stringBuffer.toString())
            }
            AppLog.d(tag, "[GCM_RESPONSE] " + sendResult.getInt("code") + sendResult.getString("body"))
        } catch (e: Exception) {
            AppLog.e(tag, e.toString())
        } finally {
            conn?.disconnect()
        }

        // Runs after success or failure; if an exception comes before any response, the Bundle is
        // empty.
        block(sendResult)
    }
}
