// Stand-in for the calls SDK's peer-connection helpers (com.sendbird.calls, not served): field trials, offer
// and answer constraints and SDP codec ordering, in the form that the WebRTC sample client gives them; and the
// remote-samples hook of the SDK's own WebRTC build, which the served build lacks (it keeps no callback).
package com.sendbird.calls.internal.pc

import org.webrtc.MediaConstraints
import org.webrtc.SessionDescription
import org.webrtc.audio.JavaAudioDeviceModule

internal fun getFieldTrials(parameters: PeerConnectionParameters): String {
    var fieldTrials = ""
    if (parameters.videoFlexfecEnabled) {
        fieldTrials += "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/"
    }
    fieldTrials += "WebRTC-IntelVP8/Enabled/"
    if (parameters.disableWebRtcAGCAndHPF) {
        fieldTrials += "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/"
    }
    return fieldTrials
}

internal fun PeerConnection.getMediaConstraints(isIceRestart: Boolean) = MediaConstraints().apply {
    mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
    mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", isVideoCall().toString()))
    if (isIceRestart) mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
}

internal fun getSdpVideoCodecName(parameters: PeerConnectionParameters): String = when (parameters.videoCodec) {
    "VP9" -> "VP9"
    "AV1" -> "AV1"
    "H264 Baseline", "H264 High" -> "H264"
    else -> "VP8"
}

internal fun createSessionDescription(type: SessionDescription.Type, description: String) =
    SessionDescription(type, description)

/** Moves the payload types of [codec] to the front of the audio or video m-line, so that it is preferred. */
internal fun preferCodec(sdp: String, codec: String, isAudio: Boolean): String {
    val lines = sdp.split("\r\n").toMutableList()
    val mLineIndex = lines.indexOfFirst { it.startsWith(if (isAudio) "m=audio " else "m=video ") }
    if (mLineIndex == -1) return sdp
    val codecPattern = Regex("^a=rtpmap:(\\d+) $codec(/\\d+)+[\r]?$")
    val payloadTypes = lines.mapNotNull { codecPattern.find(it)?.groupValues?.get(1) }
    if (payloadTypes.isEmpty()) return sdp
    val parts = lines[mLineIndex].split(" ")
    if (parts.size <= 3) return sdp
    val header = parts.subList(0, 3)
    val others = parts.subList(3, parts.size).filter { it !in payloadTypes }
    lines[mLineIndex] = (header + payloadTypes + others).joinToString(" ")
    return lines.joinToString("\r\n")
}

internal fun JavaAudioDeviceModule.Builder.setRemoteSamplesReadyCallback(
    callback: JavaAudioDeviceModule.SamplesReadyCallback?
): JavaAudioDeviceModule.Builder = this
