/*
 * Extends DirectCall with dialing and with the entry points through which dial and cancel pushes,
 * snapshots, commands and audio device changes reach a call.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.User
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.model.DirectCallSnapshot

interface DirectCallInternal : DirectCall {

    /**
     * Dialing needs the current user and non-null DialParams; the handler may be null.
     */
    fun dial(currentUser: User, params: DialParams, handler: DialHandler?)

    /**
     * Holds the end listener; it can be read back and replaced via the
     * setter.
     */
    var endListener: ((DirectCall) -> Unit)?

    fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)

    fun onDialReceived(command: DialPushCommand)

    fun onCancelReceivedWithoutCall(command: CancelPushCommand)

    /**
     * Only the snapshot parameter is nullable; the push commands and the Command of onEvent are
     * not.
     */
    fun onSnapshotReceived(snapshot: DirectCallSnapshot?)

    fun onEvent(command: Command)
}
