// Stand-in for the calls SDK's recording encoders and muxer (com.sendbird.calls, not served): the device's
// media codecs are not rebuilt here. The encoders take the samples and frames that the recorder hands them,
// and the mixer names the file that the recording ends in.
package com.sendbird.calls.internal.pc

import org.webrtc.EglBase
import org.webrtc.VideoFrame
import org.webrtc.audio.JavaAudioDeviceModule.AudioSamples

class MediaEncoder private constructor(val type: Type) {
    enum class Type { AUDIO, VIDEO }

    var receivedCount = 0
        private set

    fun onWebRtcAudioRecordSamplesReady(samples: AudioSamples) {
        receivedCount++
    }

    fun onFrame(frame: VideoFrame) {
        receivedCount++
    }

    fun release(onReleased: () -> Unit) {
        onReleased()
    }

    companion object {
        fun createAudioEncoder(type: Type) = MediaEncoder(type)

        fun createVideoEncoder(type: Type, sharedContext: EglBase.Context?, width: Int, height: Int) = MediaEncoder(type)
    }
}

class MediaMixer(val filePath: String, val encoders: List<MediaEncoder>) {
    fun release() {}
}
