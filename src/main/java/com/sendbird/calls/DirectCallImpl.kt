/*
 * Represents one one-to-one call and keeps its participants, media flags, custom items, hold set,
 * recordings and timers. It turns user actions into requests sent through the CommandSender, and
 * into media calls on the first peer connection client whose status is ACTIVE. It takes commands
 * pushed by the server through onDialReceived, onCancelReceivedWithoutCall and onEvent. It either
 * applies them to its own fields or passes them to a DirectCallStateManager, which drives the call
 * through its states. Results and events reach the public listener through
 * SendBirdCall.runOnThreadOption. A call starts in DirectCallNoneState, and dial, onDialReceived
 * or onCancelReceivedWithoutCall then replaces the state manager and calls onCreate on the new
 * one.
 */
package com.sendbird.calls

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingStartedHandler
import com.sendbird.calls.internal.DirectCallInternal
import com.sendbird.calls.internal.SoundManager
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AcceptRequest
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AliveRequest
import com.sendbird.calls.internal.command.directcall.AnswerRequest
import com.sendbird.calls.internal.command.directcall.AudioStatusPushCommand
import com.sendbird.calls.internal.command.directcall.AudioStatusRequest
import com.sendbird.calls.internal.command.directcall.BaseEndRequest
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.CandidateRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsResponse
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.DialReceivedPushCommand
import com.sendbird.calls.internal.command.directcall.DialReceivedRequest
import com.sendbird.calls.internal.command.directcall.DialRequest
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.HoldPushCommand
import com.sendbird.calls.internal.command.directcall.HoldRequest
import com.sendbird.calls.internal.command.directcall.HoldResponse
import com.sendbird.calls.internal.command.directcall.OfferRequest
import com.sendbird.calls.internal.command.directcall.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.command.directcall.RecordingStatusPushCommand
import com.sendbird.calls.internal.command.directcall.RecordingStatusRequest
import com.sendbird.calls.internal.command.directcall.RemoveCandidatesRequest
import com.sendbird.calls.internal.command.directcall.TurnChangedPushCommand
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsResponse
import com.sendbird.calls.internal.command.directcall.VideoStatusPushCommand
import com.sendbird.calls.internal.command.directcall.VideoStatusRequest
import com.sendbird.calls.internal.directcall.DirectCallInternalListener
import com.sendbird.calls.internal.directcall.StatsManager
import com.sendbird.calls.internal.directcall.getActivePeerConnectionClientEvent
import com.sendbird.calls.internal.directcall.getPreparingPeerConnectionClientEvent
import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.Constraints
import com.sendbird.calls.internal.model.CustomItemSnapshot
import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.internal.model.DirectCallSnapshot
import com.sendbird.calls.internal.model.TransportPolicy
import com.sendbird.calls.internal.model.TurnCredential
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.pc.Recorder
import com.sendbird.calls.internal.state.DirectCallCanceledState
import com.sendbird.calls.internal.state.DirectCallDialingState
import com.sendbird.calls.internal.state.DirectCallIdleState
import com.sendbird.calls.internal.state.DirectCallNoneState
import com.sendbird.calls.internal.state.DirectCallRingingState
import com.sendbird.calls.internal.state.DirectCallStateManager
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.addIfNotNull
import com.sendbird.calls.internal.util.isVideoCallRequired
import com.sendbird.calls.internal.util.removeIfNotNull
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.max
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer

/**
 * The constructor is private, so instances come only from createDirectCall in the companion.
 * startStatsTimer multiplies statsMeasureInterval by 1000 to get its period, so the value is in
 * seconds. statsSendingInterval is only handed to StatsManager.
 */
class DirectCallImpl private constructor(
    private val context: Context,
    private var commandSender: CommandSender,
    private val soundManager: SoundManager,
    callId: String?,
    val statsMeasureInterval: Int,
    statsSendingInterval: Int
) : DirectCallInternal {
    /**
     * Holds only TURN_CHANGED. It is sent in both the dial request and the accept request, and
     * TURN changes are honoured only when remoteCapabilities also contains it.
     */
    private val localCapabilities: List<Capability> = listOf(Capability.TURN_CHANGED)
    /**
     * onDialReceived fills this from the dial push. While it lacks TURN_CHANGED,
     * onTurnChangedReceived ignores TURN changes and createIceServers registers every TURN URL
     * instead of only the first.
     */
    internal var remoteCapabilities: List<Capability> = emptyList()
    /**
     * Holds every client made by createOrGetPeerConnectionClient, whatever its status (ACTIVE,
     * PREPARING or INACTIVE). Lookups by id or status return the first match in insertion order.
     */
    internal val peerConnectionClients: MutableList<PeerConnectionClient> = mutableListOf()
    /**
     * startAliveTimer replaces this with a new Timer each time, because a java.util.Timer cannot
     * schedule new tasks once it has been cancelled.
     */
    private var aliveTimer: Timer = Timer()
    /**
     * Recorders are never removed from this list. The first one whose state is RECORDING is
     * treated as the active recorder by getActiveRecorder and localRecordingStatus.
     */
    private val recorders: MutableList<Recorder> = mutableListOf()
    /**
     * Ids of the users who currently hold the call, local or remote. isOnHold is true while the
     * set is non-empty, and onHoldEvent replaces its contents as a whole.
     */
    internal val holdedBy: MutableSet<String> = mutableSetOf()

    /**
     * Created on first access. When ENDED is dispatched, shutdownNow is called on it, and after
     * that the executor rejects any new task submitted to it.
     */
    internal val scheduledExecutorService: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

    /**
     * Returns zero until something assigns it. unhold reads it to decide whether another call is
     * active before it resumes this one.
     */
    internal var activeCallCount: () -> Int = { 0 }

    /**
     * Several setters below write through to this manager, and init calls createNewSummary, so it
     * is created while the object is being built.
     */
    internal val statsManager: StatsManager by lazy {
        StatsManager(context, commandSender, statsMeasureInterval, statsSendingInterval)
    }

    /**
     * A null value clears the field but leaves the callId already stored in statsManager
     * unchanged.
     */
    override var callId: String? = null
        internal set(value) {
            value?.let { statsManager.callId = it }
            field = value
        }
    /**
     * Set only by dial, and sent with the dial request.
     */
    private var sendBirdChatOptions: SendBirdChatOptions? = null
    /**
     * Mirrored into statsManager whenever it is set to a non-null role.
     */
    override var myRole: DirectCallUserRole? = null
        private set(value) {
            value?.run {
                statsManager.setUserRole(this)
            }
            field = value
        }
    /**
     * Decides which of caller and callee is localUser and which is remoteUser. It also limits
     * offer creation to the caller side and selects the log tag format.
     */
    internal var amICallee: Boolean = false
    /**
     * Lets the CALLEE_DIAL_RECEIVED event reach the listener once at most, even when several
     * DialReceivedPushCommands arrive.
     */
    private var isDialReceiveEventCommandProcessed: Boolean = false
    /**
     * Zero means the call has not started. The duration getter, updateEndedAt and
     * setLocalEndedCall all test for this value.
     */
    override var startedAt: Long = 0L
        private set
    private var endedAt: Long = 0L
    /**
     * Source of the ICE servers built by createIceServers. It is set by
     * setPeerConnectionClientConfiguration and onTurnChangedReceived, and simulateTurnChanged
     * reads it.
     */
    internal var turnCredential: TurnCredential? = null

    internal var internalListener: DirectCallInternalListener? = null
    private var listener: DirectCallListener? = null
    override var endListener: ((DirectCall) -> Unit)? = null
    internal var turnChangeCompletedListener: ((Boolean) -> Unit)? = null
    /**
     * A hold requested before callId is known. sendChangedStatus runs it with (false, callId) to
     * send the request; unhold runs it with (true, "") to cancel it, which reports success to that
     * hold's handler. Both callers set it back to null afterwards.
     */
    private var lazyHoldRequest: ((Boolean, String) -> Unit)? = null

    private var statsTimer: Timer? = null

    /**
     * Stays null until dial or accept sets it. While it is null, sendDialRequest,
     * sendAcceptRequest, sendChangedStatus and setCallOptions return without doing anything.
     */
    internal var callOptions: CallOptions? = null
    override var caller: DirectCallUser? = null
        private set(value) {
            value?.run {
                statsManager.callerId = userId
            }
            field = value
        }
    override var callee: DirectCallUser? = null
        private set(value) {
            value?.run {
                statsManager.calleeId = userId
            }
            field = value
        }
    /**
     * The getter returns the stored log only once endResult is not NONE, so a log built early
     * stays hidden while the call is ongoing.
     */
    override var callLog: DirectCallLog? = null
        get() = if (isEnded) field else null
        private set
    internal var deliveryInfo: DeliveryInfo? = null
    /**
     * Before storing the result, it sets remoteRecordingStatus to NONE. If the remote side was
     * recording, that setter dispatches REMOTE_RECORDING_STATUS_CHANGED. Any value other than NONE
     * makes isEnded true.
     */
    override var endResult: DirectCallEndResult = DirectCallEndResult.NONE
        private set(value) {
            remoteRecordingStatus = RecordingStatus.NONE
            field = value
        }
    override var endedBy: DirectCallUser? = null
        private set
    /**
     * When true, sendOffer and sendAnswer drop SDPs from clients with a null or empty id. SDPs
     * from clients created with an id, such as the event id used on a TURN change, are still sent.
     */
    internal var ignoreInitialSdp = false
    /**
     * Remote video capture, screen sharing and recording all require this to be true first.
     */
    internal var isIceConnectedOnce: Boolean = false
    /**
     * Mirrored into statsManager on every assignment.
     */
    internal var isReconnected: Boolean = false
        set(value) {
            statsManager.isReconnected = value
            field = value
        }
    /**
     * Must be set before isLocalVideoEnabled, because that setter reads it. dial and
     * onDialReceived both respect this order.
     */
    override var isVideoCall: Boolean = false
        internal set(value) {
            statsManager.isVideoCall = value
            field = value
        }
    /**
     * The setter forces false on an audio-only call. For example, dialing with isVideoCall false
     * and videoEnabled true stores false.
     */
    override var isLocalVideoEnabled: Boolean = true
        private set(value) {
            Logger.v("${tag()}setLocalVideoEnabled(isEnabled: $value)")
            field = if (!isVideoCall) false else value
        }
    /**
     * REMOTE_VIDEO_SETTINGS_CHANGED is dispatched only when the value really changes, and
     * dispatchEvent drops it once the call has ended.
     */
    override var isRemoteVideoEnabled: Boolean = true
        private set(value) {
            Logger.v("${tag()}setRemoteVideoEnabled(isEnabled: $value)")
            val isChanged = field != value
            field = value
            if (isChanged) {
                dispatchEvent(DirectCallEventType.REMOTE_VIDEO_SETTINGS_CHANGED)
            }
        }
    override var isLocalAudioEnabled: Boolean = true
        private set(value) {
            Logger.v("${tag()}setLocalAudioEnabled(isEnabled: $value)")
            field = value
        }
    /**
     * Same rule as isRemoteVideoEnabled: the audio settings event is dispatched only when the
     * value flips.
     */
    override var isRemoteAudioEnabled: Boolean = true
        private set(value) {
            Logger.v("${tag()}setRemoteAudioEnabled(isEnabled: $value)")
            val isChanged = field != value
            field = value
            if (isChanged) {
                dispatchEvent(DirectCallEventType.REMOTE_AUDIO_SETTINGS_CHANGED)
            }
        }
    /**
     * Set true only in the success callback of startScreenShare, and cleared by stopScreenShare.
     */
    override var isLocalScreenShareEnabled: Boolean = false
        private set(value) {
            Logger.v("${tag()}setIsLocalScreenShareEnabled($value)")
            field = value
        }
    /**
     * While the field is 0 and the call has started, the getter reports the live elapsed time. For
     * example, with startedAt 1000 and now 4500 it returns 3500. Once updateEndedAt or
     * setEndedCall stores a non-zero value, that value is returned as is.
     */
    override var duration: Long = 0L
        get() = if (field == 0L && startedAt > 0L) {
            // max keeps the result at zero or above if the clock moves backwards.
            max(System.currentTimeMillis() - startedAt, 0L)
        } else {
            field
        }
        private set
    /**
     * The getter recomputes the status from the recorders on every read, so whatever was stored
     * earlier is overwritten.
     */
    override var localRecordingStatus: RecordingStatus = RecordingStatus.NONE
        get() {
            field = if (getActiveRecorder() != null) RecordingStatus.RECORDING else RecordingStatus.NONE
            Logger.v("${tag()}getLocalRecordingStatus() => $field")
            return field
        }
    override var remoteRecordingStatus: RecordingStatus = RecordingStatus.NONE
        get() {
            Logger.v("${tag()}getRemoteRecordingStatus() => $field")
            return field
        }
        /**
         * Stores the value and dispatches REMOTE_RECORDING_STATUS_CHANGED only when it differs
         * from the current status. Repeated values are only logged.
         */
        internal set(value) {
            if (field != value) {
                field = value
                Logger.v("${tag()}setRemoteRecordingStatus(remoteRecordingStatus: $value) => REMOTE_RECORDING_STATUS_CHANGED")
                dispatchEvent(DirectCallEventType.REMOTE_RECORDING_STATUS_CHANGED)
            } else {
                Logger.v("${tag()}setRemoteRecordingStatus(remoteRecordingStatus: $value)")
            }
        }
    /**
     * Sent back in every HoldRequest. It is refreshed from each HoldResponse and each
     * HoldPushCommand.
     */
    internal var wasHoldCommandRelayed: Boolean = false
    /**
     * Null means the call has no items. The public customItems getter returns a copy, or an empty
     * map when this is null.
     */
    private var _customItems: MutableMap<String, String>? = null
    /**
     * Server timestamp of the last applied custom-item change. setCustomItems and
     * applyCustomItemSnapshot compare against it so that older updates do not overwrite newer
     * ones.
     */
    private var customItemsLastAffectedAt: Long = 0
    /**
     * Replaced when the call takes a caller or callee role. Each new manager must get onCreate
     * before it handles anything.
     */
    internal var stateManager: DirectCallStateManager

    /**
     * callId is assigned through its setter, which writes to statsManager, so createNewSummary
     * runs first. Every call starts in DirectCallNoneState.
     */
    init {
        Logger.v("[DirectCall] DirectCall(callId: $callId)")
        initSoundManager()
        statsManager.createNewSummary()
        this.callId = callId
        stateManager = DirectCallStateManager(this, DirectCallNoneState())
        stateManager.onCreate()
    }

    override val localUser: DirectCallUser?
        get() = if (amICallee) callee else caller

    override val remoteUser: DirectCallUser?
        get() = if (amICallee) caller else callee

    override val isOngoing: Boolean
        get() = !isEnded

    override val isEnded: Boolean
        get() = endResult != DirectCallEndResult.NONE

    /**
     * The delivery type is null when no delivery info was received; that null is passed to
     * RingingSource.from as is.
     */
    override val ringingSource: RingingSource?
        get() = RingingSource.from(this.deliveryInfo?.type)

    /**
     * Both assignments go through the private setters, so non-null users also update the caller
     * and callee ids in statsManager.
     */
    internal fun setCallUser(caller: DirectCallUser?, callee: DirectCallUser?) {
        this.caller = caller
        this.callee = callee
    }

    override fun setListener(listener: DirectCallListener?) {
        Logger.i("${tag()}setListener(listener: $listener)")
        this.listener = listener
    }

    /**
     * Sets up the caller side. The flags and options must be in place before the Idle state is
     * created, because sending the dial request needs callOptions.
     */
    override fun dial(currentUser: User, params: DialParams, handler: DialHandler?) {
        Logger.v("[DirectCall] dial()")
        isVideoCall = params.isVideoCall
        amICallee = false
        val role = DirectCallUserRole.CALLER
        myRole = role
        callOptions = params.callOptions
        sendBirdChatOptions = params.sendBirdChatOptions
        _customItems = params.customItems?.toMutableMap()
        caller = DirectCallUser(currentUser, role)
        // Only the callee id is known at this point, so the other user fields are left empty.
        callee = DirectCallUser(User(params.calleeId, null, null, null, false), DirectCallUserRole.CALLEE)
        isLocalVideoEnabled = params.callOptions.videoEnabled
        isLocalAudioEnabled = params.callOptions.audioEnabled
        // Lets the internal listener react to this call becoming active; the holdActiveCall flag
        // from the params is passed along with it.
        this.internalListener?.onCallActivated(this, params.holdActiveCall)
        // Replaces the None state created in init. The Idle state receives the callee id and the
        // dial handler.
        stateManager = DirectCallStateManager(this, DirectCallIdleState(params.calleeId, handler))
        stateManager.onCreate()
        statsManager.setDialTime()
    }

    /**
     * Missing params or options fall back to defaults. callOptions is stored before
     * stateManager.accept so that sendAcceptRequest, which returns early on null options, can
     * build its request.
     */
    override fun accept(acceptParams: AcceptParams?) {
        Logger.i("${tag()}accept(params: $acceptParams)")
        val params = acceptParams ?: AcceptParams()
        val options = params.callOptions ?: CallOptions()
        isLocalVideoEnabled = options.videoEnabled
        isLocalAudioEnabled = options.audioEnabled
        this.callOptions = options
        this.internalListener?.onCallActivated(this, params.holdActiveCall)
        stateManager.accept()
        statsManager.setCallSetupStartedTime()
    }

    /**
     * Marks the call as canceled locally and tears down media and recordings, without sending any
     * end request to the server.
     */
    internal fun abort() {
        Logger.v("${tag()}abort()")
        setLocalEndedCall(DirectCallEndResult.CANCELED)
        close()
    }

    /**
     * The current state decides what ending means in that state.
     */
    override fun end() {
        Logger.i("${tag()}end()")
        stateManager.end()
    }

    override fun setLocalVideoView(videoRenderer: SendBirdVideoView?) {
        Logger.i("${tag()}setLocalVideoView(videoView: $videoRenderer)")
        // Runs on the UI thread and does nothing if there is no active peer connection client yet.
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.setLocalVideoView(videoRenderer)
        }
    }

    override fun setRemoteVideoView(videoRenderer: SendBirdVideoView?) {
        Logger.i("${tag()}setRemoteVideoView(videoView: $videoRenderer)")
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.setRemoteVideoView(videoRenderer)
        }
    }

    /**
     * The handler receives null for an audio-only call, for a remote capture before ICE has ever
     * connected, or while the call is on hold. If there is no active client, the handler is not
     * called at all.
     */
    private fun captureVideoView(isLocal: Boolean, handler: CaptureVideoViewHandler?) {
        if (!isVideoCall) {
            SendBirdCall.runOnThreadOption {
                handler?.onCapture(null)
            }
            return
        }
        if (!isLocal && !isIceConnectedOnce) {
            SendBirdCall.runOnThreadOption {
                handler?.onCapture(null)
            }
            return
        }
        if (isOnHold) {
            SendBirdCall.runOnThreadOption {
                handler?.onCapture(null)
            }
        } else {
            // The local view can be captured before ICE connects; only remote capture waits for
            // isIceConnectedOnce.
            getActivePeerConnectionClient()?.captureVideoView(isLocal, handler)
        }
    }

    override fun captureLocalVideoView(handler: CaptureVideoViewHandler?) {
        Logger.i("${tag()}captureLocalVideoView(handler: $handler)")
        captureVideoView(true, handler)
    }

    override fun captureRemoteVideoView(handler: CaptureVideoViewHandler?) {
        Logger.i("${tag()}captureRemoteVideoView(handler: $handler)")
        captureVideoView(false, handler)
    }

    /**
     * Empty when no active client exists. The device getters below also read from the active
     * client and log their result.
     */
    override val availableVideoDevices: List<VideoDevice>
        get() = (getActivePeerConnectionClient()?.getAvailableVideoDevices() ?: emptyList())
            .apply { Logger.v("${tag()}getAvailableVideoDevices() => $this") }

    override val currentVideoDevice: VideoDevice?
        get() = getActivePeerConnectionClient()?.getCurrentVideoDevice()
            .apply { Logger.v("${tag()}getCurrentVideoDevice() => $this") }

    override val availableAudioDevices: Set<AudioDevice>
        get() = (getActivePeerConnectionClient()?.getAvailableAudioDevices() ?: emptySet<AudioDevice>())
            .apply { Logger.v("${tag()}getAvailableAudioDevices() => $this") }

    override val currentAudioDevice: AudioDevice?
        get() = getActivePeerConnectionClient()?.getCurrentAudioDevice()
            .apply { Logger.v("${tag()}getCurrentAudioDevice() => $this") }

    /**
     * Starts the Bluetooth manager of the active client on the UI thread; it does nothing without
     * one.
     */
    override fun fetchBluetoothDevices() {
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.startBluetoothManager()
        }
    }

    /**
     * With no active client the result counts as false, so the handler receives an error rather
     * than success.
     */
    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        Logger.i("${tag()}selectAudioDevice(audioDevice: $audioDevice, handler: $handler)")
        SendBirdCall.runOnUIThread {
            val result = getActivePeerConnectionClient()?.selectAudioDevice(audioDevice) ?: false
            Logger.v("${tag()}selectAudioDevice result $result")
            val e = if (result) null else SendBirdException.getSendBirdException(1800402)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }
    }

    /**
     * Without an active client the handler reports success with a null error and no camera is
     * switched.
     */
    override fun selectVideoDevice(videoDevice: VideoDevice, handler: CompletionHandler?) {
        Logger.i("${tag()}selectVideoDevice(videoDevice: $videoDevice, handler: $handler)")
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient != null) {
            peerConnectionClient.switchCamera(videoDevice) { e ->
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(e)
                }
            }
        } else {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null)
            }
        }
    }

    override val customItems: Map<String, String>
        get() = _customItems?.toMap() ?: emptyMap()

    /**
     * With no callId yet, the handler gets all nulls and nothing is sent. A reply that is not an
     * UpdateCustomItemsResponse gives the handler only the error.
     */
    override fun updateCustomItems(
        customItems: Map<String, String>,
        handler: CustomItemsHandler?
    ) {
        Logger.i("${tag()}updateCustomItems(customItems: $customItems, handler: $handler)")
        val callId = this.callId
        if (callId == null) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, null, null)
            }
            return
        }
        commandSender.send(UpdateCustomItemsRequest(callId, customItems)) { command, e ->
            if (command is UpdateCustomItemsResponse) {
                val newCustomItems = command.customItems
                val addedCustomItems = command.updatedKeys
                val affectedAt = command.affectedAt
                // The local map is replaced only on success with a non-null map, and
                // setCustomItems still drops it if its affectedAt is older than the last one
                // applied.
                if (e == null && newCustomItems != null) {
                    setCustomItems(newCustomItems, affectedAt)
                }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(newCustomItems, addedCustomItems, e)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, null, e)
                }
            }
        }
    }

    /**
     * A null key set asks the server to delete every item.
     */
    override fun deleteAllCustomItems(handler: CustomItemsHandler?) {
        Logger.i("${tag()}deleteAllCustomItems(handler: $handler)")
        this.deleteCustomItems(null, handler)
    }

    /**
     * Follows the same pattern as updateCustomItems: checks callId, sends the request, checks the
     * reply type, applies the returned map by timestamp, and passes the server's map and deleted
     * keys to the handler.
     */
    override fun deleteCustomItems(keys: Set<String>?, handler: CustomItemsHandler?) {
        Logger.i("${tag()}deleteCustomItems(customItemKeys: $keys, handler: $handler)")
        val callId = this.callId
        if (callId == null) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, null, null)
            }
            return
        }
        commandSender.send(DeleteCustomItemsRequest(callId, keys)) { command, e ->
            if (command !is DeleteCustomItemsResponse) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, null, e)
                }
                return@send
            }
            val newCustomItems = command.customItems
            val deletedKeys = command.deletedKeys
            val affectedAt = command.affectedAt
            if (e == null && newCustomItems != null) {
                setCustomItems(newCustomItems, affectedAt)
            }

            SendBirdCall.runOnThreadOption {
                // As in updateCustomItems, the error is passed to the handler with the response.
                handler?.onResult(newCustomItems, deletedKeys, e)
            }
        }
    }

    /**
     * Checks run in a fixed order, each ending with its own error: not a video call, already
     * sharing, on hold, and then no active client or ICE never connected.
     */
    override fun startScreenShare(mediaProjectionPermissionResultData: Intent, handler: CompletionHandler?) {
        Logger.v("${tag()}startScreenShare(intent: $mediaProjectionPermissionResultData)")
        if (!isVideoCall) {
            val e = SendBirdException.getSendBirdException(1800620)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
            return
        }
        if (isLocalScreenShareEnabled) {
            val e = SendBirdException.getSendBirdException(1800622)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
            return
        }
        if (isOnHold) {
            val e = SendBirdException.getSendBirdException(1800631)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
            return
        }
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient == null || !isIceConnectedOnce) {
            val e = SendBirdException.getSendBirdException(1800610)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
            return
        }
        // The sharing flag is set only when the client reports no error. The handler gets the
        // client's exception either way.
        peerConnectionClient.startScreenShare(mediaProjectionPermissionResultData) { exception ->
            if (exception == null) {
                isLocalScreenShareEnabled = true
            }
            SendBirdCall.runOnThreadOption {
                handler?.onResult(exception)
            }
        }
    }

    /**
     * onHoldEvent also calls this with a null handler; if nothing is being shared it returns an
     * error to that null handler and changes nothing.
     */
    override fun stopScreenShare(handler: CompletionHandler?) {
        Logger.v("${tag()}stopScreenShare()")
        if (!isVideoCall) {
            val e = SendBirdException.getSendBirdException(1800620)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
            return
        }
        if (!isLocalScreenShareEnabled) {
            val e = SendBirdException.getSendBirdException(1800623)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
            return
        }
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient == null || !isIceConnectedOnce) {
            val e = SendBirdException.getSendBirdException(1800610)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
            return
        }
        // Stops the share on the client, clears the flag and then reports success; no error is
        // taken from the client here.
        peerConnectionClient.stopScreenShare()
        isLocalScreenShareEnabled = false
        SendBirdCall.runOnThreadOption {
            handler?.onResult(null)
        }
    }

    /**
     * If the local user already appears in holdedBy, the handler gets success and no request is
     * sent.
     */
    override fun hold(handler: CompletionHandler?) {
        Logger.i("${tag()}hold(handler: $handler) callId: $callId")
        if (holdedBy.contains(localUser?.userId)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null)
            }
            return
        }
        // Sends the hold request for a known callId and applies the resulting holdedBy through
        // onHoldEvent, marking the change as made by the local user.
        val runnable = { callId: String ->
            commandSender.send(HoldRequest(callId, true, wasHoldCommandRelayed)) { command, e ->
                if (e == null && command is HoldResponse) {
                    // Stored so that the next hold or unhold request repeats the relayed flag.
                    wasHoldCommandRelayed = command.isRelayed
                    // When the server relays the hold, it returns no authoritative list, so the
                    // local user is added to a copy of the set kept here; otherwise the server's
                    // holdedBy replaces it.
                    val newHoldedBy = if (command.isRelayed) {
                        holdedBy.toMutableSet().apply { addIfNotNull(localUser?.userId) }
                    } else {
                        command.holdedBy
                    }
                    onHoldEvent(true, true, newHoldedBy.toSet())
                }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(e)
                }
            }
        }
        // Without a callId the request cannot be sent yet, so it is kept in lazyHoldRequest until
        // sendChangedStatus supplies the id or unhold cancels it.
        val callId = this.callId
        if (callId != null) {
            runnable(callId)
        } else {
            lazyHoldRequest = { isUnholded: Boolean, lazyCallId: String ->
                Logger.d("${tag()}lazyHoldRequest(isUnholded: $isUnholded, callId: $lazyCallId)")
                if (isUnholded) {
                    SendBirdCall.runOnThreadOption {
                        handler?.onResult(null)
                    }
                } else {
                    runnable(lazyCallId)
                }
            }
        }
    }

    /**
     * A pending deferred hold is cancelled first, which reports success to that hold's handler, so
     * an unhold before callId exists never sends anything.
     */
    override fun unhold(isResume: Boolean, handler: CompletionHandler?) {
        Logger.i("${tag()}unhold(handler: $handler) callId: $callId, lazyHoldRequest: $lazyHoldRequest")
        lazyHoldRequest?.invoke(true, "")
        lazyHoldRequest = null
        // If the local user is not among the holders, there is nothing to undo and the handler
        // gets success.
        if (!holdedBy.contains(localUser?.userId)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null)
            }
            return
        }
        // When another call is active, only a resume goes ahead, and it first tells the internal
        // listener that this call is active again. A plain unhold reports success and leaves the
        // call held.
        if (activeCallCount() > 0) {
            if (isResume) {
                internalListener?.onCallActivated(this, false)
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null)
                }
                return
            }
        }
        // With no callId this returns without calling the handler.
        val callId = this.callId ?: return
        commandSender.send(HoldRequest(callId, false, wasHoldCommandRelayed)) { command, e ->
            if (e == null && command is HoldResponse) {
                wasHoldCommandRelayed = command.isRelayed
                val newHoldedBy = if (command.isRelayed) {
                    // On a relayed reply, the local user is removed from a copy of the current set
                    // instead of taking a list from the server.
                    holdedBy.toMutableSet().apply { removeIfNotNull(localUser?.userId) }
                } else {
                    command.holdedBy
                }
                onHoldEvent(true, false, newHoldedBy.toSet())
            }
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }
    }

    /**
     * True when any user, local or remote, holds the call.
     */
    override val isOnHold: Boolean
        get() = holdedBy.isNotEmpty()

    /**
     * Compares the old and new sets before replacing them. For example, going from {} to {"a"} is
     * a hold, so screen sharing stops and the active client is held. Going from {"a"} to {} is an
     * unhold, so the client resumes with the current local audio and video flags. Going from {"a"}
     * to {"a","b"} changes no media, but the listener is still notified.
     */
    internal fun onHoldEvent(isLocalUser: Boolean, isUserOnHold: Boolean, holdedBy: Set<String>) {
        Logger.d("${tag()}onHoldEvent(isLocalUser: $isLocalUser, isUserOnHold: $isUserOnHold, holdedBy: $holdedBy)")
        val isHolded = this.holdedBy.isEmpty() && holdedBy.isNotEmpty()
        val isUnholded = this.holdedBy.isNotEmpty() && holdedBy.isEmpty()
        // Clearing and refilling keeps the same set instance that isOnHold and hold/unhold read.
        this.holdedBy.clear()
        this.holdedBy.addAll(holdedBy)
        if (isHolded) {
            stopScreenShare(null)
            getActivePeerConnectionClient()?.hold()
        }
        if (isUnholded) {
            getActivePeerConnectionClient()?.unhold(isLocalAudioEnabled, isLocalVideoEnabled)
        }
        SendBirdCall.runOnThreadOption {
            listener?.onUserHoldStatusChanged(this, isLocalUser, isUserOnHold)
        }
    }

    /**
     * While the call is on hold the peer connection is left alone and the result is true. The flag
     * and the status request still go out, and unhold later applies isLocalAudioEnabled to the
     * client. If the call is not on hold and there is no active client, the result is false and
     * nothing changes.
     */
    override fun muteMicrophone(): Boolean {
        Logger.i("${tag()}muteMicrophone()")
        val result = if (!isOnHold) getActivePeerConnectionClient()?.setAudioEnabled(false) == true else true
        if (result) {
            isLocalAudioEnabled = false
            callId?.let { callId ->
                commandSender.send(AudioStatusRequest(callId, false), null)
            }
        }
        return result
    }

    /**
     * Mirrors muteMicrophone, with audio turned on.
     */
    override fun unmuteMicrophone(): Boolean {
        Logger.i("${tag()}unmuteMicrophone()")
        val result = if (!isOnHold) getActivePeerConnectionClient()?.setAudioEnabled(true) == true else true
        if (result) {
            isLocalAudioEnabled = true
            callId?.let { callId ->
                commandSender.send(AudioStatusRequest(callId, true), null)
            }
        }
        return result
    }

    /**
     * Does not change isLocalVideoEnabled itself. sendLocalVideoStatus later reads the flag back
     * from the peer connection.
     */
    override fun stopVideo() {
        Logger.i("${tag()}stopVideo()")
        if (isVideoCall) {
            getActivePeerConnectionClient()?.setVideoEnabled(false, false)
        }
    }

    override fun startVideo() {
        Logger.i("${tag()}startVideo()")
        if (isVideoCall) {
            getActivePeerConnectionClient()?.setVideoEnabled(true, false)
        }
    }

    /**
     * Affects only video calls that have an active client.
     */
    override fun resumeVideoCapturer() {
        Logger.i("${tag()}resumeVideoCapturer()")
        if (isVideoCall) {
            getActivePeerConnectionClient()?.resumeVideoCapturer()
        }
    }

    internal fun setCustomVideoCapturer(capturer: VideoCapturer?) {
        getActivePeerConnectionClient()?.setCustomVideoCapturer(capturer)
    }

    /**
     * After the call has ended, or without an active client, the handler gets success and no
     * camera is switched.
     */
    override fun switchCamera(handler: CompletionHandler?) {
        Logger.v("${tag()}switchCamera(handler: $handler)")
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient == null || isEnded) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null)
            }
            return
        }
        peerConnectionClient.switchCamera { e ->
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }
    }

    /**
     * Each rejected case ends with (null, null): ICE has never connected, a recorder is already
     * recording, or the recording type needs video on an audio-only call.
     */
    override fun startRecording(
        recordingOptions: RecordingOptions,
        handler: RecordingStartedHandler?
    ) {
        Logger.i("${tag()}startRecording(options: $recordingOptions, handler: $handler)")
        if (!isIceConnectedOnce) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, null)
            }
            return
        }
        if (recorders.any { it.state == Recorder.State.RECORDING }) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, null)
            }
            return
        }
        if (recordingOptions.recordingType.isVideoCallRequired() && !isVideoCall) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, null)
            }
            return
        }
        // A null callId, a missing active client or a null recorder from the client all fall
        // through to the (null, null) result at the end.
        callId?.let { callId ->
            try {
                val peerConnectionClient = getActivePeerConnectionClient()
                if (peerConnectionClient != null) {
                    // When a recording finishes or fails, the client's callback passes the
                    // recording id, options, file path and error to the internal listener.
                    peerConnectionClient.startRecording(callId, recordingOptions) { recordingId, recordingOption, filePath, recorderError ->
                        internalListener?.onCallRecorded(this, recordingId, recordingOption, filePath, recorderError)
                    }?.let { recorder ->
                        recorders.add(recorder)
                        // Tells the server that this recording has started; the reply is ignored.
                        commandSender.send(
                            RecordingStatusRequest(
                                callId,
                                recorder.recordingId,
                                recorder.recordingOptions.recordingType,
                                RecordingStatus.RECORDING
                            ),
                            null
                        )
                        SendBirdCall.runOnThreadOption {
                            handler?.onResult(recorder.recordingId, null)
                        }
                        // Returns from startRecording itself, which skips the (null, null)
                        // fallback below.
                        return
                    }
                }
            } catch (e: SendBirdException) {
                // An exception thrown while starting is passed to the handler as the error.
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, e)
                }
                return
            }
        }
        SendBirdCall.runOnThreadOption {
            handler?.onResult(null, null)
        }
    }

    /**
     * Stops recording on the active client, then stops the first recorder in RECORDING state and
     * tells the server its status is NONE. Returns false when no recorder is recording.
     */
    override fun stopRecording(recordingId: String): Boolean {
        Logger.i("${tag()}stopRecording(recordingId: $recordingId)")
        getActivePeerConnectionClient()?.stopRecording()
        val recorder = getActiveRecorder() ?: return false
        recorder.stop()
        commandSender.send(
            RecordingStatusRequest(
                recorder.callId,
                recorder.recordingId,
                recorder.recordingOptions.recordingType,
                RecordingStatus.NONE
            ),
            null
        )
        return true
    }

    /**
     * Closes the active peer connection first, then stops every recorder still recording and
     * reports NONE to the server for each.
     */
    internal fun close() {
        Logger.v("${tag()}close()")
        closePeerConnectionClient()
        recorders.filter { it.state == Recorder.State.RECORDING }
            .forEach {
                it.stop()
                commandSender.send(
                    RecordingStatusRequest(
                        it.callId,
                        it.recordingId,
                        it.recordingOptions.recordingType,
                        RecordingStatus.NONE
                    ),
                    null
                )
            }
    }

    /**
     * If there is no active client, or it is already closed, the state manager is told directly
     * that the peer connection closed. Otherwise the client is closed and its audio manager is
     * stopped on the UI thread; this path does not call onPeerConnectionClosed itself.
     */
    private fun closePeerConnectionClient() {
        val peerConnectionClient = getActivePeerConnectionClient()
        if (peerConnectionClient == null || peerConnectionClient.isClosed()) {
            stateManager.onPeerConnectionClosed()
            return
        }
        Logger.v("${tag()}closePeerConnectionClient()")
        peerConnectionClient.close()
        SendBirdCall.runOnUIThread {
            peerConnectionClient.stopAudioManager()
        }
    }

    /**
     * The first alive request goes out at once, with delay 0, and then every ALIVE_INTERVAL, which
     * is 10 seconds. A tick sends nothing while callId is null.
     */
    internal fun startAliveTimer() {
        Logger.v("${tag()}startAliveTimer($ALIVE_INTERVAL)")
        aliveTimer = Timer()
        aliveTimer.schedule(object : TimerTask() {
            override fun run() {
                val callId = callId ?: return
                commandSender.send(AliveRequest(callId), null)
            }
        }, 0, ALIVE_INTERVAL)
    }

    /**
     * The cancelled timer cannot be reused, which is why startAliveTimer creates a new one.
     */
    internal fun stopAliveTimer() {
        Logger.v("${tag()}stopAliveTimer()")
        aliveTimer.cancel()
    }

    internal fun playSound(soundType: SendBirdCall.SoundType) {
        soundManager.playSound(soundType)
    }

    internal fun stopSound(soundType: SendBirdCall.SoundType) {
        soundManager.stopSound(soundType)
    }

    private fun initSoundManager() {
        soundManager.init()
    }

    internal fun releaseSoundManager() {
        soundManager.release()
    }

    internal fun dispatchEvent(type: DirectCallEventType) {
        dispatchEvent(type, null)
    }

    /**
     * Works in two passes. RINGING goes only to the internal listener and returns. ENDED first
     * calls endListener synchronously on the calling thread, then goes on to the second pass.
     */
    private fun dispatchEvent(type: DirectCallEventType, customItemKeys: List<String>?) {
        Logger.v("${tag()}dispatchEvent(type: $type), mListener = $listener")
        when (type) {
            DirectCallEventType.RINGING -> {
                internalListener?.onCallRinging(this)
                return
            }
            DirectCallEventType.ENDED -> {
                endListener?.invoke(this)
            }
            else -> {}
        }
        // Second pass: every branch that reaches the public listener posts through
        // runOnThreadOption.
        when (type) {
            DirectCallEventType.ESTABLISHED -> {
                Logger.i("${tag()}onEstablished()")
                SendBirdCall.runOnThreadOption {
                    listener?.onEstablished(this)
                }
            }
            DirectCallEventType.CONNECTED -> {
                Logger.i("${tag()}onConnected()")
                SendBirdCall.runOnThreadOption {
                    listener?.onConnected(this)
                }
            }
            DirectCallEventType.RECONNECTING -> {
                Logger.i("${tag()}onReconnecting()")
                SendBirdCall.runOnThreadOption {
                    listener?.onReconnecting(this)
                }
            }
            DirectCallEventType.RECONNECTED -> {
                Logger.i("${tag()}onReconnected()")
                SendBirdCall.runOnThreadOption {
                    listener?.onReconnected(this)
                }
            }
            // The log level follows the end result: errors for lost connections, unknown results
            // and failed dial or accept, a warning for a timeout, and info for everything else.
            DirectCallEventType.ENDED -> {
                when (endResult) {
                    DirectCallEndResult.CONNECTION_LOST,
                    DirectCallEndResult.UNKNOWN,
                    DirectCallEndResult.DIAL_FAILED,
                    DirectCallEndResult.ACCEPT_FAILED -> {
                        Logger.e("${tag()}onEnded() => ${endResult.toString().uppercase(Locale.getDefault())}")
                    }
                    DirectCallEndResult.TIMED_OUT -> {
                        Logger.w("${tag()}onEnded() => ${endResult.toString().uppercase(Locale.getDefault())}")
                    }
                    else -> {
                        Logger.i("${tag()}onEnded() => ${endResult.toString().uppercase(Locale.getDefault())}")
                    }
                }
                // Stops the call's scheduled tasks before the listener hears about the end.
                scheduledExecutorService.shutdownNow()
                SendBirdCall.runOnThreadOption {
                    listener?.onEnded(this)
                }
            }
            // Custom-item and settings events are dropped once the call has ended; the
            // recording-status event below has no such check.
            DirectCallEventType.UPDATE_CUSTOM_ITEMS -> {
                Logger.i("${tag()}onCustomItemsUpdated()")
                if (isOngoing) {
                    SendBirdCall.runOnThreadOption {
                        listener?.onCustomItemsUpdated(this, customItemKeys ?: emptyList())
                    }
                }
            }
            DirectCallEventType.DELETE_CUSTOM_ITEMS -> {
                Logger.i("${tag()}onCustomItemsDeleted()")
                if (isOngoing) {
                    SendBirdCall.runOnThreadOption {
                        listener?.onCustomItemsDeleted(this, customItemKeys ?: emptyList())
                    }
                }
            }
            DirectCallEventType.REMOTE_VIDEO_SETTINGS_CHANGED -> {
                Logger.i("${tag()}onRemoteVideoSettingsChanged(isEnabled: $isRemoteVideoEnabled)")
                if (isOngoing) {
                    SendBirdCall.runOnThreadOption {
                        listener?.onRemoteVideoSettingsChanged(this)
                    }
                }
            }
            DirectCallEventType.LOCAL_VIDEO_SETTINGS_CHANGED -> {
                Logger.i("${tag()}onLocalVideoSettingsChanged(isEnabled: $isLocalVideoEnabled)")
                if (isOngoing) {
                    SendBirdCall.runOnThreadOption {
                        listener?.onLocalVideoSettingsChanged(this)
                    }
                }
            }
            DirectCallEventType.REMOTE_AUDIO_SETTINGS_CHANGED -> {
                Logger.i("${tag()}onRemoteAudioSettingsChanged(isEnabled: $isRemoteAudioEnabled)")
                if (isOngoing) {
                    SendBirdCall.runOnThreadOption {
                        listener?.onRemoteAudioSettingsChanged(this)
                    }
                }
            }
            DirectCallEventType.REMOTE_RECORDING_STATUS_CHANGED -> {
                Logger.i("${tag()}onRemoteRecordingStatusChanged(remoteRecordingStatus: $remoteRecordingStatus)")
                SendBirdCall.runOnThreadOption {
                    listener?.onRemoteRecordingStatusChanged(this)
                }
            }
            // The flag is set before posting, so later DialReceivedPushCommands never reach the
            // listener again.
            DirectCallEventType.CALLEE_DIAL_RECEIVED -> {
                if (isDialReceiveEventCommandProcessed) return
                isDialReceiveEventCommandProcessed = true
                SendBirdCall.runOnThreadOption {
                    listener?.onCalleeDialReceived(this)
                }
            }
            else -> {}
        }
    }

    /**
     * Applies the stored call options to a client on the UI thread. It does nothing if the options
     * are still null when the task runs.
     */
    internal fun setCallOptions(peerConnectionClient: PeerConnectionClient) {
        SendBirdCall.runOnUIThread {
            val options = callOptions ?: return@runOnUIThread
            peerConnectionClient.setAudioEnabled(options.audioEnabled)
            peerConnectionClient.setVideoEnabled(options.videoEnabled, false)
        }
    }

    /**
     * The comparison is strict, so an update with the same affectedAt as the last one is still
     * applied. For example, with last 200, an update at 150 is dropped and one at 200 is stored. A
     * null map clears the items.
     */
    private fun setCustomItems(customItems: Map<String, String>?, affectedAt: Long) {
        if (customItemsLastAffectedAt > affectedAt) return
        _customItems = customItems?.toMutableMap()
        customItemsLastAffectedAt = affectedAt
    }

    /**
     * Unlike setCustomItems, a snapshot with the same affectedAt is treated as up to date. A newer
     * snapshot is compared with the current items to find which keys changed and which were
     * removed.
     */
    private fun applyCustomItemSnapshot(customItem: CustomItemSnapshot?) {
        if (customItem == null) return
        Logger.v("[DirectCall] applyCustomItemSnapshot() current custom item: $_customItems, snapshot: ${customItem.customItems}")
        if (customItemsLastAffectedAt >= customItem.affectedAt) {
            Logger.v("[DirectCall] applyCustomItemSnapshot() current custom item is up to date.")
            return
        }
        val remoteCustomItems = (customItem.customItems ?: emptyMap())
        val localCustomItems = this.customItems
        val updatedKeys = mutableListOf<String>()
        // Starts with every local key as deleted; keys found in the snapshot are taken off this
        // set as the loop finds them.
        val deletedKeys = localCustomItems.keys.toMutableSet()
        // Example: local {a:1, b:2} and remote {a:1, b:3, c:4} give updated [b, c] and no deleted
        // keys. Local {a:1} and remote {} give deleted [a].
        for (key in remoteCustomItems.keys) {
            if (!deletedKeys.contains(key)) {
                updatedKeys.add(key)
            } else {
                deletedKeys.remove(key)
                if (!TextUtils.equals(remoteCustomItems[key], localCustomItems[key])) {
                    updatedKeys.add(key)
                }
            }
        }
        // The items are stored before the events are dispatched, so listeners read the new values.
        setCustomItems(remoteCustomItems, customItem.affectedAt)
        if (updatedKeys.isNotEmpty()) {
            dispatchEvent(DirectCallEventType.UPDATE_CUSTOM_ITEMS, updatedKeys)
        }
        if (deletedKeys.isNotEmpty()) {
            dispatchEvent(DirectCallEventType.DELETE_CUSTOM_ITEMS, deletedKeys.toList())
        }
    }

    /**
     * Wraps the caller's listener so that metrics updates are delivered through runOnThreadOption.
     */
    override fun setConnectionQualityListener(mode: ConnectionQualityMonitoringMode, listener: ConnectionQualityListener) {
        Logger.i("${tag()}setConnectionQualityListener(mode: ${mode.name} listener: $listener)")
        statsManager.setConnectionQualityListener(mode) { metrics ->
            SendBirdCall.runOnThreadOption { listener.onConnectionQualityUpdate(metrics) }
        }
    }

    override fun removeConnectionQualityListener() {
        Logger.i("${tag()}removeConnectionQualityListener()")
        // Removal is done by passing a null listener together with the CONNECTION_QUALITY_CHANGE
        // mode.
        statsManager.setConnectionQualityListener(ConnectionQualityMonitoringMode.CONNECTION_QUALITY_CHANGE, null)
    }

    /**
     * Runs on the UI thread and does nothing without an active client. Audio device changes are
     * forwarded to onAudioDeviceChanged. The dialing sound plays only if the state is Dialing when
     * this task runs.
     */
    internal fun startAudioManager() {
        SendBirdCall.runOnUIThread {
            getActivePeerConnectionClient()?.let { client ->
                client.startAudioManager(isVideoCall) { currentAudioDevice, availableAudioDevices ->
                    onAudioDeviceChanged(currentAudioDevice, availableAudioDevices)
                }
                if (stateManager.currentState is DirectCallDialingState) {
                    playSound(SendBirdCall.SoundType.DIALING)
                }
            }
        }
    }

    internal fun getActiveRecorder(): Recorder? {
        return recorders.find { it.state == Recorder.State.RECORDING }
    }

    /**
     * The set is copied into a mutable set before it is handed to the listener.
     */
    override fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
        SendBirdCall.runOnThreadOption {
            Logger.i("${tag()}onAudioDeviceChanged(currentAudioDevice: $currentAudioDevice, availableAudioDevices: $availableAudioDevices)")
            listener?.onAudioDeviceChanged(this, currentAudioDevice, availableAudioDevices.toMutableSet())
        }
    }

    /**
     * Takes the server's call log as the source of truth. If the log is null, caller, callee and
     * endedBy become null and duration becomes 0.
     */
    internal fun setEndedCall(endResult: DirectCallEndResult, endedCallLog: DirectCallLog?) {
        Logger.v("${tag()}setEndedCall(endResult: $endResult, duration: ${endedCallLog?.duration})")
        this.callLog = endedCallLog
        this.endResult = endResult
        this.endedBy = endedCallLog?.endedBy
        this.duration = endedCallLog?.duration ?: 0L
        this.caller = endedCallLog?.caller
        this.callee = endedCallLog?.callee
    }

    /**
     * Ends the call from local knowledge: the local user becomes endedBy. If the call never
     * started, startedAt and endedAt are both set to now and duration to 0. A log is built only
     * when none exists yet, with the callee listed before the caller.
     */
    internal fun setLocalEndedCall(endResult: DirectCallEndResult) {
        Logger.v("${tag()}setLocalEndedCall(endResult: $endResult)")
        this.endResult = endResult
        this.endedBy = localUser
        if (startedAt == 0L) {
            updateStartedAt()
            this.endedAt = this.startedAt
            this.duration = 0L
        }
        if (callLog == null) {
            val participants = mutableListOf<DirectCallUser>()
            callee?.run {
                participants.add(this)
            }
            caller?.run {
                participants.add(this)
            }
            this.callLog = DirectCallLog(
                callId,
                startedAt,
                endedAt,
                duration,
                myRole,
                endedBy?.userId.orEmpty(),
                participants,
                this.endResult,
                isVideoCall,
                _customItems,
                false
            )
        }
    }

    /**
     * Marks the call as a failed dial and then releases media and recordings.
     */
    internal fun onDialFailed() {
        Logger.v("${tag()}onDialFailed()")
        setLocalEndedCall(DirectCallEndResult.DIAL_FAILED)
        close()
    }

    internal fun updateStartedAt() {
        Logger.v("${tag()}updateStartedAt()")
        startedAt = System.currentTimeMillis()
    }

    /**
     * Duration is computed only for a call that started. For example, startedAt 10_000 and endedAt
     * 25_000 give 15_000; an unstarted call keeps its current duration.
     */
    internal fun updateEndedAt() {
        endedAt = System.currentTimeMillis()
        if (startedAt > 0L) {
            duration = max(endedAt - startedAt, 0L)
        }
        Logger.v("${tag()}updateEndedAt() => duration: $duration")
    }

    /**
     * Returns the first client whose status is ACTIVE, or null; all media operations in this class
     * go through it.
     */
    internal fun getActivePeerConnectionClient(): PeerConnectionClient? =
        findPeerConnectionClientByStatus(PeerConnectionClientStatus.ACTIVE)

    /**
     * Null and empty ids count as the same id, so a request with "" matches a client with a null
     * id, and the reverse. Any other id must match exactly.
     */
    internal fun findPeerConnectionClientById(id: String?): PeerConnectionClient? {
        return peerConnectionClients.find { client ->
            if (id.isNullOrEmpty() && client.peerConnectionId.isNullOrEmpty()) {
                return@find true
            }
            (id == client.peerConnectionId)
        }
    }

    internal fun findPeerConnectionClientByStatus(status: PeerConnectionClientStatus): PeerConnectionClient? {
        return peerConnectionClients.find { it.status == status }
    }

    /**
     * Returns an existing client for the id if there is one. Otherwise it creates a client that is
     * ACTIVE when none is active, or PREPARING and sharing the active client's EglBase when one
     * is. A new PREPARING client retires the other PREPARING clients first.
     */
    internal fun createOrGetPeerConnectionClient(peerConnectionClientId: String?): PeerConnectionClient {
        Logger.d("${tag()}createPeerConnectionClient(id: $peerConnectionClientId)")
        var peerConnectionClient = findPeerConnectionClientById(peerConnectionClientId)
        if (peerConnectionClient != null) {
            return peerConnectionClient
        }

        // Whether an ACTIVE client exists decides the new client's status, its shared EglBase and
        // the event handler it gets below.
        val activeValueClient = getActivePeerConnectionClient()

        // Create PeerConnectionClient using active PCC's EglBase instance.
        peerConnectionClient = PeerConnectionClient(
            context,
            isVideoCall,
            !amICallee,
            if (activeValueClient == null) PeerConnectionClientStatus.ACTIVE else PeerConnectionClientStatus.PREPARING,
            peerConnectionClientId,
            activeValueClient?.eglBase
        )

        if (activeValueClient != null) {
            // Close all existing PREPARING PCC not matched peerConnectionClientId.
            peerConnectionClients.forEach { pcc ->
                if (pcc.status == PeerConnectionClientStatus.PREPARING) {
                    if (pcc.peerConnectionId != peerConnectionClientId) {
                        // Detaches the event handler before closing, and then marks the client
                        // INACTIVE so status lookups skip it.
                        pcc.peerConnectionClientEvent = null
                        pcc.close()
                        pcc.status = PeerConnectionClientStatus.INACTIVE
                    }
                }
            }
            peerConnectionClient.peerConnectionClientEvent = getPreparingPeerConnectionClientEvent()
        } else {
            peerConnectionClient.peerConnectionClientEvent = getActivePeerConnectionClientEvent()
        }
        // Only an ACTIVE client gets the stored call options applied straight away.
        peerConnectionClients += peerConnectionClient
        if (peerConnectionClient.status == PeerConnectionClientStatus.ACTIVE) {
            setCallOptions(peerConnectionClient)
        }
        return peerConnectionClient
    }

    /**
     * Restarts the state timer with the new timeout, cancelling any running one first.
     */
    internal fun setStateTimerDelay(timeoutMillis: Long) {
        stateManager.stopStateTimer()
        stateManager.startStateTimer(timeoutMillis)
    }

    /**
     * Later requests, including alive ticks, use the replacement sender.
     */
    internal fun setCustomCommandSender(commandSender: CommandSender) {
        Logger.d("${tag()}setCustomCommandSender(commandSender: $commandSender)")
        this.commandSender = commandSender
    }

    //
    // Send Command
    //

    // Dial
    internal fun sendDialRequest(calleeId: String) {
        // Nothing is sent until callOptions exists. A failed send still gives the state manager a
        // DialResponse, an empty one together with the error, so the dialing state always gets a
        // reply.
        Logger.v("${tag()}sendDialRequest(calleeId: $calleeId)")
        val callOptions = callOptions ?: return
        commandSender.send(
            DialRequest(
                calleeId,
                isVideoCall,
                callOptions.audioEnabled,
                callOptions.videoEnabled,
                _customItems,
                localCapabilities,
                sendBirdChatOptions
            )
        ) { command, e ->
            if (command != null && e == null) {
                stateManager.handleReceivedCommand(command)
            } else {
                stateManager.handleReceivedCommand(DialResponse(), e)
            }
        }
    }

    // End
    internal fun sendBaseEndRequest(command: BaseEndRequest) {
        // The call is marked as ended locally before the request goes out, and the server's reply
        // is ignored.
        Logger.v("${tag()}sendBaseEndRequest() ${command.javaClass.simpleName}")
        setLocalEndedCall(command.getEndResult())
        commandSender.send(command) { _, _ -> }
    }

    // Accept
    internal fun sendAcceptRequest() {
        // Needs both callOptions and callId; if either is missing nothing is sent. Failures are
        // reported as an empty AcceptResponse with the error, the same way as dial.
        Logger.v("${tag()}sendAcceptRequest()")
        val callOptions = callOptions ?: return
        val callId = callId ?: return
        commandSender.send(
            AcceptRequest(
                callId,
                callOptions.audioEnabled,
                callOptions.videoEnabled,
                localCapabilities
            )
        ) { command, e ->
            if (command != null && e == null) {
                stateManager.handleReceivedCommand(command)
            } else {
                stateManager.handleReceivedCommand(AcceptResponse(), e)
            }
        }
    }

    // Offer
    internal fun sendOffer(sdp: String, peerConnectionClientId: String?) {
        // Offers from the initial client are dropped when ignoreInitialSdp is set, and nothing is
        // sent without a callId.
        Logger.v("${tag()}sendOfferRequest()")
        if (ignoreInitialSdp && peerConnectionClientId.isNullOrEmpty()) {
            Logger.e("${tag()} offer ignored")
            return
        }
        callId?.let { callId ->
            sendOfferRequest(OfferRequest(callId, sdp, peerConnectionClientId), 0)
        }
    }

    /**
     * Sends the offer once and ignores the reply and any error.
     */
    internal fun sendOfferRequest(command: OfferRequest, retries: Int) {
        commandSender.send(command) { _, _ -> }
    }

    // Answer
    internal fun sendAnswer(sdp: String, peerConnectionClientId: String?) {
        // Follows the same rules as sendOffer, for answers.
        Logger.v("${tag()}sendAnswerRequest()")
        if (ignoreInitialSdp && peerConnectionClientId.isNullOrEmpty()) {
            Logger.e("${tag()} answer ignored")
            return
        }
        callId?.let { callId ->
            sendAnswerRequest(AnswerRequest(callId, sdp, peerConnectionClientId), 0)
        }
    }

    internal fun sendAnswerRequest(command: AnswerRequest, retries: Int) {
        commandSender.send(command) { _, _ -> }
    }

    // Candidate
    internal fun sendCandidateRequest(candidate: IceCandidate, peerConnectionClientId: String?) {
        // Copies the WebRTC candidate's sdp, line index and mid into the protocol's Candidate.
        // Nothing is sent without a callId.
        Logger.v("${tag()}sendCandidateRequest()")
        callId?.let { callId ->
            commandSender.send(
                CandidateRequest(
                    callId,
                    Candidate(candidate.sdp, candidate.sdpMLineIndex, candidate.sdpMid),
                    peerConnectionClientId
                ),
                null
            )
        }
    }

    // VideoStatus
    internal fun sendLocalVideoStatus() {
        // Reads the real enabled state from the active peer connection. The request carries that
        // value, while the local flag goes through its setter, which forces false on audio-only
        // calls. The local settings event is dispatched after that.
        getActivePeerConnectionClient()?.run {
            val isVideoEnabled = peerConnection.isVideoEnabled
            isLocalVideoEnabled = isVideoEnabled
            callId?.let { callId ->
                commandSender.send(VideoStatusRequest(callId, isVideoEnabled), null)
            }
            dispatchEvent(DirectCallEventType.LOCAL_VIDEO_SETTINGS_CHANGED)
        }
    }

    /**
     * Sends audio or video status only where the current local flag differs from the options given
     * at dial or accept time. For example, options with audio on plus a mute before connecting
     * send audio false. Any hold deferred for lack of a callId is sent now and then cleared.
     */
    internal fun sendChangedStatus() {
        val callOptions = this.callOptions ?: return
        val callId = this.callId ?: return
        if (callOptions.audioEnabled != isLocalAudioEnabled) {
            commandSender.send(AudioStatusRequest(callId, isLocalAudioEnabled), null)
        }
        if (callOptions.videoEnabled != isLocalVideoEnabled) {
            commandSender.send(VideoStatusRequest(callId, isLocalVideoEnabled), null)
        }
        lazyHoldRequest?.invoke(false, callId)
        lazyHoldRequest = null
    }

    // RemoveCandidates
    internal fun sendRemoveCandidatesRequest(candidates: Array<IceCandidate>, peerConnectionClientId: String?) {
        // Converts each candidate in the same way as sendCandidateRequest, then sends them all in
        // one request.
        Logger.v("${tag()}sendRemoveCandidatesRequest()")
        val list = mutableListOf<Candidate>()
        for (candidate in candidates) {
            list.add(Candidate(candidate.sdp, candidate.sdpMLineIndex, candidate.sdpMid))
        }
        callId?.let { callId ->
            commandSender.send(RemoveCandidatesRequest(callId, list, peerConnectionClientId), null)
        }
    }

    // Ring
    internal fun sendRingingAck(deliveryInfo: DeliveryInfo, shortLivedToken: String) {
        // The acknowledgement carries the delivery info and the short-lived token from the dial
        // push; nothing is sent without a callId.
        callId?.let { callId ->
            commandSender.send(DialReceivedRequest(callId, deliveryInfo, shortLivedToken), null)
        }
    }

    /**
     * Cancels any earlier timer first. Stats are collected from the active peer connection at once
     * and then every statsMeasureInterval seconds; for example, 3 gives a 3000 ms period.
     */
    internal fun startStatsTimer() {
        stopStatsTimer()
        statsTimer = Timer()
        statsTimer?.schedule(object : TimerTask() {
            override fun run() {
                getActivePeerConnectionClient()?.peerConnection?.getStats(statsManager)
            }
        }, 0, statsMeasureInterval * 1000L)
    }

    internal fun stopStatsTimer() {
        statsTimer?.cancel()
        statsTimer = null
    }

    /**
     * The transport policy comes from the credential, or ALL when the credential is missing. The
     * test flag overrides it with RELAY. Only the active client is configured.
     */
    internal fun setPeerConnectionClientConfiguration(turnCredential: TurnCredential?) {
        this.turnCredential = turnCredential
        val transportPolicy = turnCredential?.transportPolicy ?: TransportPolicy.ALL
        if (TURN_ONLY_MODE_FOR_TEST) {
            getActivePeerConnectionClient()?.setConfiguration(createIceServers(), TransportPolicy.RELAY)
        } else {
            getActivePeerConnectionClient()?.setConfiguration(createIceServers(), transportPolicy)
        }
    }

    /**
     * A null value leaves both remote flags unchanged. A real change dispatches the matching
     * remote settings event.
     */
    internal fun setRemoteConstraints(constraints: Constraints?) {
        constraints?.run {
            isRemoteAudioEnabled = audioConstraints
            isRemoteVideoEnabled = videoConstraints
        }
    }

    /**
     * Null or empty descriptions are ignored. An unknown id creates a new client, which becomes
     * PREPARING if an active one exists.
     */
    internal fun setRemoteDescription(type: SessionDescription.Type, description: String?, id: String?) {
        Logger.d("${tag()}setRemoteDescription(type: ${type.canonicalForm()})")
        if (description != null && description.isNotEmpty()) {
            val sessionDescription = SessionDescription(type, description)
            (findPeerConnectionClientById(id) ?: createOrGetPeerConnectionClient(id)).setRemoteDescription(sessionDescription)
        }
    }

    /**
     * Routes the candidate to the client for this id, creating one if needed, just as
     * setRemoteDescription does.
     */
    internal fun addRemoteIceCandidate(candidate: IceCandidate, peerConnectionClientId: String?) {
        (findPeerConnectionClientById(peerConnectionClientId) ?: createOrGetPeerConnectionClient(peerConnectionClientId)).addRemoteIceCandidate(candidate)
    }

    internal fun removeRemoteIceCandidates(candidates: Array<IceCandidate>, peerConnectionClientId: String?) {
        (findPeerConnectionClientById(peerConnectionClientId) ?: createOrGetPeerConnectionClient(peerConnectionClientId)).removeRemoteIceCandidates(candidates)
    }

    /**
     * Covers a cancel that arrives before this call was set up. Media type and users come from the
     * ended log if there is one. The call ends as CANCELED, the callee role is taken, and the
     * Canceled state is entered.
     */
    override fun onCancelReceivedWithoutCall(command: CancelPushCommand) {
        Logger.v("[DirectCall] onCancelReceivedWithoutCall()")
        command.endedCallLog?.let { endedCallLog ->
            isVideoCall = endedCallLog.isVideoCall
            caller = endedCallLog.caller
            callee = endedCallLog.callee
        }
        setEndedCall(DirectCallEndResult.CANCELED, command.endedCallLog)
        amICallee = true
        myRole = DirectCallUserRole.CALLEE
        stateManager = DirectCallStateManager(this, DirectCallCanceledState())
        stateManager.onCreate()
    }

    /**
     * Sets up the callee side from the dial push, then enters the Ringing state with the push's
     * TURN credential. The ringing acknowledgement is sent only when both the delivery info and
     * the token are present.
     */
    override fun onDialReceived(command: DialPushCommand) {
        Logger.v("[DirectCall] onDialReceived()")
        isVideoCall = command.isVideoCall
        amICallee = true
        myRole = DirectCallUserRole.CALLEE
        caller = command.caller
        callee = command.callee
        _customItems = command.customItems?.toMutableMap()
        setRemoteConstraints(command.constraints)
        remoteCapabilities = command.capabilities

        stateManager = DirectCallStateManager(
            this,
            DirectCallRingingState(
                command.turnCredential
            )
        )
        stateManager.onCreate()

        val deliveryInfo = command.deliveryInfo
        val shortLivedToken = command.shortLivedToken
        if (deliveryInfo != null && shortLivedToken != null) {
            sendRingingAck(deliveryInfo, shortLivedToken)
        }
    }

    /**
     * Media status, recording, custom-item and hold pushes are applied here. A decline from
     * another device is forwarded as its decline response, and every other command goes to the
     * state manager.
     */
    override fun onEvent(command: Command) {
        Logger.v("${tag()}onEvent(command: ${command.javaClass.simpleName})")
        when (command) {
            is VideoStatusPushCommand -> isRemoteVideoEnabled = command.isEnabled
            is AudioStatusPushCommand -> isRemoteAudioEnabled = command.isEnabled
            is RecordingStatusPushCommand -> remoteRecordingStatus = command.recordingStatus
            is UpdateCustomItemsPushCommand -> {
                // Applied and dispatched only when the push carries both a map and at least one
                // updated key; the delete branch below uses the same rule.
                if (command.customItems != null && !command.updatedKeys.isNullOrEmpty()) {
                    setCustomItems(command.customItems, command.affectedAt)
                    dispatchEvent(DirectCallEventType.UPDATE_CUSTOM_ITEMS, command.updatedKeys)
                }
            }
            is DeleteCustomItemsPushCommand -> {
                if (command.customItems != null && !command.deletedKeys.isNullOrEmpty()) {
                    setCustomItems(command.customItems, command.affectedAt)
                    dispatchEvent(DirectCallEventType.DELETE_CUSTOM_ITEMS, command.deletedKeys)
                }
            }
            is OtherDeviceDeclinedPushCommand -> stateManager.handleReceivedCommand(command.declineResponse)
            is TurnChangedPushCommand -> onTurnChangedReceived(command.turnCredential, command.eventId)
            is DialReceivedPushCommand -> {
                // The stats manager records the post-dial delay on every such push, while the
                // listener hears about it only once.
                dispatchEvent(DirectCallEventType.CALLEE_DIAL_RECEIVED)
                statsManager.setPostDialDelay()
            }
            is HoldPushCommand -> {
                // Remote holds are reported to onHoldEvent with isLocalUser false.
                wasHoldCommandRelayed = command.isRelayed
                // Relayed holds carry no list, so the remote user is added to or removed from a
                // copy of the set kept here; otherwise the server's list replaces it.
                val newHoldedBy = if (command.isRelayed) {
                    val relayedHoldedBy = holdedBy.toMutableSet()
                    if (command.isPeerOnHold) {
                        relayedHoldedBy.addIfNotNull(remoteUser?.userId)
                    } else {
                        relayedHoldedBy.removeIfNotNull(remoteUser?.userId)
                    }
                    relayedHoldedBy
                } else {
                    command.holdedBy
                }
                onHoldEvent(false, command.isPeerOnHold, newHoldedBy.toSet())
            }
            else -> stateManager.handleReceivedCommand(command)
        }
    }

    /**
     * A null snapshot changes nothing. Otherwise the remote audio and video flags, the custom
     * items (only if newer) and the remote recording status are all replaced from it.
     */
    override fun onSnapshotReceived(snapshot: DirectCallSnapshot?) {
        if (snapshot == null) return
        isRemoteAudioEnabled = snapshot.isAudioEnabled
        isRemoteVideoEnabled = snapshot.isVideoEnabled
        applyCustomItemSnapshot(snapshot.customItemSnapshot)
        remoteRecordingStatus = if (snapshot.recordingSnapshot != null) RecordingStatus.RECORDING else RecordingStatus.NONE
    }

    /**
     * Needs TURN_CHANGED on both sides. With a credential, a client keyed by the event id is
     * configured, and it is PREPARING when an active one exists. Only the caller creates an offer
     * on it. A null credential only clears the stored one.
     */
    internal fun onTurnChangedReceived(turnCredential: TurnCredential?, eventId: String) {
        Logger.d("${tag()}onTurnChangedReceived(turnUrl: ${turnCredential?.turnUrls}, eventId: $eventId)")
        if (!this.localCapabilities.contains(Capability.TURN_CHANGED) ||
                !this.remoteCapabilities.contains(Capability.TURN_CHANGED)) {
            Logger.d("${tag()}turn_changed is not supported. local capabilities: ${this.localCapabilities}, remote capabilities: ${this.remoteCapabilities}")
        } else {
            this.turnCredential = turnCredential
            if (turnCredential != null) {
                val peerConnectionClient = this.createOrGetPeerConnectionClient(eventId)
                peerConnectionClient.setConfiguration(createIceServers(), turnCredential.transportPolicy)
                if (!amICallee) {
                    peerConnectionClient.createOffer()
                }
            }
        }
    }

    /**
     * Replays the current credential with only its last TURN URL; for example, [u1, u2, u3]
     * becomes [u3]. Returns false when no credential is stored.
     */
    internal fun simulateTurnChanged(eventId: String): Boolean {
        Logger.d("${tag()}simulateTurnChanged(eventId: $eventId)")
        val turnCredential = this.turnCredential ?: return false
        onTurnChangedReceived(
            TurnCredential(
                mutableListOf(turnCredential.turnUrls.last()),
                turnCredential.userName,
                turnCredential.password,
                turnCredential.transportPolicy
            ),
            eventId
        )
        return true
    }

    /**
     * Only the caller side creates offers, and only on the active client.
     */
    internal fun createOffer(isIceRestart: Boolean) {
        Logger.v("${tag()}createOffer(isIceRestart: $isIceRestart)")
        if (!amICallee) {
            getActivePeerConnectionClient()?.createOffer()
        }
    }

    /**
     * Returns an empty list when there is no credential or no URL. With TURN_CHANGED on both sides
     * only the first URL is used, so [a, b] gives one server for a; otherwise each URL gets its
     * own server with the same username and password.
     */
    private fun createIceServers(): MutableList<PeerConnection.IceServer> {
        val iceServers: MutableList<PeerConnection.IceServer> = mutableListOf()
        this.turnCredential?.let { tc ->
            val username = tc.userName
            val password = tc.password
            val urls = tc.turnUrls
            // Check for turn_changed support on both sides
            val isCreate = this.localCapabilities.contains(Capability.TURN_CHANGED) &&
                    this.remoteCapabilities.contains(Capability.TURN_CHANGED)
            if (urls.isNotEmpty()) {
                if (isCreate) {
                    val iceServer = PeerConnection.IceServer.builder(urls[0])
                        .setUsername(username)
                        .setPassword(password)
                        .createIceServer()
                    iceServers.add(iceServer)
                } else {
                    urls.forEach { url ->
                        val iceServer = PeerConnection.IceServer.builder(url)
                            .setUsername(username)
                            .setPassword(password)
                            .createIceServer()
                        iceServers.add(iceServer)
                    }
                }
            }
        }
        return iceServers
    }

    /**
     * RINGING never reaches the public listener; dispatchEvent sends it only to the internal
     * listener.
     */
    enum class DirectCallEventType {
        ESTABLISHED,
        CONNECTED,
        RECONNECTING,
        RECONNECTED,
        ENDED,
        RINGING,
        UPDATE_CUSTOM_ITEMS,
        DELETE_CUSTOM_ITEMS,
        REMOTE_VIDEO_SETTINGS_CHANGED,
        LOCAL_VIDEO_SETTINGS_CHANGED,
        REMOTE_AUDIO_SETTINGS_CHANGED,
        REMOTE_RECORDING_STATUS_CHANGED,
        CALLEE_DIAL_RECEIVED
    }

    /**
     * The caller tag shows the callId, while the callee tag shows the local user's id.
     */
    internal fun tag(): String {
        return if (amICallee) {
            "[DirectCall][Callee][${localUser?.userId} "
        } else {
            "[DirectCall][Caller][$callId] "
        }
    }

    companion object {
        /**
         * Period in milliseconds of the alive requests that startAliveTimer sends.
         */
        private const val ALIVE_INTERVAL = 10_000L
        /**
         * When true, setPeerConnectionClientConfiguration forces the RELAY transport policy
         * whatever the credential says.
         */
        internal var TURN_ONLY_MODE_FOR_TEST: Boolean = false

        /**
         * The only way to create an instance; it passes its arguments straight to the private
         * constructor.
         */
        internal fun createDirectCall(
            context: Context,
            commandSender: CommandSender,
            soundManager: SoundManager,
            callId: String?,
            statsMeasureInterval: Int,
            statsSendingInterval: Int
        ): DirectCallImpl = DirectCallImpl(
            context,
            commandSender,
            soundManager,
            callId,
            statsMeasureInterval,
            statsSendingInterval
        )
    }
}
