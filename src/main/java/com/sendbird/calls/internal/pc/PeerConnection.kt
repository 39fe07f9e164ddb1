/*
 * Wraps one WebRTC peer connection for a call. The constructor builds the factory, audio device
 * module, connection and local audio and video tracks, and callers then drive offer and answer,
 * ICE candidates, mute, hold and capture through the public methods. Most work is posted to one
 * single-thread executor, so isClosed, isErrorOccurred, localSdp and the candidate queue change in
 * submission order. An initiator adds its transceivers up front and calls createOffer; a
 * non-initiator adopts the transceivers its remote offer creates in setRemoteDescription and calls
 * createAnswer. SDPObserver and PCObserver turn library callbacks into PeerConnectionEvents calls,
 * and close tears everything down once.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import com.getkeepsafe.relinker.ReLinker
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.model.TransportPolicy
import com.sendbird.calls.internal.util.Logger
import java.util.UUID
import java.util.concurrent.Executors
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack.MediaType
import org.webrtc.NativeLibraryLoader
import org.webrtc.PeerConnection.IceConnectionState
import org.webrtc.PeerConnection.IceGatheringState
import org.webrtc.PeerConnection.IceServer
import org.webrtc.PeerConnection.PeerConnectionState
import org.webrtc.PeerConnection.RTCConfiguration
import org.webrtc.PeerConnection.SignalingState
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RtpParameters
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.RtpTransceiver.RtpTransceiverInit
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * closeInternal releases eglBase and disposes the factory, so the EglBase passed in must not be
 * shared with anything that outlives this object. The sink lists and sample callbacks are wired in
 * only at construction.
 */
internal class PeerConnection(
    internal val isInitiator: Boolean,
    private val appContext: Context,
    private val eglBase: EglBase,
    private val peerConnectionParameters: PeerConnectionParameters,
    private val localVideoSinks: List<VideoSink>,
    private val remoteVideoSinks: List<VideoSink>,
    private val localSamplesReadyCallback: JavaAudioDeviceModule.SamplesReadyCallback,
    private val remoteSamplesReadyCallback: JavaAudioDeviceModule.SamplesReadyCallback,
    videoCapturer: VideoCapturer?,
    internal val events: PeerConnectionEvents
) {
    /**
     * Built once in init and disposed in closeInternal; every source, track and the connection
     * itself come from it.
     */
    private val factory: PeerConnectionFactory
    /**
     * There is one worker thread, so tasks run strictly in submission order. That is what lets the
     * isClosed and isErrorOccurred checks at the start of each task see the effects of earlier
     * tasks, such as closeInternal.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private var videoSource: VideoSource? = null
    /**
     * closeInternal sets this to null, and isClosed() treats null as closed, so every guarded task
     * does nothing afterwards.
     */
    internal var peerConnection: org.webrtc.PeerConnection? = null
    /**
     * Set by onCreateSuccess. A second created SDP while this is non-null is reported as an error,
     * so createOffer clears it before an ICE restart offer.
     */
    internal var localSdp: SessionDescription? = null
    /**
     * Holds a non-null list until drainCandidates runs and null from then on;
     * addRemoteIceCandidate uses that null to choose between queueing and adding directly.
     */
    private var queuedRemoteCandidates: MutableList<IceCandidate>?
    private var surfaceTextureHelper: SurfaceTextureHelper?
    internal var videoTransceiver: RtpTransceiver? = null
    internal var audioTransceiver: RtpTransceiver? = null

    /**
     * Width and height passed to startCapture; the frame rate there is always 24.
     */
    internal var resolution = DEFAULT_RESOLUTION

    /**
     * This is an exact, case-sensitive comparison. When it is true, both the local and the remote
     * SDP pass through preferCodec for ISAC with the audio flag set.
     */
    private var isPreferIsac = peerConnectionParameters.audioCodec == "ISAC"

    private val pcObserver = PCObserver()
    /**
     * The same observer serves createOffer, createAnswer and both description sets, so
     * onSetSuccess fires after local and remote sets alike and must tell them apart.
     */
    internal val sdpObserver = SDPObserver()

    var videoCapturer: VideoCapturer? = videoCapturer
        set(value) {
            Logger.d("${tag()} setVideoCapturer(value: $value)")
            if (isVideoCall) {
                try {
                    // An InterruptedException from stopCapture is only printed, and disposal
                    // continues regardless.
                    field?.stopCapture()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                field?.dispose()
                field = value
                // Null detaches: the old capturer is gone and no helper or capture is set up.
                // closeInternal relies on this path.
                if (value == null) {
                    return
                }

                // A new helper is created for each capturer rather than reused.
                surfaceTextureHelper?.dispose()
                surfaceTextureHelper =
                    SurfaceTextureHelper.create("CaptureThread", this.eglBase.eglBaseContext)
                this.initialize(value)

                Logger.d("${tag()} isVideoCapturerStopped: $isVideoSourceStopped")
                // isVideoSourceStopped records whether capture should be running. Swapping
                // capturers while stopped leaves the new one idle until startVideoCapturer runs.
                if (!isVideoSourceStopped) {
                    value.startCapture(resolution.width, resolution.height, 24)
                }
                // The screencast flag follows the new capturer, because videoSource was created
                // with the flag of the capturer given at construction.
                videoSource?.setIsScreencast(value.isScreencast)
            }
        }

    /**
     * Non-null only in video calls, where init creates the track in the current isVideoEnabled
     * state.
     */
    private val localVideoTrack: VideoTrack?
    private var localAudioTrack: AudioTrack?

    private var isClosed = false
    /**
     * Starts true, so nothing captures until startVideoCapturer runs, either directly or through
     * setVideoEnabled.
     */
    private var isVideoSourceStopped = true
    /**
     * Set only by the first non-audio reportError. After that, offers, answers, remote
     * descriptions, candidates and stats are skipped.
     */
    internal var isErrorOccurred = false
    /**
     * Set by createOffer and cleared in onSetSuccess on the initiator. There it makes the new
     * local description go out even though a remote description already exists.
     */
    internal var isIceRestarting = false

    private var audioSource: AudioSource? = null

    /**
     * Both transceivers use this id, and on the non-initiator it is set on the senders too, so
     * audio and video are grouped under one stream id.
     */
    private val streamId: String = UUID.randomUUID().toString()
    private val isVideoCall: Boolean = peerConnectionParameters.videoCallEnabled
    /**
     * Only setVideoEnabled changes it, and only when the track accepted the change; hold and
     * unhold toggle the track without touching it.
     */
    internal var isVideoEnabled = true
        private set
    /**
     * Hold does not change this value, so callers of unhold pass in the state to restore.
     */
    internal var isAudioEnabled = true

    init {
        // Paired with the single decrement in closeInternal, which returns early once already
        // closed.
        Constants.peerConnectionCounter.incrementAndGet()
        Logger.d("${tag()} init(audioDirection: ${peerConnectionParameters.audioDirection}, videoDirection: ${peerConnectionParameters.videoDirection})")

        val fieldTrials = getFieldTrials(peerConnectionParameters)
        // Process-wide initialization: native libraries are loaded through ReLinker and the
        // internal tracer is enabled. closeInternal stops and shuts that tracer down.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(appContext)
                .setNativeLibraryLoader(ReLinkerLibraryLoader(appContext))
                .setFieldTrials(fieldTrials)
                .setEnableInternalTracer(true)
                .createInitializationOptions()
        )

        val audioDeviceModule = createJavaAudioDevice()
        factory = PeerConnectionFactory.builder()
            .setOptions(PeerConnectionFactory.Options())
            .setAudioDeviceModule(audioDeviceModule)
            .setVideoEncoderFactory(createVideoEncoderFactory())
            .setVideoDecoderFactory(createVideoDecoderFactory())
            .createPeerConnectionFactory()
        // The local handle is released as soon as the factory has been built with it; it is not
        // referenced again here.
        audioDeviceModule.release()

        // Created with no ICE servers and all transports; servers and a relay policy can be
        // applied later through setConfiguration.
        peerConnection = factory.createPeerConnection(
            createRTCConfiguration(emptyList(), TransportPolicy.ALL),
            pcObserver
        )

        // Only the offerer creates transceivers. The answerer gets them from the remote offer in
        // setRemoteDescription.
        if (isInitiator) {
            addTransceivers()
        }

        if (isVideoCall) {
            // The screencast flag comes from the capturer passed at construction, or is false when
            // there is none.
            videoSource = factory.createVideoSource(videoCapturer?.isScreencast ?: false)
            val videoTrack = factory.createVideoTrack(UUID.randomUUID().toString(), videoSource)
            videoTrack.setEnabled(isVideoEnabled)
            // Local sinks attach to the track itself, so preview frames reach them even before any
            // sender carries the track.
            localVideoSinks.forEach { sink -> videoTrack.addSink(sink) }
            localVideoTrack = videoTrack
            surfaceTextureHelper =
                SurfaceTextureHelper.create("CaptureThread", this.eglBase.eglBaseContext)
            // The capturer is initialized but not started; capture waits for startVideoCapturer.
            videoCapturer?.let {
                this@PeerConnection.initialize(it)
            }
        } else {
            videoSource = null
            localVideoTrack = null
            surfaceTextureHelper = null
        }

        localAudioTrack = createAudioTrack()
        // Remote candidates queue from here on and are applied only when drainCandidates runs
        // after a description is set.
        queuedRemoteCandidates = ArrayList()
    }

    /**
     * All six record and playback error callbacks go to reportError as audio errors. Audio errors
     * are forwarded every time and never set isErrorOccurred, so they do not stop signalling.
     */
    private fun createJavaAudioDevice(): AudioDeviceModule {
        val audioRecordErrorCallback =
            object : JavaAudioDeviceModule.AudioRecordErrorCallback {
                override fun onWebRtcAudioRecordInitError(errorMessage: String) {
                    reportError(errorMessage, true)
                }

                override fun onWebRtcAudioRecordError(errorMessage: String) {
                    reportError(errorMessage, true)
                }

                override fun onWebRtcAudioRecordStartError(
                    errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
                    errorMessage: String
                ) {
                    reportError(errorMessage, true)
                }
            }

        val audioTrackErrorCallback =
            object : JavaAudioDeviceModule.AudioTrackErrorCallback {
                override fun onWebRtcAudioTrackInitError(errorMessage: String) {
                    reportError(errorMessage, true)
                }

                override fun onWebRtcAudioTrackError(errorMessage: String) {
                    reportError(errorMessage, true)
                }

                override fun onWebRtcAudioTrackStartError(
                    errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
                    errorMessage: String
                ) {
                    reportError(errorMessage, true)
                }
            }

        // Hardware echo cancellation and noise suppression stay on unless the parameters disable
        // them. The two sample callbacks receive local and remote audio samples.
        return JavaAudioDeviceModule.builder(appContext)
            .setUseHardwareAcousticEchoCanceler(!peerConnectionParameters.disableBuiltInAEC)
            .setUseHardwareNoiseSuppressor(!peerConnectionParameters.disableBuiltInNS)
            .setAudioRecordErrorCallback(audioRecordErrorCallback)
            .setAudioTrackErrorCallback(audioTrackErrorCallback)
            .setAudioSource(SendBirdCall.Options.preferredAudioSource)
            .setSamplesReadyCallback(localSamplesReadyCallback)
            .setRemoteSamplesReadyCallback(remoteSamplesReadyCallback)
            .createAudioDeviceModule()
    }

    /**
     * The connection built in init and every setConfiguration call use the same fixed settings:
     * TCP candidates disabled, RTCP mux required, continual gathering, ECDSA certificates and
     * Unified Plan.
     */
    private fun createRTCConfiguration(
        iceServers: List<IceServer>,
        transportPolicy: TransportPolicy
    ): RTCConfiguration {
        val rtcConfig = RTCConfiguration(iceServers).apply {
            tcpCandidatePolicy = org.webrtc.PeerConnection.TcpCandidatePolicy.DISABLED
            bundlePolicy = org.webrtc.PeerConnection.BundlePolicy.BALANCED
            rtcpMuxPolicy = org.webrtc.PeerConnection.RtcpMuxPolicy.REQUIRE
            continualGatheringPolicy = org.webrtc.PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            keyType = org.webrtc.PeerConnection.KeyType.ECDSA
            sdpSemantics = org.webrtc.PeerConnection.SdpSemantics.UNIFIED_PLAN
        }

        // Any other TransportPolicy value leaves iceTransportsType at the library default.
        if (transportPolicy == TransportPolicy.ALL) {
            rtcConfig.iceTransportsType = org.webrtc.PeerConnection.IceTransportsType.ALL
        } else if (transportPolicy == TransportPolicy.RELAY) {
            rtcConfig.iceTransportsType = org.webrtc.PeerConnection.IceTransportsType.RELAY
        }
        return rtcConfig
    }

    private fun createVideoEncoderFactory(): VideoEncoderFactory {
        val isHwEncoderAccelerationEnabled: Boolean =
            peerConnectionParameters.videoCodecHwAcceleration
        // This is an exact string match. For example, "H264 High" enables the high profile, but
        // "H264" does not.
        val enableH264HighProfile = "H264 High" == peerConnectionParameters.videoCodec
        // One flag chooses between the hardware-capable default factory, which needs the EGL
        // context, and the software-only factory. The decoder below uses the same flag.
        return if (isHwEncoderAccelerationEnabled) {
            DefaultVideoEncoderFactory(
                eglBase.eglBaseContext,
                true,
                enableH264HighProfile
            )
        } else {
            SoftwareVideoEncoderFactory()
        }
    }

    private fun createVideoDecoderFactory(): VideoDecoderFactory {
        val isHwDecoderAccelerationEnabled: Boolean =
            peerConnectionParameters.videoCodecHwAcceleration
        return if (isHwDecoderAccelerationEnabled) {
            DefaultVideoDecoderFactory(eglBase.eglBaseContext)
        } else {
            SoftwareVideoDecoderFactory()
        }
    }

    /**
     * audioSource is kept so closeInternal can dispose it. The track starts in the current
     * isAudioEnabled state.
     */
    private fun createAudioTrack(): AudioTrack? {
        Logger.d("${tag()} createAudioTrack()")

        audioSource = this.factory.createAudioSource(audioConstraints)
        return this.factory.createAudioTrack(UUID.randomUUID().toString(), audioSource)?.apply {
            setEnabled(isAudioEnabled)
        }
    }

    /**
     * Both transceivers carry streamId, and each gets its direction from the parameters. Remote
     * video sinks attach to the receiver track right away rather than in onTrack, which only logs.
     */
    private fun addTransceivers() {
        Logger.d("${tag()} addTransceiver()")
        if (isVideoCall) {
            videoTransceiver = this.peerConnection?.addTransceiver(
                MediaType.MEDIA_TYPE_VIDEO,
                RtpTransceiverInit(
                    peerConnectionParameters.videoDirection.toRtpTransceiverDirection(),
                    listOf(streamId)
                )
            )
            remoteVideoSinks.forEach { videoSink ->
                (videoTransceiver?.receiver?.track() as? VideoTrack)?.addSink(videoSink)
            }
        }
        audioTransceiver = this.peerConnection?.addTransceiver(
            MediaType.MEDIA_TYPE_AUDIO,
            RtpTransceiverInit(
                peerConnectionParameters.audioDirection.toRtpTransceiverDirection(),
                listOf(streamId)
            )
        )
    }

    /**
     * Runs on the executor: it attaches the local tracks to the senders, then requests an offer,
     * which arrives in SDPObserver.onCreateSuccess. For an ICE restart, localSdp is cleared first;
     * otherwise onCreateSuccess would reject the new offer as a second SDP.
     */
    fun createOffer(isIceRestart: Boolean) {
        Logger.d("${tag()} createOffer()")

        // The answerer never offers; the call is logged and dropped.
        if (!isInitiator) {
            Logger.e("${tag()} non-initiator requested createOffer()")
            return
        }

        runOnSingleThreadPool {
            if (isClosed() || isErrorOccurred) {
                return@runOnSingleThreadPool
            }

            setSenderVideoTrack()
            setSenderAudioTrack()

            this.isIceRestarting = isIceRestart
            if (isIceRestart) {
                this.localSdp = null
            }
            peerConnection?.createOffer(sdpObserver, getMediaConstraints(isIceRestart))
        }
    }

    /**
     * Counterpart of createOffer for the non-initiator. It should be queued after
     * setRemoteDescription, because the sender setters need the transceivers that call fills in.
     */
    fun createAnswer() {
        Logger.d("[PeerConnection] createAnswer()")
        if (isInitiator) {
            return
        }
        runOnSingleThreadPool {
            if (isClosed() || isErrorOccurred) {
                return@runOnSingleThreadPool
            }

            setSenderVideoTrack()
            setSenderAudioTrack()

            peerConnection?.createAnswer(sdpObserver, getMediaConstraints(false))
        }
    }

    /**
     * Not queued on the executor. It applies only when a video sender exists and logs whether the
     * library accepted the new parameters.
     */
    fun setDegradationPreference(preference: RtpParameters.DegradationPreference) {
        videoTransceiver?.sender?.let { sender ->
            val rtpParameters = sender.parameters
            rtpParameters.degradationPreference = preference
            val isApplied = sender.setParameters(rtpParameters)
            Logger.v("${tag()}setDegradationPreference(preference: $preference) isApplied: $isApplied")
        }
    }

    /**
     * Returns true when a change was queued, and false when the connection is closed or already in
     * that state. The check is repeated on the executor because an earlier queued call may already
     * have changed the state. For example, two quick false calls on an enabled mic both return
     * true, but only the first toggles the track.
     */
    fun setAudioEnabled(enable: Boolean): Boolean {
        Logger.d("${tag()} setAudioEnabled(enable: $enable) isClosed: $isClosed, isAudioEnabled: $isAudioEnabled.")
        return if (!isClosed() && isAudioEnabled != enable) {
            runOnSingleThreadPool {
                Logger.d("${tag()} setAudioEnabled(enable: $enable) isClosed: $isClosed, isAudioEnabled: $isAudioEnabled.")
                if (isClosed()) {
                    return@runOnSingleThreadPool
                }

                if (isAudioEnabled != enable) {
                    isAudioEnabled = enable
                    val result = localAudioTrack?.setEnabled(isAudioEnabled)
                    Logger.d("${tag()} setAudioEnabled result: $result")
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * Follows the same queuing and return rules as setAudioEnabled. Enabling with a DISCONNECTED
     * camera state and a capturer present also queues a capture start. isVideoEnabled changes only
     * when setEnabled reports success, and listeners are notified unless isInitialValue is set.
     */
    fun setVideoEnabled(enable: Boolean, state: CameraManager.CameraState, isInitialValue: Boolean): Boolean {
        return if (!isClosed() && isVideoEnabled != enable) {
            runOnSingleThreadPool {
                Logger.v("${tag()} setVideoEnabled(enable: $enable, state: $state, isInitialValue: $isInitialValue) isClosed: $isClosed, isVideoEnabled: $isVideoEnabled.")
                if (isClosed()) {
                    return@runOnSingleThreadPool
                }

                if (isVideoEnabled != enable) {
                    when {
                        (enable && state == CameraManager.CameraState.DISCONNECTED && videoCapturer != null) -> {
                            // startVideoCapturer posts its own task, so capture starts after this
                            // task finishes.
                            this@PeerConnection.startVideoCapturer()
                        }
                        else -> {}
                    }

                    val success = localVideoTrack?.setEnabled(enable)
                    // Null means there is no local video track, as in an audio-only call, so
                    // neither the state nor the listeners change.
                    if (success != null) {
                        isVideoEnabled = if (!success) isVideoEnabled else enable
                        if (success && !isInitialValue) {
                            events.onLocalVideoSettingsChanged()
                        }
                    }
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * Restores the local tracks to the given states and re-enables both remote tracks. The
     * isAudioEnabled and isVideoEnabled fields are left unchanged.
     */
    fun unhold(isAudioEnabled: Boolean, isVideoEnabled: Boolean) {
        if (isClosed()) {
            return
        }

        runOnSingleThreadPool {
            if (isClosed()) {
                return@runOnSingleThreadPool
            }
            localAudioTrack?.setEnabled(isAudioEnabled)
            localVideoTrack?.setEnabled(isVideoEnabled)
            audioTransceiver?.receiver?.track()?.setEnabled(true)
            videoTransceiver?.receiver?.track()?.setEnabled(true)
        }
    }

    /**
     * Silences both directions at the track level only; transceivers, senders and capture stay as
     * they are.
     */
    fun hold() {
        if (isClosed()) {
            return
        }

        runOnSingleThreadPool {
            if (isClosed()) {
                return@runOnSingleThreadPool
            }
            localAudioTrack?.setEnabled(false)
            localVideoTrack?.setEnabled(false)
            audioTransceiver?.receiver?.track()?.setEnabled(false)
            videoTransceiver?.receiver?.track()?.setEnabled(false)
        }
    }

    /**
     * Queued behind any pending work, so earlier tasks still run against a live connection.
     */
    fun close() {
        Logger.v("${tag()} close()")
        runOnSingleThreadPool {
            closeInternal()
        }
    }

    /**
     * Disposes the connection, audio source, capturer, video source and helper first, and only
     * then the factory that created them, followed by EGL. Assigning null to videoCapturer goes
     * through its setter, which in a video call stops and disposes the capturer.
     */
    private fun closeInternal() {
        Logger.v("${tag()} closeInternal() isClosed: $isClosed")
        // Makes a repeated close do nothing, so the counter is decremented only once.
        if (isClosed) {
            return
        }

        Constants.peerConnectionCounter.decrementAndGet()

        this.peerConnection?.dispose()
        this.peerConnection = null

        this.audioSource?.dispose()
        this.audioSource = null

        try {
            this.videoCapturer?.stopCapture()
        } catch (e: InterruptedException) {
        }
        this.isVideoSourceStopped = true
        videoCapturer = null
        this.videoSource?.dispose()
        this.videoSource = null

        this.surfaceTextureHelper?.dispose()
        this.surfaceTextureHelper = null

        this.factory.dispose()

        this.eglBase.release()

        // Listeners are told before the tracer stops and before isClosed is set. By then
        // isClosed() already returns true, because peerConnection is null.
        events.onPeerConnectionClosed()

        PeerConnectionFactory.stopInternalTracingCapture()
        PeerConnectionFactory.shutdownInternalTracer()
        isClosed = true
        Logger.v("${tag()} closeInternal() finished.")
    }

    /**
     * Audio errors are forwarded every time. Other errors set isErrorOccurred, and only the first
     * is reported; for example, a createSDP failure followed by a setSDP failure produces one
     * onPeerConnectionError.
     */
    private fun reportError(errorMessage: String, isAudioError: Boolean) {
        runOnSingleThreadPool {
            if (isAudioError) {
                events.onPeerConnectionAudioError(errorMessage)
            } else {
                if (!isErrorOccurred) {
                    isErrorOccurred = true
                    events.onPeerConnectionError(errorMessage)
                }
            }
        }
    }

    /**
     * Reorders codecs in the remote SDP the same way as in the local one before applying it. On
     * the answerer's first offer, it adopts the offer's transceivers: it sets their sender stream
     * and configured direction, attaches the remote video sinks and stores them.
     */
    fun setRemoteDescription(sdp: SessionDescription, isIceRestart: Boolean = false) {
        runOnSingleThreadPool {
            Logger.d("${tag()} setRemoteDescription(${sdp.type})")

            if (isClosed() || isErrorOccurred) {
                return@runOnSingleThreadPool
            }

            var sdpDescription = sdp.description
            if (isPreferIsac) {
                sdpDescription = preferCodec(sdpDescription, "ISAC", true)
            }
            if (isVideoCall()) {
                sdpDescription = preferCodec(
                    sdpDescription,
                    getSdpVideoCodecName(peerConnectionParameters),
                    false
                )
            }
            val modifiedSdp = createSessionDescription(sdp.type, sdpDescription)
            peerConnection?.setRemoteDescription(sdpObserver, modifiedSdp)

            // Skipped on the initiator, which created its own transceivers, and on ICE restarts.
            if (!isInitiator && !isIceRestart) {
                peerConnection?.transceivers?.forEach { transceiver ->
                    transceiver.sender.setStreams(listOf(streamId))
                    when (transceiver.mediaType) {
                        MediaType.MEDIA_TYPE_VIDEO -> {
                            transceiver.direction =
                                peerConnectionParameters.videoDirection.toRtpTransceiverDirection()
                            (transceiver.receiver?.track() as? VideoTrack)?.let { videoTrack ->
                                remoteVideoSinks.forEach { videoSink ->
                                    videoTrack.addSink(videoSink)
                                }
                            }
                            videoTransceiver = transceiver
                        }
                        MediaType.MEDIA_TYPE_AUDIO -> {
                            transceiver.direction =
                                peerConnectionParameters.audioDirection.toRtpTransceiverDirection()
                            audioTransceiver = transceiver
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Remote candidates are ignored once an error has occurred. Before draining, they wait for
     * onSetSuccess or removeRemoteIceCandidates to apply them.
     */
    fun addRemoteIceCandidate(candidate: IceCandidate) {
        runOnSingleThreadPool {
            if (isClosed()) {
                return@runOnSingleThreadPool
            }

            if (!isErrorOccurred) {
                // Candidates are queued until drained; after that they go straight to the connection.
                if (queuedRemoteCandidates?.add(candidate) == null) {
                    peerConnection?.addIceCandidate(candidate)
                }
            }
        }
    }

    /**
     * Draining first means any queued candidate is added before the removal is applied. This also
     * ends queueing for good.
     */
    fun removeRemoteIceCandidates(candidates: Array<IceCandidate>) {
        runOnSingleThreadPool {
            if (isClosed()) {
                return@runOnSingleThreadPool
            }

            if (!isErrorOccurred) {
                drainCandidates()
                peerConnection?.removeIceCandidates(candidates)
            }
        }
    }

    /**
     * Applies the queued candidates in arrival order, then drops the list. Later calls find null
     * and do nothing, as do later onSetSuccess invocations.
     */
    internal fun drainCandidates() {
        queuedRemoteCandidates?.run {
            for (candidate in this) {
                peerConnection?.addIceCandidate(candidate)
            }
            queuedRemoteCandidates = null
        }
    }

    /**
     * A null delivery tells the callback that the connection is closed or has failed, so callers
     * must handle null.
     */
    fun getStats(callback: RTCStatsCollectorCallback?) {
        runOnSingleThreadPool {
            if (isClosed() || isErrorOccurred) {
                callback?.onStatsDelivered(null)
            } else {
                this@PeerConnection.peerConnection?.getStats(callback)
            }
        }
    }

    /**
     * If either dimension is non-positive, both fall back to the default so the pair stays
     * consistent. For example, (1280, 0, 0) becomes DEFAULT_RESOLUTION at 24 fps. Without a
     * videoSource, nothing happens.
     */
    fun adaptVideoOutput(
        videoWidth: Int = DEFAULT_RESOLUTION.width,
        videoHeight: Int = DEFAULT_RESOLUTION.height,
        videoFps: Int = 24
    ) {
        runOnSingleThreadPool {
            Logger.v("${tag()} adaptVideoOutput(width: $videoWidth, height: $videoHeight, fps: $videoFps)")
            val width = if (videoWidth > 0 && videoHeight > 0) videoWidth else DEFAULT_RESOLUTION.width
            val height = if (videoWidth > 0 && videoHeight > 0) videoHeight else DEFAULT_RESOLUTION.height
            val fps = if (videoFps > 0) videoFps else 24
            videoSource?.adaptOutputFormat(width, height, fps)
        }
    }

    /**
     * Does nothing if capture is already running. It uses the resolution in effect when the task
     * runs.
     */
    fun startVideoCapturer() {
        runOnSingleThreadPool {
            Logger.v("${tag()} startVideoCapturer() videoCapturer: $videoCapturer, videoCapturerStopped: ${this.isVideoSourceStopped()}")
            if (this.isVideoSourceStopped()) {
                videoCapturer?.startCapture(resolution.width, resolution.height, 24)
                isVideoSourceStopped = false
            }
        }
    }

    /**
     * An interrupted stop is swallowed, and capture is still marked stopped.
     */
    fun stopVideoCapturer() {
        runOnSingleThreadPool {
            Logger.v("${tag()} stopVideoCapturer() videoCapturer: $videoCapturer, videoCapturerStopped: ${this.isVideoSourceStopped()}")
            if (!this.isVideoSourceStopped()) {
                try {
                    videoCapturer?.stopCapture()
                } catch (e: InterruptedException) {
                }
                isVideoSourceStopped = true
            }
        }
    }

    /**
     * Runs on the caller's thread rather than the executor, and reuses createRTCConfiguration's
     * fixed settings with the given servers and policy.
     */
    fun setConfiguration(iceServers: MutableList<IceServer>, transportPolicy: TransportPolicy) {
        peerConnection?.setConfiguration(createRTCConfiguration(iceServers, transportPolicy))
    }

    internal fun tag(): String {
        return "[PeerConnection][isInitiator: $isInitiator][audio: ${peerConnectionParameters.audioDirection}][video: ${peerConnectionParameters.videoDirection}][${this}]"
    }

    /**
     * Every queued task runs on the single executor thread, in order.
     */
    private fun runOnSingleThreadPool(runnable: () -> Unit) {
        executor.execute {
            runnable.invoke()
        }
    }

    /**
     * An explicit close, a nulled connection and a library CLOSED state all count as closed, and
     * each true result is logged.
     */
    internal fun isClosed(): Boolean {
        val result = isClosed || this@PeerConnection.peerConnection == null
                || this@PeerConnection.peerConnection?.connectionState() == PeerConnectionState.CLOSED
        if (result) Logger.v("PeerConnection is closed.")
        return result
    }

    fun isVideoCall(): Boolean {
        return isVideoCall
    }

    internal fun isAudioTrackEnabled(): Boolean {
        return localAudioTrack?.enabled() ?: false
    }

    internal fun isVideoTrackEnabled(): Boolean {
        return localVideoTrack?.enabled() ?: false
    }

    fun isVideoSourceStopped() = isVideoSourceStopped

    /**
     * Built fresh on each read. With noAudioProcessing set, echo cancellation, gain control, the
     * high-pass filter and noise suppression are turned off as mandatory constraints; otherwise
     * the constraints are empty.
     */
    private val audioConstraints: MediaConstraints
        get() {
            val audioConstraints = MediaConstraints()
            if (peerConnectionParameters.noAudioProcessing) {
                audioConstraints.mandatory.add(
                    MediaConstraints.KeyValuePair(
                        "googEchoCancellation",
                        "false"
                    )
                )
                audioConstraints.mandatory.add(
                    MediaConstraints.KeyValuePair(
                        "googAutoGainControl",
                        "false"
                    )
                )
                audioConstraints.mandatory.add(
                    MediaConstraints.KeyValuePair(
                        "googHighpassFilter",
                        "false"
                    )
                )
                audioConstraints.mandatory.add(
                    MediaConstraints.KeyValuePair(
                        "googNoiseSuppression",
                        "false"
                    )
                )
            }
            return audioConstraints
        }

    /**
     * Binds the capturer to the helper's capture thread and to videoSource's observer. It needs
     * both to exist already, which init and the videoCapturer setter arrange before calling it.
     */
    private fun initialize(videoCapturer: VideoCapturer) {
        Logger.d("${tag()} VideoCapturer.initialize(videoCapturer: $videoCapturer) isVideoCall: $isVideoCall")
        if (!isVideoCall) {
            return
        }
        videoCapturer.initialize(
            surfaceTextureHelper,
            appContext,
            videoSource?.capturerObserver
        )
    }

    /**
     * Callbacks that matter to listeners are moved onto the executor, so listeners see them in
     * order with the other tasks; the remaining callbacks only log.
     */
    internal inner class PCObserver : org.webrtc.PeerConnection.Observer {
        override fun onIceCandidate(candidate: IceCandidate) {
            Logger.v("${tag()} PCObserver => onIceCandidate()")
            runOnSingleThreadPool {
                events.onIceCandidate(candidate)
            }
        }

        override fun onIceConnectionChange(newState: IceConnectionState) {
            runOnSingleThreadPool {
                Logger.v("${tag()} PCObserver => onIceConnectionChange() => IceConnectionState: $newState")
                // Only CONNECTED, DISCONNECTED and FAILED ICE states are forwarded; all others are
                // dropped.
                when (newState) {
                    IceConnectionState.CONNECTED -> {
                        events.onIceConnected()
                    }
                    IceConnectionState.DISCONNECTED -> {
                        events.onIceDisconnected()
                    }
                    IceConnectionState.FAILED -> {
                        events.onIceFailed()
                    }
                    else -> {}
                }
            }
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
            Logger.v("${tag()} PCObserver => onIceConnectionReceivingChange() => IceConnectionReceiving changed to $receiving")
        }

        override fun onIceGatheringChange(newState: IceGatheringState) {
            Logger.v("${tag()} PCObserver => onIceGatheringChange() => IceGatheringState: $newState")
        }

        override fun onSignalingChange(newState: SignalingState) {
            Logger.v("${tag()} PCObserver => onSignalingChange() => SignalingState: $newState")
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
            Logger.v("${tag()} PCObserver => onIceCandidatesRemoved() => candidates: ${candidates.size}")
            runOnSingleThreadPool {
                events.onIceCandidatesRemoved(candidates)
            }
        }

        override fun onAddStream(stream: MediaStream) {
            Logger.v("${tag()} PCObserver => onAddStream(streamId: ${stream.id})")
        }

        override fun onRemoveStream(stream: MediaStream) {
            Logger.v("${tag()} PCObserver => onRemoveStream()")
        }

        override fun onRenegotiationNeeded() {
            Logger.v("${tag()} PCObserver => onRenegotiationNeeded()")
        }

        override fun onTrack(transceiver: RtpTransceiver) {
            Logger.v("${tag()} PCObserver => onTrack(${transceiver.mediaType}/${transceiver.direction})")
        }

        override fun onConnectionChange(newState: PeerConnectionState) {
            runOnSingleThreadPool {
                Logger.v("${tag()} PCObserver => onConnectionChange() => PeerConnectionState: $newState")
                // Of the overall connection states, only CONNECTED, DISCONNECTED and FAILED reach
                // listeners.
                when (newState) {
                    PeerConnectionState.CONNECTED -> {
                        events.onConnected()
                    }
                    PeerConnectionState.DISCONNECTED -> {
                        events.onDisconnected()
                    }
                    PeerConnectionState.FAILED -> {
                        events.onFailed()
                    }
                    else -> {}
                }
            }
        }

        override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
            Logger.v("${tag()} PCObserver => onAddTrack(receiver: $receiver)")
        }

        override fun onDataChannel(dc: DataChannel) {}
    }

    internal inner class SDPObserver : SdpObserver {
        /**
         * Runs on the library's callback thread rather than the executor. It reorders codecs,
         * records localSdp, then queues setLocalDescription. A second creation while localSdp is
         * still set is reported as a non-audio error.
         */
        override fun onCreateSuccess(origSdp: SessionDescription) {
            if (localSdp != null) {
                reportError("Multiple SDP create.", false)
                return
            }

            var sdpDescription = origSdp.description

            if (isPreferIsac) {
                sdpDescription = preferCodec(sdpDescription, "ISAC", true)
            }
            if (isVideoCall()) {
                sdpDescription = preferCodec(
                    sdpDescription,
                    getSdpVideoCodecName(peerConnectionParameters),
                    false
                )
            }
            val sdp = createSessionDescription(origSdp.type, sdpDescription)
            localSdp = sdp
            runOnSingleThreadPool {
                if (isClosed() || isErrorOccurred) {
                    return@runOnSingleThreadPool
                }
                this@PeerConnection.peerConnection?.setLocalDescription(sdpObserver, sdp)
            }
        }

        /**
         * Fires after both local and remote sets, so the branches tell the phases apart. On the
         * initiator, a local set with no remote yet means the offer is ready; a later remote
         * answer means candidates can be drained; an ICE restart always sends the new offer. On
         * the answerer, success after the offer finds no local description and waits until the
         * answer is set.
         */
        override fun onSetSuccess() {
            runOnSingleThreadPool {
                if (isClosed() || isErrorOccurred) {
                    return@runOnSingleThreadPool
                }

                if (isInitiator) {
                    if (isIceRestarting) {
                        isIceRestarting = false
                        events.onLocalDescription(true, localSdp)
                    } else {
                        if (peerConnection?.remoteDescription == null) {
                            events.onLocalDescription(isInitiator, localSdp)
                        } else {
                            drainCandidates()
                        }
                    }
                } else {
                    if (peerConnection?.localDescription != null) {
                        events.onLocalDescription(isInitiator, localSdp)
                        drainCandidates()
                    }
                }
            }
        }

        override fun onCreateFailure(error: String) {
            reportError("createSDP error: $error", false)
        }

        override fun onSetFailure(error: String) {
            reportError("setSDP error: $error", false)
        }
    }

    /**
     * Attaches the local video track to the video sender unless the direction is receive-only or
     * the track is already attached. Without a videoTransceiver, as on the answerer before
     * setRemoteDescription, nothing happens.
     */
    private fun setSenderVideoTrack() {
        Logger.d("${tag()} setSenderVideoTrack() isVideoCall: $isVideoCall, videoTransceiver: $videoTransceiver, localVideoTrack: $localVideoTrack")
        if (this.isClosed()) {
            Logger.d("${tag()} setSenderVideoTrack() PeerConnection is disposed.")
            return
        }
        if (this.isVideoCall && peerConnectionParameters.videoDirection != Direction.RECV_ONLY) {
            videoTransceiver?.sender?.let {
                if (it.track() == localVideoTrack) {
                    Logger.d("${tag()} setSenderVideoTrack() already set.")
                    return@let
                }
                // The true flag passes ownership of the track to the sender.
                val result = it.setTrack(localVideoTrack, true)
                Logger.d("${tag()} setSenderVideoTrack() result: $result")
            }
        }
    }

    /**
     * Works like setSenderVideoTrack but needs no video-call check, since every call has audio.
     */
    private fun setSenderAudioTrack() {
        Logger.d("${tag()} setSenderAudioTrack() audioTransceiver: $audioTransceiver")
        if (this.isClosed()) {
            Logger.d("${tag()} setSenderAudioTrack() PeerConnection is disposed.")
            return
        }
        if (peerConnectionParameters.audioDirection != Direction.RECV_ONLY) {
            audioTransceiver?.sender?.let {
                if (it.track() == localAudioTrack) {
                    Logger.d("${tag()} setSenderAudioTrack() already set.")
                    return@let
                }
                val result = it.setTrack(this.localAudioTrack, true)
                Logger.d("${tag()} setSenderAudioTrack() result: $result")
            }
        }
    }

    /**
     * Turns any exception from ReLinker into a false return instead of letting it propagate.
     */
    private class ReLinkerLibraryLoader(val context: Context) : NativeLibraryLoader {
        override fun load(libraryName: String): Boolean {
            return try {
                ReLinker.loadLibrary(context, libraryName)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
