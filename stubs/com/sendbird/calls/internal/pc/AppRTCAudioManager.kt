// Stand-in for the calls SDK's AppRTCAudioManager (com.sendbird.calls, not served): routes call audio to the
// earpiece, the speaker or a wired headset through Android's AudioManager, and reports each change.
package com.sendbird.calls.internal.pc

import android.content.Context
import android.media.AudioManager
import com.sendbird.calls.AudioDevice

class AppRTCAudioManager private constructor(context: Context, private val isVideoCall: Boolean) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var events: ((AudioDevice, Set<AudioDevice>) -> Unit)? = null
    private var defaultAudioDevice = if (isVideoCall) AudioDevice.SPEAKERPHONE else AudioDevice.EARPIECE

    var selectedAudioDevice: AudioDevice? = null
        private set

    /**
     * This stub never lists AudioDevice.BLUETOOTH, unlike the calls SDK, which can also route call
     * audio to a connected Bluetooth headset.
     */
    @Suppress("DEPRECATION")
    val audioDevices: Set<AudioDevice>
        get() = if (audioManager.isWiredHeadsetOn) {
            setOf(AudioDevice.WIRED_HEADSET, AudioDevice.SPEAKERPHONE)
        } else {
            setOf(AudioDevice.EARPIECE, AudioDevice.SPEAKERPHONE)
        }

    fun start(events: (AudioDevice, Set<AudioDevice>) -> Unit) {
        this.events = events
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        selectAudioDevice(if (defaultAudioDevice in audioDevices) defaultAudioDevice else audioDevices.first())
    }

    /**
     * The body is empty here, so no Bluetooth device is ever found or chosen.
     */
    fun startBluetoothManager() {}

    fun stop() {
        events = null
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_NORMAL
        selectedAudioDevice = null
    }

    fun setDefaultAudioDeviceWithoutUpdate(device: AudioDevice) {
        defaultAudioDevice = device
    }

    fun selectAudioDevice(device: AudioDevice): Boolean {
        if (device !in audioDevices) return false
        audioManager.isSpeakerphoneOn = device == AudioDevice.SPEAKERPHONE
        selectedAudioDevice = device
        events?.invoke(device, audioDevices)
        return true
    }

    companion object {
        fun create(context: Context, isVideoCall: Boolean) = AppRTCAudioManager(context, isVideoCall)
    }
}
