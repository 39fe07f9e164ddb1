/*
 * Keeps the client's direct calls and routes server commands to them. Calls made by
 * createDirectCall share one internal listener. A call is stored in callMap under its server call
 * id, or in tempCallMap under a random key while an outgoing dial waits for its acknowledgement.
 * eventListener looks calls up by id and forwards push and snapshot commands, creating a call only
 * for an unknown dial or cancel. Ringing and recording results go to the registered listener maps
 * through SendBirdCall.runOnThreadOption, and the ongoing-call count also answers isAlive.
 */
package com.sendbird.calls.internal.directcall

import android.content.Context

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.DirectCallInternal
import com.sendbird.calls.internal.SoundManager
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.sendbird.calls.internal.command.DirectCallSnapshotCommand
import com.sendbird.calls.internal.command.UploadLogsPushCommand
import com.sendbird.calls.internal.command.WebSocketConnectedCommand
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.internal.util.Logger

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
internal class CallManager(private val context: Context, private val commandSender: CommandSender) :
    WebSocketClient.AliveDelegate {

    /**
     * Passed to every call made by createDirectCall, next to statsInterval.
     */
    private val callSummaryMeasureInterval = 1

    init {
        Logger.v("[CallManager] CallManager()")
    }

    internal val soundManager = SoundManager(context)

    /**
     * A map having [callId, DirectCallInternal].
     */
    private val callMap: MutableMap<String, DirectCallInternal> = ConcurrentHashMap()
    /**
     * Holds outgoing calls that have no callId yet, keyed by the UUID made in dial, so they count
     * as ongoing before the server assigns an id.
     */
    private val tempCallMap: MutableMap<String, DirectCallInternal> = ConcurrentHashMap()
    private val sendBirdCallListeners: MutableMap<String, SendBirdCallListener> = ConcurrentHashMap()
    internal val recordingListeners: MutableMap<String, RecordingListener> = ConcurrentHashMap()
    /**
     * Counts across both maps. dial removes the temp entry before putCall, so a dialed call is not
     * counted twice.
     */
    internal val ongoingCallCount: Int
        get() = (callMap.values + tempCallMap.values).count { it.isOngoing }
    internal val ongoingCalls: List<DirectCallInternal>
        get() = (callMap.values + tempCallMap.values).filter { it.isOngoing }
    /**
     * A call is incoming here only if it is ongoing, its startedAt is still 0 and the local user
     * is the callee.
     */
    internal val incomingCalls: List<DirectCallInternal>
        get() = (callMap.values + tempCallMap.values).filter {
            it.isOngoing
                    && it.startedAt == 0L
                    && it.myRole == DirectCallUserRole.CALLEE
        }

    /**
     * Shared by every call made in createDirectCall, so each call's state changes reach this
     * manager.
     */
    private val callInternalListener = object : DirectCallInternalListener {
        override fun onCallActivated(call: DirectCall, isUserDecision: Boolean) {
            // Uses identity (!==) to leave out the activated call. For example, with ongoing calls
            // A, B and C and A activated by the user, B and C are put on hold with no handler. If
            // it was not the user's decision, B and C are ended instead.
            val otherOngoingCalls = ongoingCalls.filter { it !== call }
            otherOngoingCalls.forEach {
                if (isUserDecision) {
                    it.hold(null)
                } else {
                    it.end()
                }
            }
        }

        override fun onCallRinging(call: DirectCall) {
            // Each registered listener gets its own runOnThreadOption post for the ringing call.
            sendBirdCallListeners.forEach {
                SendBirdCall.runOnThreadOption {
                    Logger.i("[CallManager] onRinging(callId: ${call.callId})")
                    it.value.onRinging(call)
                }
            }
        }

        override fun onCallHolded(call: DirectCall) {
        }

        override fun onCallAudioDeviceChanged(
            call: DirectCall,
            audioDevice: AudioDevice?, // current audio device
            availableAudioDevices: Set<AudioDevice>
        ) {
            Logger.v("[CallManager] onAudioDeviceChanged(currentAudioDevice: $audioDevice, availableAudioDevices: $availableAudioDevices)")
            // Fans the change out to every ongoing call in callMap, the reporting call included.
            // Calls still waiting in tempCallMap are not told.
            this@CallManager.callMap
                .forEach {
                    val call = it.value
                    if (call.isOngoing) {
                        call.onAudioDeviceChanged(audioDevice, availableAudioDevices)
                    }
                }
        }

        override fun onCallRecorded(call: DirectCall,
                                    recordingId: String,
                                    recordingOption: RecordingOptions,
                                    filePath: String?,
                                    e: SendBirdException?) {
            // An exception takes precedence over a file path. Success needs a non-null filePath;
            // if both are null, only a log line is written and no listener is called.
            if (e != null) {
                Logger.i("[CallManager] onRecordingFailed. recordingId: $recordingId")

                SendBirdCall.runOnThreadOption {
                    this@CallManager.recordingListeners.forEach {
                        it.value.onRecordingFailed(call, recordingId, e)
                    }
                }
            } else {
                if (filePath != null) {
                    Logger.i("[CallManager] onRecordingSucceeded. recordingId: $recordingId")

                    SendBirdCall.runOnThreadOption {
                        this@CallManager.recordingListeners.forEach {
                            it.value.onRecordingSucceeded(call, recordingId, recordingOption, filePath)
                        }
                    }
                } else {
                    Logger.v("[CallManager] Weird behavior. SendBirdException is null but there is no file path")
                }
            }
        }
    }

    private fun createDirectCall(callId: String?, deliveryInfo: DeliveryInfo?): DirectCallImpl {
        // activeCallCount is a lambda, so it counts the ongoing calls not on hold at the moment
        // the call asks, not at creation.
        return DirectCallImpl.createDirectCall(context, commandSender, soundManager, callId, callSummaryMeasureInterval, statsInterval)
            .apply {
                internalListener = callInternalListener
                activeCallCount = {
                    ongoingCalls.count { !it.isOnHold }
                }
                this.deliveryInfo = deliveryInfo
            }
    }

    /**
     * Stores a call for a cancel that arrived before any dial, so later commands for that id find
     * it, and then lets the call handle the cancel.
     */
    private fun onCancelReceivedWithoutCall(command: CancelPushCommand) {
        Logger.v("[CallManager] onCancelReceivedWithoutCall()")
        val call = createDirectCall(command.callId, command.deliveryInfo)
        putCall(call)
        call.onCancelReceivedWithoutCall(command)
    }

    private fun onDialReceived(command: DialPushCommand) {
        Logger.v("[CallManager] onDialReceived(callId: ${command.callId})")
        // A repeated dial push for an id already in callMap is ignored.
        if (getCall(command.callId) == null) {
            val call = createDirectCall(command.callId, command.deliveryInfo)
            putCall(call)
            call.onDialReceived(command)
        }
    }

    private fun putCall(call: DirectCallInternal) {
        Logger.v("[CallManager] putCall(callId: ${call.callId})")
        // Calls with a null callId are skipped silently, which is why dial keeps new calls in
        // tempCallMap first.
        call.callId?.let { callId ->
            callMap[callId] = call
        }
    }

    private fun putTempCall(tempCallId: String, call: DirectCallInternal) {
        Logger.v("[CallManager] putTempCall(tempCallId: $tempCallId)")
        // Only calls that still lack an id are stored.
        if (call.callId == null) {
            tempCallMap[tempCallId] = call
        }
    }

    private fun removeCall(call: DirectCallInternal) {
        Logger.v("[CallManager] removeCall(callId: ${call.callId})")
        call.callId?.let { callId ->
            callMap.remove(callId)
        }
    }

    private fun removeTempCall(tempCallId: String) {
        Logger.v("[CallManager] removeTempCall(tempCallId: $tempCallId)")
        tempCallMap.remove(tempCallId)
    }

    internal fun addRecordingListener(identifier: String, recordingListener: RecordingListener) {
        Logger.v("[CallManager] addRecordingListener($identifier, $recordingListener)")
        recordingListeners[identifier] = recordingListener
    }

    internal fun addSendBirdCallListener(identifier: String, sendBirdCallListener: SendBirdCallListener) {
        Logger.v("[CallManager] addListener(identifier: $identifier)")
        sendBirdCallListeners[identifier] = sendBirdCallListener
    }

    /**
     * Detaches each call's listener and drops the calls without ending them; tempCallMap is left
     * as is.
     */
    internal fun clearAllCalls() {
        callMap.values.forEach {
            it.setListener(null)
        }
        callMap.clear()
    }

    internal fun dial(
        currentUser: User,
        params: DialParams,
        handler: DialHandler?
    ): DirectCallInternal {
        Logger.v("[CallManager] dial(calleeId: ${params.calleeId})")
        val call = createDirectCall(callId = null, deliveryInfo = null)
        // Random key used only until the dial callback fires.
        val tempCallId = UUID.randomUUID().toString()
        putTempCall(tempCallId, call)
        call.dial(currentUser, params) { _call, e ->
            Logger.i("[CallManager] onDialAckReceived(e: $e)")
            // The temp entry is removed on success and failure alike. On success the acknowledged
            // call, which now carries its id, moves to callMap.
            removeTempCall(tempCallId)
            if (_call is DirectCallInternal) {
                putCall(_call)
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(_call, null)
                }
            } else {
                // On failure the handler gets a null call and the error.
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, e)
                }
            }
        }
        // Returns the call at once, before the acknowledgement arrives.
        return call
    }

    internal fun endAllCalls() {
        Logger.v("[CallManager] endAllCalls() calls = ${callMap.size}")
        // Snapshots the calls and clears the map first, so getCall finds none of them while they
        // end. The latch holds one count per call.
        val callList = callMap.values.toList()
        val latch = CountDownLatch(callList.size)
        callMap.clear()
        callList.forEach {
            if (it.isOngoing) {
                // The end listener is set before end(), so a call that ends right away still
                // counts down.
                it.endListener = {
                    latch.countDown()
                }
                it.end()
            } else {
                // Calls that are not ongoing count down at once, so with no calls the await
                // returns immediately.
                latch.countDown()
            }
        }
        try {
            // Blocks the caller for up to 10 seconds and then returns, even if some calls have not
            // yet reported their end.
            latch.await(10, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * A null id gives null without a lookup. Only callMap is searched, so a dial still waiting for
     * its acknowledgement is not found.
     */
    internal fun getCall(callId: String?): DirectCallInternal? {
        return callId?.let {
            val call = callMap[it]
            Logger.v("[CallManager] getCall(callId: $it) => ${call != null}")
            call
        }
    }

    /**
     * when takes the first matching branch, so the order of these checks decides which handler
     * gets a command that fits more than one type.
     */
    internal val eventListener: (Command) -> Unit = {
        when (it) {
            is DialPushCommand -> {
                Logger.v("[CallManager] onEvent(command: DialPushCommand)")
                onDialReceived(it)
            }
            is DirectCallPushCommand -> {
                val callId = it.callId
                val call = getCall(callId)
                // For an unknown call id only a cancel creates a call. Any other push for an
                // unknown id is dropped by the safe call below.
                if (call == null && it is CancelPushCommand) {
                    Logger.v("[CallManager] onEvent(command: CancelPushCommand, callId: $callId)")
                    onCancelReceivedWithoutCall(it)
                } else {
                    Logger.v("[CallManager] onEvent(command: ${it::class.java.simpleName}, callId: $callId)")
                    call?.onEvent(it)
                }
            }
            is DirectCallSnapshotCommand -> {
                val callId = it.callId
                val snapshot = it.snapshot
                getCall(callId)?.onSnapshotReceived(snapshot)
            }
            is WebSocketConnectedCommand -> {
                Logger.v("[CallManager] ${it::class.java.simpleName} received.")
                // After the socket connects, asks for the pending commands of the calls still
                // ongoing.
                retrieveCommands(null)
            }
            is OtherDeviceDeclinedPushCommand -> {
                val callId = it.callId
                val call = getCall(callId)
                call?.onEvent(it)
            }
            is UploadLogsPushCommand -> {
                Logger.sendLogsToServer(it.logLevel)
            }
        }
    }

    internal fun removeAllRecordingListeners() {
        recordingListeners.clear()
    }

    internal fun removeAllSendBirdCallListeners() {
        Logger.v("[CallManager] removeAllListeners()")
        // Copies the keys first so entries can be removed while iterating. Each removal goes
        // through removeSendBirdCallListener.
        sendBirdCallListeners.keys.toMutableList().forEach {
            removeSendBirdCallListener(it)
        }
    }

    internal fun removeRecordingListener(identifier: String): RecordingListener? {
        Logger.v("[CallManager] removeRecordingListener($identifier)")
        return recordingListeners.remove(identifier)
    }

    internal fun removeSendBirdCallListener(identifier: String): SendBirdCallListener? {
        Logger.v("[CallManager] removeListener(identifier: $identifier)")
        return sendBirdCallListeners.remove(identifier)
    }

    /**
     * Collects the ids of ongoing calls in callMap; return@forEach skips a call with no id. The
     * request is sent even when the list is empty.
     */
    internal fun retrieveCommands(handler: CompletionHandler?) {
        val callIds = mutableListOf<String>()
        callMap.values.forEach {
            if (it.isOngoing) {
                callIds.add(it.callId ?: return@forEach)
            }
        }
        commandSender.retrieveCommands(callIds, handler)
    }

    /**
     * Read only when a call is created, so a change applies only to calls made afterwards.
     */
    internal var statsInterval = 3

    /**
     * Returns the live map, not a copy, so callers' changes affect dispatch.
     */
    internal fun getSendBirdCallListeners(): MutableMap<String, SendBirdCallListener> {
        return sendBirdCallListeners
    }

    /**
     * True while any call in either map is ongoing, temp calls included.
     */
    override fun isAlive(): Boolean {
        return this@CallManager.ongoingCallCount > 0
    }
}
