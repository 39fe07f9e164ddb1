/*
 * Posts one WebRTC statistics record to a fixed SDK log endpoint under a hard-coded log_group
 * name. The body is rebuilt on each read of payload, and the reply is parsed as StatsLogResponse.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.model.AudioStat
import com.sendbird.calls.internal.model.CommonStat
import com.sendbird.calls.internal.model.VideoStat
import com.google.gson.JsonObject

internal class StatsLogRequest(
    private val commonStat: CommonStat,
    private val audioStat: AudioStat?,
    private val videoStat: VideoStat?
) : ApiRequest, Respondable<StatsLogResponse> {

    override val url: String = "/v1/sdk/logs"

    override val method: HttpRequestMethod = HttpRequestMethod.POST

    override val isSessionTokenRequired = true

    override val payload: String get() {
        return JsonObject().apply {
            addProperty("log_group", "sdk_webrtc_statistics_v1.1")
            // commonStat's JSON becomes log_data, and the audio and video objects are nested
            // inside it only when present, so passing both as null sends only the common fields.
            add("log_data", commonStat.toJson().also {
                if (audioStat != null) {
                    it.add("audio", audioStat.toJson())
                }

                if (videoStat != null) {
                    it.add("video", videoStat.toJson())
                }
            })
        }.let { CommandFactory.gson.toJson(it) }
    }

    override val responseClass: Class<*> get() {
        return StatsLogResponse::class.java
    }
}
