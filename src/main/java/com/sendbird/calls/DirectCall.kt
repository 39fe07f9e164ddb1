/*
 * Declares the operations and state of one direct call: accepting or ending it, switching local
 * audio, video and screen share, choosing audio and video devices, holding, recording, and keeping
 * string custom items. State is read through properties. Asynchronous operations take a nullable
 * handler, while microphone muting and stopping a recording answer at once with a Boolean. One
 * listener is set through setListener, and a separate connection-quality listener is set with a
 * monitoring mode and cleared by removeConnectionQualityListener.
 */
package com.sendbird.calls

import android.content.Intent

import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingStartedHandler

interface DirectCall {

    /**
     * acceptParams has a nullable type, so the signature allows accepting without parameters.
     */
    fun accept(acceptParams: AcceptParams?)

    fun end()

    fun setListener(listener: DirectCallListener?)

    val callId: String?

    val isEnded: Boolean

    val isOngoing: Boolean

    val isLocalAudioEnabled: Boolean

    val isLocalVideoEnabled: Boolean

    val isLocalScreenShareEnabled: Boolean

    val isRemoteAudioEnabled: Boolean

    val isRemoteVideoEnabled: Boolean

    /**
     * Both video-view setters take a nullable view.
     */
    fun setLocalVideoView(videoRenderer: SendBirdVideoView?)

    fun setRemoteVideoView(videoRenderer: SendBirdVideoView?)

    val isOnHold: Boolean

    fun captureLocalVideoView(handler: CaptureVideoViewHandler?)

    fun captureRemoteVideoView(handler: CaptureVideoViewHandler?)

    fun setConnectionQualityListener(mode: ConnectionQualityMonitoringMode, listener: ConnectionQualityListener)

    fun removeConnectionQualityListener()

    fun startVideo()

    fun stopVideo()

    fun switchCamera(handler: CompletionHandler?)

    /**
     * Screen sharing needs the non-null Intent that comes back from the media projection
     * permission request.
     */
    fun startScreenShare(mediaProjectionPermissionResultData: Intent, handler: CompletionHandler?)

    fun stopScreenShare(handler: CompletionHandler?)

    fun hold(handler: CompletionHandler?)

    fun unhold(isResume: Boolean, handler: CompletionHandler?)

    /**
     * These answer synchronously with a Boolean instead of taking a handler.
     */
    fun muteMicrophone(): Boolean

    fun unmuteMicrophone(): Boolean

    fun resumeVideoCapturer()

    /**
     * The current audio device may be null, but the set of available devices is non-null.
     */
    val currentAudioDevice: AudioDevice?

    val availableAudioDevices: Set<AudioDevice>

    fun fetchBluetoothDevices()

    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?)

    /**
     * Video devices come as an ordered List, while audio devices come as a Set.
     */
    val currentVideoDevice: VideoDevice?

    val availableVideoDevices: List<VideoDevice>

    fun selectVideoDevice(videoDevice: VideoDevice, handler: CompletionHandler?)

    /**
     * All four user properties, caller, callee, localUser and remoteUser, are nullable.
     */
    val caller: DirectCallUser?

    val callee: DirectCallUser?

    val isVideoCall: Boolean

    val localUser: DirectCallUser?

    val remoteUser: DirectCallUser?

    val startedAt: Long

    /**
     * startedAt and duration are non-null Long values.
     */
    val duration: Long

    /**
     * ringingSource and myRole may be null, but endResult is non-null.
     */
    val ringingSource: RingingSource?

    val myRole: DirectCallUserRole?

    val endResult: DirectCallEndResult

    /**
     * endedBy and callLog may both be null.
     */
    val endedBy: DirectCallUser?

    val callLog: DirectCallLog?

    val localRecordingStatus: RecordingStatus

    val remoteRecordingStatus: RecordingStatus

    /**
     * startRecording reports through a RecordingStartedHandler, while stopRecording takes the
     * recording id and answers with a Boolean.
     */
    fun startRecording(recordingOptions: RecordingOptions, handler: RecordingStartedHandler?)

    fun stopRecording(recordingId: String): Boolean

    fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?)

    /**
     * The set of keys may be null; all three custom-item calls report through a
     * CustomItemsHandler.
     */
    fun deleteCustomItems(keys: Set<String>?, handler: CustomItemsHandler?)

    fun deleteAllCustomItems(handler: CustomItemsHandler?)

    val customItems: Map<String, String>
}
