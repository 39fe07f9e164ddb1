/*
 * Holds read-only codec, bitrate, audio-processing and media direction settings for a peer
 * connection.
 */
package com.sendbird.calls.internal.pc

/**
 * Properties are fixed at construction, so changing any setting means building a new instance.
 */
internal class PeerConnectionParameters(
    val videoCallEnabled: Boolean,
    val videoMaxBitrate: Int,
    val videoCodec: String,
    val videoCodecHwAcceleration: Boolean,
    val videoFlexfecEnabled: Boolean,
    val audioStartBitrate: Int,
    val audioCodec: String,
    val noAudioProcessing: Boolean,
    val useOpenSLES: Boolean,
    val disableBuiltInAEC: Boolean,
    val disableBuiltInAGC: Boolean,
    val disableBuiltInNS: Boolean,
    val disableWebRtcAGCAndHPF: Boolean,
    val audioDirection: Direction,
    val videoDirection: Direction
)
