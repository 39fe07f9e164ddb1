// Stand-in for the calls SDK's small helpers (com.sendbird.calls, not served): JSON, collection, URL and
// SDP-compression helpers that the SDK copy calls; own code, written from its callers.
package com.sendbird.calls.internal.util

import android.util.Base64
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sendbird.calls.RecordingOptions
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.util.Timer
import java.util.zip.GZIPInputStream
import kotlin.concurrent.schedule

/** Adds [value] under [key]; a null value is added as JSON null, which Gson then leaves out. */
fun JsonObject.addNullable(key: String, value: Any?) {
    when (value) {
        null -> add(key, null)
        is JsonElement -> add(key, value)
        is String -> addProperty(key, value)
        is Number -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Char -> addProperty(key, value)
        else -> add(key, CommandGson.gson.toJsonTree(value))
    }
}

private object CommandGson {
    val gson = com.google.gson.Gson()
}

fun String.urlEncodeUTF8(): String = URLEncoder.encode(this, "UTF-8")

fun Map<String, String>.toQueryString(): String =
    entries.joinToString("&") { "${it.key.urlEncodeUTF8()}=${it.value.urlEncodeUTF8()}" }

fun MutableCollection<String>.addIfNotNull(value: String?) {
    if (value != null) add(value)
}

fun MutableCollection<String>.removeIfNotNull(value: String?) {
    if (value != null) remove(value)
}

/** Removes the first element that matches and returns it, or null when none matches. */
fun <T> MutableCollection<T>.removeIfExists(predicate: (T) -> Boolean): T? {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        if (predicate(element)) {
            iterator.remove()
            return element
        }
    }
    return null
}

fun runDelayed(delayMillis: Long, block: () -> Unit) {
    Timer().schedule(delayMillis) { block() }
}

fun RecordingOptions.RecordingType.isVideoCallRequired(): Boolean =
    this != RecordingOptions.RecordingType.REMOTE_AUDIO_ONLY && this != RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS

/** Gzip, then Base64: the form in which an SDP travels through the signalling server. */
fun String.compress(callback: (String?) -> Unit) {
    callback(try {
        val bytes = ByteArrayOutputStream()
        GZIPWithBestCompressionOutputStream(bytes).use { it.write(toByteArray()) }
        Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    })
}

fun uncompress(compressed: String, callback: (String?) -> Unit) {
    callback(try {
        GZIPInputStream(Base64.decode(compressed, Base64.NO_WRAP).inputStream()).use { String(it.readBytes()) }
    } catch (e: Exception) {
        null
    })
}

fun toPushTokenLogFormat(pushToken: String?): String =
    if (pushToken == null || pushToken.length <= 8) "$pushToken" else pushToken.take(4) + "..." + pushToken.takeLast(4)

/** Hides the values of token-like keys before a log line leaves the device. */
fun String.maskPrivateData(): String =
    replace(Regex("(\"?(?:access_token|session_key|token|sdp)\"?\\s*[:=]\\s*\"?)[^\",}&\\s]+"), "$1***")

fun org.webrtc.IceCandidate.toLogFormat(): String = "IceCandidate(sdpMid: $sdpMid, sdpMLineIndex: $sdpMLineIndex)"

fun org.webrtc.SessionDescription.toLogFormat(): String = "SessionDescription(type: $type, length: ${description?.length})"

fun JsonObject.addIfNotNull(key: String, value: JsonElement?) {
    if (value != null) add(key, value)
}
