/*
 * Drives a direct call through its states: the manager holds the current DirectCallState and
 * forwards every call event to it. Public actions and peer-connection events are queued on a
 * single-thread executor and then run under the manager's lock. Received commands and timer
 * expiries run on the caller's or the timer's thread, but under the same lock, so no two event
 * dispatches overlap. Signaling commands that carry full SDP or ICE data skip the state and go
 * straight to the call's peer connection. States switch through changeState, and two timers feed
 * state and connection timeouts back into the current state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AcceptPushCommand
import com.sendbird.calls.internal.command.directcall.AcceptRequest
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.AnswerPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndPushCommand
import com.sendbird.calls.internal.command.directcall.BaseEndResponse
import com.sendbird.calls.internal.command.directcall.CandidatePushCommand
import com.sendbird.calls.internal.command.directcall.DialResponse
import com.sendbird.calls.internal.command.directcall.OfferPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.command.directcall.RemoveCandidatesPushCommand
import com.sendbird.calls.internal.command.directcall.SignalingPushCommand
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.uncompress
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The given currentState becomes the initial state, but its onCreate runs only when onCreate() is
 * called on the manager.
 */
internal class DirectCallStateManager(
    val directCall: DirectCallImpl,
    currentState: DirectCallState
) {
    /**
     * Changed only through changeState; every dispatch reads it at run time to pick the handler.
     */
    var currentState: DirectCallState = currentState
        private set

    /**
     * Runs accept, end, unknownEnd and the peer-connection callbacks one at a time, in submission
     * order, off the caller's thread.
     */
    private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Both start as unscheduled timers. The start methods replace them and the stop methods cancel
     * them and set them to null.
     */
    private var stateTimer: Timer? = Timer()
    private var connectionTimer: Timer? = Timer()

    /**
     * Synchronized on the manager instance, so executor tasks, handleReceivedCommand and timer
     * callbacks never run state code at the same time.
     */
    @Synchronized
    private fun doStateAction(runnable: Runnable) {
        runnable.run()
    }

    private fun runOnSingleThreadExecutor(command: () -> Unit) {
        val runnable = Runnable {
            command.invoke()
        }
        // An action submitted after the executor has been shut down is skipped rather than
        // executed.
        if (!singleThreadExecutor.isShutdown) {
            singleThreadExecutor.execute(runnable)
        }
    }

    /**
     * Used only as a log prefix; it picks Callee or Caller from directCall.amICallee.
     */
    private fun tag() = if (directCall.amICallee) {
        "[DirectCallStateManager][Callee]"
    } else {
        "[DirectCallStateManager][Caller]"
    }

    fun accept() = runOnSingleThreadExecutor {
        doStateAction { currentState.accept(this) }
    }

    /**
     * Runs on the calling thread and takes no lock of its own.
     */
    fun changeState(nextState: DirectCallState) {
        Logger.v("${tag()} changeState(). ${currentState.stateName} => ${nextState.stateName}")
        // States are compared by stateName, so switching to another instance with the same name
        // runs neither onDestroy nor onCreate.
        if (currentState.stateName == nextState.stateName) {
            return
        }
        // The old state tears down while it is still current. The new state is installed before
        // its onCreate runs, so anything onCreate dispatches reaches the new state.
        currentState.onDestroy(this)
        currentState = nextState
        nextState.onCreate(this)
    }

    fun end() = runOnSingleThreadExecutor {
        doStateAction { currentState.end(this) }
    }

    /**
     * Delegates with a null error.
     */
    fun handleReceivedCommand(command: Command) {
        handleReceivedCommand(command, null)
    }

    /**
     * Runs synchronously on the caller's thread under the lock, unlike the queued actions. The
     * error is forwarded only to the dial, accept and end ack handlers.
     */
    fun handleReceivedCommand(command: Command, e: SendBirdException? = null) {
        Logger.v("${tag()} handleCommand(command: $command, e: $e)")

        doStateAction {
            when (command) {
                is DialResponse -> currentState.onDialAckReceived(this, command, e)

                is AcceptRequest -> currentState.accept(this)
                is AcceptResponse -> currentState.onAcceptAckReceived(this, command, e)
                is AcceptPushCommand -> currentState.onAcceptReceived(this, command)

                is OtherDeviceAcceptedPushCommand -> currentState.onOtherDeviceAccepted(this)

                is BaseEndResponse -> currentState.onEndAckReceived(this, command, e)
                is BaseEndPushCommand -> currentState.onEndReceived(this, command)

                is SignalingPushCommand -> {
                    when (command) {
                        // Without a peer connection id and an SDP the state handles the offer itself.
                        is OfferPushCommand -> {
                            command.peerConnectionId?.let { peerConnectionId ->
                                command.sdp?.let { sdp ->
                                    uncompress(sdp) {
                                        // The SDP text that uncompress passes to this lambda is
                                        // applied as the remote OFFER on the peer connection named
                                        // by peerConnectionId, without involving the current
                                        // state.
                                        directCall.setRemoteDescription(
                                            SessionDescription.Type.OFFER, it, peerConnectionId
                                        )
                                    }
                                }
                            } ?: currentState.onOfferReceived(this, command)
                        }

                        is AnswerPushCommand -> {
                            // Same shape as the offer branch: a complete answer goes directly to
                            // the call as the remote ANSWER, and otherwise the state's
                            // onAnswerReceived handles it.
                            command.peerConnectionId?.let { peerConnectionId ->
                                command.sdp?.let { sdp ->
                                    uncompress(sdp) {
                                        directCall.setRemoteDescription(
                                            SessionDescription.Type.ANSWER, it, peerConnectionId
                                        )
                                    }
                                }
                            } ?: currentState.onAnswerReceived(this, command)
                        }

                        is CandidatePushCommand -> {
                            // A candidate push with no candidate is ignored. Otherwise its sdpMid,
                            // line index and sdp are rebuilt as a WebRTC IceCandidate for the
                            // given peer connection.
                            command.candidate?.let {
                                val iceCandidate = IceCandidate(it.sdpMid, it.sdpMLineIndex, it.sdp)
                                directCall.addRemoteIceCandidate(iceCandidate, command.peerConnectionId)
                            }
                        }

                        is RemoveCandidatesPushCommand -> {
                            command.candidates?.let {
                                // An empty list is skipped just like a null one, so
                                // removeRemoteIceCandidates only ever receives at least one
                                // candidate.
                                if (it.isNotEmpty()) {
                                    val iceCandidates = it.map { iceCandidate ->
                                        IceCandidate(iceCandidate.sdpMid, iceCandidate.sdpMLineIndex, iceCandidate.sdp)
                                    }
                                    directCall.removeRemoteIceCandidates(
                                        iceCandidates.toTypedArray(), command.peerConnectionId
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the initial state's onCreate directly, neither queued nor locked; changeState handles
     * every later state.
     */
    fun onCreate() {
        currentState.onCreate(this)
    }

    fun onPeerConnectionClosed() = runOnSingleThreadExecutor {
        doStateAction { currentState.onPeerConnectionClosed(this) }
    }

    fun onPeerConnectionConnected() = runOnSingleThreadExecutor {
        doStateAction { currentState.onPeerConnectionConnected(this) }
    }

    fun onPeerConnectionReconnecting() = runOnSingleThreadExecutor {
        doStateAction { currentState.onPeerConnectionReconnecting(this) }
    }

    fun startConnectionTimer() {
        // callConnectionTimeoutSec is in seconds, so 60 gives a delay of 60,000 ms. Multiplying by
        // 1000L keeps the product a Long.
        val delay = SendBirdCall.Options.callConnectionTimeoutSec * 1000L
        Logger.v("${tag()}[${currentState.stateName}] => startConnectionTimer($delay)")

        // A new Timer replaces the field each time, and stopConnectionTimer cancels whichever
        // Timer is stored at that moment.
        connectionTimer = Timer()
        connectionTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's thread but takes the same lock as every other action. It
                // fires against whatever state is current when the timer expires, not necessarily
                // the state that started it.
                doStateAction { currentState.onConnectionTimeout(this@DirectCallStateManager) }
            }
        }, delay)
    }

    fun startStateTimer(delay: Long) {
        Logger.v("${tag()}[${currentState.stateName}] => startStateTimer($delay)")

        // The delay is in milliseconds. As with the connection timer, the stored Timer is replaced
        // on each call.
        stateTimer = Timer()
        stateTimer?.schedule(object : TimerTask() {
            override fun run() {
                doStateAction { currentState.onStateTimeout(this@DirectCallStateManager) }
            }
        }, delay)
    }

    fun stopConnectionTimer() {
        Logger.v("${tag()}[${currentState.stateName}] => stopConnectionTimer()")

        // Cancelling discards the pending timeout, and setting the field to null makes repeated
        // stops harmless.
        connectionTimer?.cancel()
        connectionTimer = null
    }

    fun stopStateTimer() {
        Logger.v("${tag()}[${currentState.stateName}] => stopStateTimer()")

        stateTimer?.cancel()
        stateTimer = null
    }

    /**
     * Queued like end(), but dispatched to unknownEnd on whatever state is current when the task
     * runs.
     */
    fun unknownEnd() = runOnSingleThreadExecutor {
        doStateAction { currentState.unknownEnd(this) }
    }
}
