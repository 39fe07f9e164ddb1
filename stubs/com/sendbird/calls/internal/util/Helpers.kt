// Stand-in for the calls SDK's helpers (com.sendbird.calls, not served): the call forms of helpers that
// Extensions.kt holds as extensions.
@file:JvmName("Helpers")
package com.sendbird.calls.internal.util

import com.sendbird.calls.RecordingOptions

fun getEmptyJson(): String = emptyJson

fun urlEncodeUTF8(value: String): String = value.urlEncodeUTF8()

fun isVideoCallRequired(recordingType: RecordingOptions.RecordingType): Boolean = recordingType.isVideoCallRequired()
