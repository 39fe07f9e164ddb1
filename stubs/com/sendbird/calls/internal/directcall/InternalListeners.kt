// Stand-in for the calls SDK's internal listeners (com.sendbird.calls, not served): how a call or a room tells
// its manager of what happened to it.
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCall
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdException

internal interface DirectCallInternalListener {
    fun onCallActivated(call: DirectCall, isUserDecision: Boolean)

    fun onCallRinging(call: DirectCall)

    fun onCallHolded(call: DirectCall)

    fun onCallAudioDeviceChanged(call: DirectCall, audioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)

    fun onCallRecorded(call: DirectCall, recordingId: String, recordingOption: RecordingOptions, filePath: String?, e: SendBirdException?)
}

internal interface RoomInternalListener {
    fun onInvitationReceived(invitation: RoomInvitation)
}
