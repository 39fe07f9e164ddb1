/*
 * Wraps a WebRTC peer connection for one call. It builds the PeerConnection with proxy sinks for
 * local and remote video and audio, then routes camera, audio routing, screen share, recording and
 * video-view changes into it. Remote descriptions, ICE candidates and ICE events are funnelled
 * onto a single-thread executor and handed to the current PeerConnectionState, which changeState
 * swaps. When ICE servers are required, remote signaling is held in signalingQueue until
 * setConfiguration supplies them. Proxy sinks sit between WebRTC and the views or recorder, so
 * their targets can be swapped, cleared or held without touching the tracks.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.projection.MediaProjection
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.CallOptions
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.model.TransportPolicy
import com.sendbird.calls.internal.pc.state.PeerConnectionClosedState
import com.sendbird.calls.internal.pc.state.PeerConnectionIdleState
import com.sendbird.calls.internal.pc.state.PeerConnectionState
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.isVideoCallRequired
import com.sendbird.calls.internal.util.toLogFormat
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import kotlin.math.roundToInt
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.IceCandidate
import org.webrtc.RtpParameters
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SessionDescription
import org.webrtc.Size
import org.webrtc.StatsReport
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule.AudioSamples
import org.webrtc.audio.JavaAudioDeviceModule.SamplesReadyCallback

internal class PeerConnectionClient constructor(
    private val context: Context,
    private val isVideoCall: Boolean,
    internal val isInitiator: Boolean,
    internal var status: PeerConnectionClientStatus,
    internal var peerConnectionId: String? = null,
    eglBase: EglBase? = null,
    private val isIceServerRequired: Boolean = true,
    internal val useIceRestart: Boolean = true,
    internal val audioDirection: Direction = Direction.SEND_RECV,
    internal val videoDirection: Direction = Direction.SEND_RECV
) {
    /**
     * When a context is passed in, the new EglBase is created on top of it so it shares that
     * context; otherwise a fresh standalone one is made.
     */
    internal val eglBase: EglBase = if (eglBase == null) {
        EglBase.create()
    } else {
        EglBase.create(eglBase.eglBaseContext)
    }
    private var callOptions: CallOptions? = null
    /**
     * Becomes true only on the first setConfiguration call while isIceServerRequired is set; from
     * then on, signaling runs immediately instead of being queued.
     */
    private var isIceServerSet = false
    /**
     * Holds signaling work that arrived before ICE servers were configured. Each entry only posts
     * to stateExecutor when run, so flushing keeps the work on the state thread and in queue
     * order.
     */
    private val signalingQueue = mutableListOf<Runnable>()

    /**
     * Only changeState replaces this, so every transition goes through the old state's onDestroy
     * and the new state's onCreate.
     */
    internal var currentState: PeerConnectionState = PeerConnectionIdleState()
        private set
    val peerConnection: PeerConnection

    /**
     * A single thread, so state callbacks, offers, remote descriptions and candidate changes run
     * one at a time in the order they were posted.
     */
    private val stateExecutor = Executors.newSingleThreadExecutor()

    init {
        Logger.d("[PeerConnectionClient] init()")
    }

    internal val peerConnectionEventsImpl: PeerConnectionEventsImpl = PeerConnectionEventsImpl()
    internal var peerConnectionClientEvent: PeerConnectionClientEvent? = null

    /**
     * The local and remote display sinks are the ones setSwappedFeeds and the video-view setters
     * retarget. The recording proxies are kept separate so recording continues whichever view is
     * showing which feed.
     */
    internal val remoteProxyVideoSink: ProxyVideoSink = ProxyVideoSink(true)
    private val localProxyVideoSink: ProxyVideoSink = ProxyVideoSink(false)
    private val remoteVideoRecordingProxy: ProxyVideoSink = ProxyVideoSink(true)
    private val localVideoRecordingProxy: ProxyVideoSink = ProxyVideoSink(false)
    private val remoteAudioRecordingProxy: ProxyAudioSamplesReadyCallback = ProxyAudioSamplesReadyCallback(true)
    private val localAudioRecordingProxy: ProxyAudioSamplesReadyCallback = ProxyAudioSamplesReadyCallback(false)

    internal var localVideoView: SendBirdVideoView? = null
    internal var remoteVideoView: SendBirdVideoView? = null
    internal val cameraManager = CameraManager(context)
    private var audioManager: AppRTCAudioManager? = null

    init {
        // No capturer is created for audio-only calls or for receive-only video, so no camera is
        // opened in those cases.
        val videoCapturer =
            if (isVideoCall && videoDirection != Direction.RECV_ONLY) {
                cameraManager.createVideoCapturer(context, true)
            } else {
                null
            }

        // Each video track gets both its display proxy and its recording proxy. Frames therefore
        // reach the view and the recorder independently, and each target can be null.
        peerConnection = PeerConnection(
            isInitiator, context, this.eglBase, createPeerConnectionParameter(),
            listOf(localProxyVideoSink, localVideoRecordingProxy),
            listOf(remoteProxyVideoSink, remoteVideoRecordingProxy),
            localAudioRecordingProxy, remoteAudioRecordingProxy, videoCapturer, peerConnectionEventsImpl
        )

        // When the camera drops, video is disabled with the sync flag false and the capturer is
        // stopped. resumeVideoCapturer or startVideoSource can start capture again later.
        cameraManager.setCameraDisconnectedListener {
            Logger.d("[PeerConnectionClient] onCameraDisconnectedListener()")
            peerConnection.setVideoEnabled(
                false,
                cameraManager.cameraState,
                false
            )
            peerConnection.stopVideoCapturer()
        }

        // The views are still null at this point, so this only resets the flag and clears both
        // proxy targets.
        setSwappedFeeds(false)
    }

    private fun createPeerConnectionParameter(): PeerConnectionParameters {
        // The codecs are fixed to VP8 and OPUS. The audio and video directions from the
        // constructor are passed through so the connection honours send-only or receive-only
        // setups.
        val videoCodec = "VP8"
        return PeerConnectionParameters(
            isVideoCall,
            0,
            videoCodec,
            true,
            false,
            0,
            "OPUS",
            false,
            false,
            false,
            false,
            false,
            false,
            audioDirection,
            videoDirection
        )
    }

    fun getAvailableAudioDevices(): Set<AudioDevice> {
        // Empty until startAudioManager has created the audio manager, and empty again after
        // stopAudioManager.
        return audioManager?.audioDevices ?: emptySet()
    }

    fun getAvailableVideoDevices(): List<VideoDevice> {
        return cameraManager.getVideoDevices()
    }

    fun getCurrentAudioDevice(): AudioDevice? {
        return audioManager?.selectedAudioDevice
    }

    fun getCurrentVideoDevice(): VideoDevice? {
        return cameraManager.currentVideoDevice
    }

    internal fun isAudioTrackEnabled(): Boolean {
        return peerConnection.isAudioTrackEnabled()
    }

    internal fun isVideoTrackEnabled(): Boolean {
        return peerConnection.isVideoTrackEnabled()
    }

    private fun getWindowSize(): Size {
        val metrics = Resources.getSystem().displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }

    private fun setMirror(videoView: SendBirdVideoView?, mirror: Boolean) {
        // isFrontCamera can return null, for example when there is no camera. The == true
        // comparison turns that into no mirroring.
        val isFrontCamera = cameraManager.isFrontCamera()
        val shouldMirror = mirror && isFrontCamera == true
        Logger.v("[PeerConnectionClient] setMirror(mirror: $shouldMirror) => isFrontCamera: $isFrontCamera")
        videoView?.setMirror(shouldMirror)
    }

    private var isSwappedFeeds = false

    /**
     * Whichever view shows the local camera is mirrored. With swapped = true, local frames go to
     * remoteVideoView, which gets mirror = true, and remote frames go to localVideoView, which is
     * not mirrored.
     */
    private fun setSwappedFeeds(isSwappedFeeds: Boolean) {
        this.isSwappedFeeds = isSwappedFeeds
        localVideoView?.let { setMirror(it, !isSwappedFeeds) }
        remoteVideoView?.let { setMirror(it, isSwappedFeeds) }
        localProxyVideoSink.setTarget(if (isSwappedFeeds) remoteVideoView else localVideoView)
        remoteProxyVideoSink.setTarget(if (isSwappedFeeds) localVideoView else remoteVideoView)
    }

    internal fun addRemoteIceCandidate(candidate: IceCandidate) {
        Logger.d("[PeerConnectionClient] addRemoteIceCandidate() isIceServerSet: $isIceServerSet")
        val runnable = Runnable {
            stateExecutor.execute {
                peerConnection.addRemoteIceCandidate(candidate)
            }
        }
        // If ICE servers are not needed, or have already been set, the candidate is posted to the
        // state thread now. Otherwise it waits in signalingQueue until setConfiguration flushes
        // it.
        if (!isIceServerRequired or isIceServerSet) {
            runnable.run()
        } else {
            signalingQueue.add(runnable)
        }
    }

    fun captureVideoView(isLocal: Boolean, handler: CaptureVideoViewHandler?) {
        // With no view for the requested side, the handler gets an error at once and no timer is
        // started.
        val videoView = if (isLocal) localVideoView else remoteVideoView
        if (videoView == null) {
            SendBirdCall.runOnThreadOption {
                handler?.onCaptured(null, SendBirdException("Failed to capture the video view."))
            }
            return
        }
        // The frame listener cancels the timer and nulls it, so once a frame has arrived the
        // timeout task does not fire.
        var timer: Timer? = Timer()
        val frameListener = EglRenderer.FrameListener { bitmap ->
            timer?.let { timerObj ->
                timerObj.cancel()
                timer = null
            }
            SendBirdCall.runOnThreadOption {
                handler?.onCaptured(bitmap, null)
            }
        }
        // A scale of 1f asks for the bitmap at the view's full frame size.
        videoView.addFrameListener(frameListener, 1f)
        // Gives up if no frame arrives within one second.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                videoView.removeFrameListener(frameListener)
                SendBirdCall.runOnThreadOption {
                    handler?.onCaptured(null, SendBirdException("Failed to capture the video view."))
                }
            }
        }, 1000)
    }

    @Synchronized
    internal fun changeState(nextState: PeerConnectionState) {
        Logger.d("[PeerConnectionClient] changeState() ${currentState.stateName} => ${nextState.stateName}")
        if (currentState.stateName == nextState.stateName) {
            return
        }

        // The outgoing state is torn down before the new one is created, so the two never hold
        // resources at the same time.
        currentState.onDestroy(this)
        currentState = nextState
        currentState.onCreate(this)
    }

    fun close() {
        Logger.d("[PeerConnectionClient] close()")

        // The views are detached and released synchronously on the caller's thread. Closing the
        // connection itself is posted to the state thread so it runs after any signaling already
        // queued there.
        status = PeerConnectionClientStatus.INACTIVE
        isSwappedFeeds = false

        // The proxy targets are cleared before the views are released, so no frame is delivered to
        // a view that is being released.
        localProxyVideoSink.setTarget(null)
        remoteProxyVideoSink.setTarget(null)

        localVideoView?.release()
        localVideoView = null

        remoteVideoView?.release()
        remoteVideoView = null

        stateExecutor.execute {
            this.currentState.close(this)
        }
    }

    internal fun createOffer() {
        Logger.v("[PeerConnectionClient] createOffer()")

        stateExecutor.execute {
            currentState.createOffer(this)
        }
    }

    internal fun hold() {
        // Only the remote display sink is held. Local preview and the recording proxies keep
        // receiving frames.
        peerConnection.hold()
        if (isVideoCall) {
            remoteProxyVideoSink.hold()
        }
    }

    internal fun isClosed(): Boolean {
        return currentState is PeerConnectionClosedState
    }

    internal fun removeRemoteIceCandidates(iceCandidates: Array<IceCandidate>) {
        Logger.d("[PeerConnectionClient] removeRemoteIceCandidates() isIceServerSet: $isIceServerSet")
        val runnable = Runnable {
            stateExecutor.execute {
                peerConnection.removeRemoteIceCandidates(iceCandidates)
            }
        }
        // Uses the same gating as addRemoteIceCandidate, so a removal queued before configuration
        // stays in order behind the additions queued with it.
        if (!isIceServerRequired or isIceServerSet) {
            runnable.run()
        } else {
            signalingQueue.add(runnable)
        }
    }

    fun resumeVideoCapturer() {
        // Tries to reopen the device that was last in use. If that gives null, it opens a front or
        // back camera according to callOptions, or the front camera when no options were set.
        val videoCapturer = cameraManager.createVideoCapturerWithCurrentDevice(context)
            ?: cameraManager.createVideoCapturer(context, callOptions?.frontCamera ?: true)
        peerConnection.videoCapturer = videoCapturer
        peerConnection.startVideoCapturer()
    }

    fun selectAudioDevice(audioDevice: AudioDevice): Boolean {
        if (audioManager == null) {
            return false
        }

        // The default device is set to speakerphone when speakerphone is chosen and to earpiece
        // for any other choice. The requested device is then selected, and its result is returned.
        // Returns false when no audio manager exists.
        Logger.v("[PeerConnectionClient] selectAudioDevice ${audioManager!!.audioDevices}")
        if (audioDevice == AudioDevice.SPEAKERPHONE) {
            audioManager!!.setDefaultAudioDeviceWithoutUpdate(AudioDevice.SPEAKERPHONE)
        } else {
            audioManager!!.setDefaultAudioDeviceWithoutUpdate(AudioDevice.EARPIECE)
        }

        return audioManager!!.selectAudioDevice(audioDevice)
    }

    fun setAudioEnabled(isEnable: Boolean): Boolean {
        return peerConnection.setAudioEnabled(isEnable)
    }

    fun setCallOptions(callOptions: CallOptions?) {
        // Null options leave the current settings untouched. Non-null options are stored so
        // resumeVideoCapturer can read the preferred camera facing later.
        if (callOptions == null) {
            return
        }
        this.callOptions = callOptions

        peerConnection.adaptVideoOutput(callOptions.videoWidth, callOptions.videoHeight, callOptions.videoFps)

        setLocalVideoView(callOptions.localVideoView)
        setRemoteVideoView(callOptions.remoteVideoView)
        // The shouldSync flag is passed as true here. The camera disconnect listener passes false.
        setVideoEnabled(callOptions.videoEnabled, true)
        setAudioEnabled(callOptions.audioEnabled)

        // Switches only when the current facing is known and differs from the requested one. The
        // single-argument call resolves to the switchCamera(handler) overload, with no handler.
        if (cameraManager.isFrontCamera() != null && cameraManager.isFrontCamera() != callOptions.frontCamera) {
            switchCamera(null)
        }
    }

    internal fun setConfiguration(iceServers: List<org.webrtc.PeerConnection.IceServer>, transportPolicy: TransportPolicy) {
        Logger.d("[PeerConnectionClient] setConfiguration() ${signalingQueue.size}")

        peerConnection.setConfiguration(iceServers.toMutableList(), transportPolicy)
        // The queue is flushed only once. Later configuration changes just update the connection.
        // A setRemoteDescription queued earlier sits at the front of the queue, so it runs before
        // the queued candidate work.
        if (isIceServerRequired && !isIceServerSet) {
            signalingQueue.forEach { it.run() }
            signalingQueue.clear()
            isIceServerSet = true
        }
    }

    fun setCustomVideoCapturer(videoCapturer: VideoCapturer?) {
        Logger.d("[PeerConnectionClient] setCustomVideoCapturer $videoCapturer")
        peerConnection.videoCapturer = videoCapturer
    }

    fun setLocalVideoView(videoView: SendBirdVideoView?) {
        Logger.d("[PeerConnectionClient] setLocalVideoView($videoView)")
        if (videoView == null) {
            localProxyVideoSink.setTarget(null)
            localVideoView?.release()
            localVideoView = null
            return
        }

        // If the view is already the remote view, it is already initialized with this eglBase. It
        // is moved over without a re-init, and the remote side is left without a view.
        if (videoView == remoteVideoView) {
            localVideoView = videoView
            remoteVideoView = null
            remoteProxyVideoSink.setTarget(null)
        } else {
            // A different view is first detached, then released and initialized on this eglBase.
            // The previous local view is released as well.
            localProxyVideoSink.setTarget(null)
            videoView.release()
            localVideoView?.release()
            localVideoView = videoView
            videoView.init(eglBase.eglBaseContext, null)
        }
        setMirror(localVideoView, true)
        localProxyVideoSink.setTarget(localVideoView)

        // Restarts capture when video is enabled, so a newly attached preview starts receiving
        // local frames.
        if (peerConnection.isVideoEnabled) {
            peerConnection.startVideoCapturer()
        }
    }

    fun setRecorderEventListeners(recorder: Recorder) {
        // Points all four recording proxies at the recorder. stopRecording clears them again,
        // which stops frames and samples from reaching it.
        localAudioRecordingProxy.setTarget(recorder.localAudioSamplesReadyCallback)
        localVideoRecordingProxy.setTarget(recorder.localVideoSink)
        remoteAudioRecordingProxy.setTarget(recorder.remoteAudioSamplesReadyCallback)
        remoteVideoRecordingProxy.setTarget(recorder.remoteVideoSink)
    }

    internal fun setRemoteDescription(sdp: SessionDescription) {
        Logger.v("[PeerConnectionClient] setRemoteDescription(${sdp.toLogFormat()}) isIceServerSet: $isIceServerSet")
        val runnable = Runnable {
            stateExecutor.execute {
                if (sdp.type == SessionDescription.Type.OFFER) {
                    currentState.setOffer(this, sdp)
                } else {
                    currentState.setAnswer(this, sdp)
                }
            }
        }
        if (!isIceServerRequired or isIceServerSet) {
            runnable.run()
        } else {
            // A queued description is inserted at the front of the queue rather than appended. On
            // flush it therefore runs before any candidates that arrived earlier, because WebRTC
            // needs a remote description before it can accept remote candidates.
            signalingQueue.add(0, runnable)
        }
    }

    internal fun setRemoteSamplesReadyCallback(samplesReadyCallback: SamplesReadyCallback?) {
        // Always installs a wrapper, so passing null leaves a target that drops samples rather
        // than clearing it. This replaces any remote audio target set by
        // setRecorderEventListeners.
        remoteAudioRecordingProxy.setTarget { samples ->
            samplesReadyCallback?.onWebRtcAudioRecordSamplesReady(samples)
        }
    }

    fun setRemoteVideoView(videoView: SendBirdVideoView?) {
        Logger.d("[PeerConnectionClient] setRemoteVideoView($videoView)")
        if (videoView == null) {
            remoteProxyVideoSink.setTarget(null)
            remoteVideoView?.release()
            remoteVideoView = null
            return
        }

        // Mirrors setLocalVideoView: a view taken from the local side is reused as it is. A new
        // view is released and then initialized on this eglBase.
        if (videoView == localVideoView) {
            remoteVideoView = videoView
            localVideoView = null
            localProxyVideoSink.setTarget(null)
        } else {
            remoteProxyVideoSink.setTarget(null)
            videoView.release()
            remoteVideoView?.release()
            remoteVideoView = videoView
            videoView.init(eglBase.eglBaseContext, null)
        }
        // The remote view is never mirrored, because setMirror only mirrors when mirror is true.
        setMirror(remoteVideoView, false)
        remoteProxyVideoSink.setTarget(remoteVideoView)
    }

    fun setVideoEnabled(isEnable: Boolean, shouldSync: Boolean): Boolean {
        return peerConnection.setVideoEnabled(isEnable, cameraManager.cameraState, shouldSync)
    }

    fun setVideoResolution(resolution: Resolution) {
        Logger.d("[PeerConnectionClient] setVideoResolution(resolution: $resolution)")
        peerConnection.adaptVideoOutput(resolution.width, resolution.height)
    }

    fun startAudioManager(isVideoCall: Boolean, audioManagerEvents: (AudioDevice, Set<AudioDevice>) -> Unit) {
        Logger.v("[PeerConnectionClient] startAudioManager()")
        // Does nothing while an audio manager already exists. stopAudioManager sets it back to
        // null so it can be started again.
        if (audioManager == null) {
            audioManager = AppRTCAudioManager.create(context, isVideoCall)
            audioManager?.start(audioManagerEvents)
        }
    }

    fun startBluetoothManager() {
        audioManager?.startBluetoothManager()
    }

    @Throws(SendBirdException::class)
    fun startRecording(
        callId: String,
        recordingOptions: RecordingOptions,
        listener: ((String, RecordingOptions, String?, SendBirdException?) -> Unit)?
    ): Recorder {
        // Recording proxies are wired before the encoders are sized, so frames start reaching the
        // recorder straight away.
        val recorder = Recorder(callId, recordingOptions)
        recorder.recordingListener = listener
        setRecorderEventListeners(recorder)
        val defaultResolution = DEFAULT_RESOLUTION
        var w = defaultResolution.width
        var h = defaultResolution.height
        // For video recordings, the aspect ratio comes from the local sink when the recording type
        // is local audio and video with remote audio, and from the remote sink otherwise. With no
        // frame seen yet, the default size is kept.
        if (isVideoCallRequired(recordingOptions.recordingType)) {
            val wh = if (recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO) {
                localProxyVideoSink.whRatio
            } else {
                remoteProxyVideoSink.whRatio
            }
            if (wh != null && wh != 0.0) {
                // The default height is kept on the short side and the long side is rounded to a
                // multiple of 10. Example with a default height of 720 and wh = 1.7: width = 1224,
                // height ≈ 423.5, size = 1224, adjusted = 122 × 10 = 1220, giving 1220 × 720. With
                // wh = 0.5625 the result is 720 × 1280.
                val targetResolution = defaultResolution.height
                val width = targetResolution * wh
                val height = targetResolution / wh
                val size = Math.max(width, height)
                val adjustedSize = (size / 10).roundToInt() * 10
                if (wh < 1.0) {
                    w = targetResolution
                    h = adjustedSize
                } else {
                    w = adjustedSize
                    h = targetResolution
                }
            }
        }
        recorder.initEncoders(eglBase.eglBaseContext, w, h)
        return recorder
    }

    fun startScreenShare(mediaProjectionPermissionResultData: Intent, handler: CompletionHandler?) {
        if (peerConnection.isVideoCall()) {
            // The capturer comes from the MediaProjection permission result, and its callback does
            // nothing. Output is sized to the full display in pixels.
            val videoCapturer = ScreenCapturerAndroid(mediaProjectionPermissionResultData, object : MediaProjection.Callback() {})

            getWindowSize().apply {
                peerConnection.resolution = Resolution.customResolution(width, height)
                peerConnection.adaptVideoOutput(width, height)
            }
            // Resolution is kept fixed under bandwidth pressure, so shared screen content stays
            // legible. stopScreenShare restores BALANCED.
            peerConnection.setDegradationPreference(RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION)
            peerConnection.videoCapturer = videoCapturer

            // Marks the camera manager's capturer as no longer in use, since the screen capturer
            // has replaced it.
            cameraManager.invalidateCapturer()
            handler?.onResult(null)
        } else {
            // Screen share is refused for non-video calls, with an error passed to the handler.
            handler?.onResult(SendBirdException.getSendBirdException(1800620))
        }
    }

    fun startVideoSource() {
        peerConnection.startVideoCapturer()
    }

    fun stopAudioManager() {
        audioManager?.stop()
        audioManager = null
    }

    fun stopRecording() {
        localAudioRecordingProxy.setTarget(null)
        localVideoRecordingProxy.setTarget(null)
        remoteAudioRecordingProxy.setTarget(null)
        remoteVideoRecordingProxy.setTarget(null)
    }

    fun stopScreenShare() {
        // Reverts to the default resolution and balanced degradation. Capture returns to a new
        // front-camera capturer, whichever camera was used before sharing.
        peerConnection.resolution = DEFAULT_RESOLUTION
        peerConnection.adaptVideoOutput()
        peerConnection.setDegradationPreference(RtpParameters.DegradationPreference.BALANCED)
        peerConnection.videoCapturer = cameraManager.createVideoCapturer(context, true)
    }

    fun switchCamera(device: VideoDevice?, handler: CompletionHandler?) {
        if (peerConnection.isVideoCall()) {
            cameraManager.switchCamera(device) {
                // Mirroring is re-applied after the switch, because it depends on whether the new
                // camera faces front.
                setMirror(localVideoView, true)
                handler?.onResult(it)
            }
        } else {
            handler?.onResult(SendBirdException.getSendBirdException(1800401))
        }
    }

    internal fun unhold(isVideoCallStarted: Boolean, isVideoCapturerStarted: Boolean) {
        peerConnection.unhold(isVideoCallStarted, isVideoCapturerStarted)
        if (isVideoCall) {
            // For video calls, remote frames flow to the view again, and a capturer is recreated
            // through resumeVideoCapturer.
            remoteProxyVideoSink.unhold()
            resumeVideoCapturer()
        }
    }

    fun switchCamera(handler: CompletionHandler?) {
        if (peerConnection.isVideoCall()) {
            cameraManager.switchCamera {
                setMirror(localVideoView, true)
                handler?.onResult(it)
            }
        } else {
            handler?.onResult(SendBirdException.getSendBirdException(1800401))
        }
    }

    /**
     * Forwards audio samples to a target that can be swapped at any time. Both methods are
     * synchronized, so a target change never lands halfway through a delivery.
     */
    private class ProxyAudioSamplesReadyCallback(
        val isRemote: Boolean
    ) : SamplesReadyCallback {
        private var target: SamplesReadyCallback? = null
        private var isFirstPacketReceived = false

        @Synchronized
        override fun onWebRtcAudioRecordSamplesReady(samples: AudioSamples) {
            // Only the remote proxy logs, and only for the first packet it sees.
            if (isRemote && !isFirstPacketReceived) {
                Logger.d("[PeerConnectionClient] first remote audio packet received.")
                isFirstPacketReceived = true
            }

            target?.onWebRtcAudioRecordSamplesReady(samples)
        }

        @Synchronized
        fun setTarget(target: SamplesReadyCallback?) {
            this.target = target
        }
    }

    /**
     * ICE state and close events are posted to stateExecutor and handed to the current state.
     * Candidates, local descriptions, video-settings changes and errors go straight to
     * peerConnectionClientEvent on the calling thread. Connected, disconnected, failed, audio
     * errors and stats are only logged.
     */
    inner class PeerConnectionEventsImpl : PeerConnectionEvents {
        override fun onConnected() {
            Logger.d("[PeerConnectionClient] onConnected()")
        }

        override fun onDisconnected() {
            Logger.d("[PeerConnectionClient] onDisconnected()")
        }

        override fun onFailed() {
            Logger.d("[PeerConnectionClient] onFailed()")
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            Logger.d("[PeerConnectionClient] onIceCandidate(${candidate.toLogFormat()})")
            peerConnectionClientEvent?.onIceCandidate(candidate)
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
            Logger.d("[PeerConnectionClient] onIceCandidatesRemoved(candidate: ${candidates.joinToString { it.toLogFormat() }})")
            peerConnectionClientEvent?.onIceCandidatesRemoved(candidates)
        }

        override fun onIceConnected() {
            Logger.d("[PeerConnectionClient] onIceConnected()")
            stateExecutor.execute {
                currentState.onIceConnected(this@PeerConnectionClient)
            }
        }

        override fun onIceDisconnected() {
            Logger.d("[PeerConnectionClient] onIceDisconnected()")
            stateExecutor.execute {
                currentState.onIceDisconnected(this@PeerConnectionClient)
            }
        }

        override fun onIceFailed() {
            Logger.d("[PeerConnectionClient] onIceFailed()")
            stateExecutor.execute {
                currentState.onIceFailed(this@PeerConnectionClient)
            }
        }

        override fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription?) {
            Logger.v("[PeerConnectionClient] onLocalDescription(isInitiator: $isInitiator, ${sdp?.toLogFormat()})")
            // A null description is dropped without notifying the listener.
            sdp?.run {
                peerConnectionClientEvent?.onLocalDescription(isInitiator, this)
            }
        }

        override fun onLocalVideoSettingsChanged() {
            Logger.d("[PeerConnectionClient] onLocalVideoSettingsChanged()")
            peerConnectionClientEvent?.onLocalVideoSettingsChanged()
        }

        override fun onPeerConnectionAudioError(description: String) {
            Logger.d("[PeerConnectionClient] onPeerConnectionAudioError(description: $description)")
        }

        override fun onPeerConnectionClosed() {
            Logger.d("[PeerConnectionClient] onPeerConnectionClosed()")
            stateExecutor.execute {
                currentState.onPeerConnectionClosed(this@PeerConnectionClient)
            }
        }

        override fun onPeerConnectionError(description: String) {
            Logger.d("[PeerConnectionClient] onPeerConnectionError(description: $description)")
            peerConnectionClientEvent?.onPeerConnectionError(description)
        }

        override fun onPeerConnectionStatsReady(reports: Array<StatsReport>) {
            Logger.d("[PeerConnectionClient] onPeerConnectionStatsReady(reports: $reports)")
        }
    }

    /**
     * Sits between a WebRTC video track and a changeable target. It drops frames while held, and
     * it records the latest width-to-height ratio for startRecording.
     */
    class ProxyVideoSink(private val isRemote: Boolean) : VideoSink {
        private var target: VideoSink? = null
        private var isFirstFrameReceived = false
        private var hold = false
        internal var whRatio: Double? = null

        @Synchronized
        fun hold() {
            hold = true
        }

        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            // The rotated size is used, so a portrait frame from a landscape sensor gives a ratio
            // below 1. Example: 1280 × 720 rotated 90° gives 720 / 1280 = 0.5625.
            val potentialWidth = frame.rotatedWidth
            val potentialHeight = frame.rotatedHeight
            // The ratio is updated before the hold check, so it stays current even while frames
            // are being dropped.
            whRatio = potentialWidth.toDouble() / potentialHeight

            if (isRemote && !isFirstFrameReceived) {
                Logger.d("[PeerConnectionClient] first remote video frame received. $target")
                isFirstFrameReceived = true
            }

            // While held, frames are dropped but the ratio and the first-frame log are still
            // updated.
            if (!hold) {
                target?.onFrame(frame)
            }
        }

        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }

        @Synchronized
        fun unhold() {
            hold = false
        }
    }
}
