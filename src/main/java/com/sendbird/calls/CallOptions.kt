package com.sendbird.calls

/**
 * Builder for per-call media settings; every setter returns this instance for chaining.
 */
class CallOptions {
	/**
	 * Both video views stay null until set, so there is no render target for either side unless
	 * the caller supplies one.
	 */
	internal var localVideoView: SendBirdVideoView? = null

	internal var remoteVideoView: SendBirdVideoView? = null

	/**
	 * Video, audio and the front camera all default to on.
	 */
	internal var videoEnabled: Boolean = true

	internal var audioEnabled: Boolean = true

	internal var frontCamera = true

	/**
	 * Fps, width and height start at 0 and have no public setter in this class, so they stay 0
	 * unless changed internally.
	 */
	internal var videoFps = 0

	internal var videoWidth = 0

	internal var videoHeight = 0

	/**
	 * Set video view for the local user. The video of the local user will be played on the view.
	 *
	 * @param videoView A video view of the local user.
	 *
	 * @return The [CallOptions] instance.
	 * @see [setRemoteVideoView]
	 */
	fun setLocalVideoView(videoView: SendBirdVideoView): CallOptions {
		this.localVideoView = videoView
		return this
	}

	/**
	 * Set video view for the remote user. The video of the remote user will be played on the view.
	 *
	 * @param videoView A video view of the remote user.
	 *
	 * @return The [CallOptions] instance.
	 * @see [setLocalVideoView]
	 */
	fun setRemoteVideoView(videoView: SendBirdVideoView): CallOptions {
		this.remoteVideoView = videoView
		return this
	}

	/**
	 * Whether the camera should be turned on or off when the call is established. Could be changed later.
	 *
	 * @param videoEnabled `true` means you want the camera to be turned on when the call is established; `false` means off.
	 *
	 * @return The [CallOptions] instance.
	 * @see [DirectCall.isLocalVideoEnabled]
	 * @see [DirectCall.setLocalVideoEnabled]
	 */
	fun setVideoEnabled(videoEnabled: Boolean): CallOptions {
		this.videoEnabled = videoEnabled
		return this
	}

	/**
	 * Whether the remote audio should be turned on or off when the call is established. Could be changed later.
	 *
	 * @param audioEnabled `true` means you want the audio to be turned on when the call is established; `false` means off.
	 *
	 * @return The [CallOptions] instance.
	 * @see [DirectCall.isRemoteAudioEnabled]
	 * @see [DirectCall.setRemoteAudioEnabled]
	 */
	fun setAudioEnabled(audioEnabled: Boolean): CallOptions {
		this.audioEnabled = audioEnabled
		return this
	}

	/**
	 * Camera to turn on by default.
	 * If set `true`, the front camera will be used by default.
	 * If set `false`, the back camera will be used by default.
	 * You can get which camera is used with [DirectCall.isFrontCamera].
	 * Call [DirectCall.selectCamera] if you want to switch between the front and back cameras.
	 * To turn off the camera, set videoEnabled to `false`.
	 *
	 * @param frontCamera If `true`, front camera will be used by default. If `false`, back camera will be used by default.
	 *
	 * @return The [CallOptions] instance.
	 */
	fun setFrontCameraAsDefault(frontCamera: Boolean): CallOptions {
		this.frontCamera = frontCamera
		return this
	}

}
