/*
 * Defines the callbacks a direct call reports to. Subclasses must implement onConnected and
 * onEnded, while every other callback has an empty default body and can be overridden only where
 * needed. Each callback receives the DirectCall it concerns, and a few also pass audio device,
 * hold state or custom-item keys.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCall

abstract class DirectCallListener {
    open fun onEstablished(call: DirectCall) {
    }

    abstract fun onConnected(call: DirectCall)

    abstract fun onEnded(call: DirectCall)

    open fun onRemoteVideoSettingsChanged(call: DirectCall) {
    }

    open fun onRemoteAudioSettingsChanged(call: DirectCall) {
    }

    open fun onLocalVideoSettingsChanged(call: DirectCall) {
    }

    open fun onReconnecting(call: DirectCall) {
    }

    open fun onReconnected(call: DirectCall) {
    }

    /**
     * device is nullable, so an override must handle the case where no current device is given,
     * while the set of available devices is never null.
     */
    open fun onAudioDeviceChanged(call: DirectCall, device: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
    }

    open fun onUserHoldStatusChanged(call: DirectCall, isLocalUserOnHold: Boolean, isRemoteUserOnHold: Boolean) {
    }

    open fun onRemoteRecordingStatusChanged(call: DirectCall) {
    }

    open fun onCalleeDialReceived(call: DirectCall) {
    }

    open fun onCustomItemsUpdated(call: DirectCall, updatedKeys: List<String>) {
    }

    open fun onCustomItemsDeleted(call: DirectCall, deletedKeys: List<String>) {
    }
}
