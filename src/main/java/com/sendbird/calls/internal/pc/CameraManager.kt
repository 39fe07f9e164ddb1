/*
 * Lists the device's cameras through a WebRTC Camera2 or Camera1 enumerator, drops those whose
 * metadata shows no usable SurfaceTexture output, and builds WebRTC camera capturers for a chosen
 * device. The device list is filled once, during construction. A capturer must be created before
 * switchCamera can work, because switching goes through the stored capturer. Capturer callbacks
 * update cameraState and currentVideoDevice, and a disconnect is passed on to the registered
 * listener. An atomic flag turns away a new switch while one is still pending.
 */
package com.sendbird.calls.internal.pc

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.text.TextUtils
import android.util.AndroidException
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.internal.util.Logger
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.VideoCapturer

internal class CameraManager(context: Context) {

    private val context = context
    /**
     * Filled only by updateVideoDevices and holds only devices that passed the canCauseCrash
     * filter; getVideoDevices hands out a copy.
     */
    private val _videoDevices = Collections.synchronizedList(mutableListOf<VideoDevice>())
    /**
     * Set just before asking the capturer to switch and cleared in both switch callbacks; while it
     * is set, further switch requests fail with error 1800400.
     */
    private val isSwitchingCamera = AtomicBoolean(false)

    private var camera2Manager: android.hardware.camera2.CameraManager?
    private lateinit var cameraEnumerator: CameraEnumerator
    /**
     * The last capturer built by the private createVideoCapturer; it is null before that or after
     * invalidateCapturer, and switchCamera refuses to run while it is null.
     */
    private var cameraVideoCapturer: CameraVideoCapturer? = null
    private var cameraDisconnectedListener: (() -> Unit)? = null
    var currentVideoDevice: VideoDevice? = null
        private set
    /**
     * Written only by the capturer event callbacks below.
     */
    var cameraState: CameraState = CameraState.IDLE
        private set

    init {
        camera2Manager = context.getSystemService(Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager
        updateVideoDevices()
    }

    /**
     * Checks a device's static metadata for conditions that may cause a crash:
     * a missing stream configuration map or no supported output size for SurfaceTexture.
     */
    private fun canCauseCrash(device: VideoDevice?): Boolean {
        // A null device or missing characteristics returns false, so the device is kept: Camera1
        // devices and failed lookups are never filtered out.
        val characteristic = device?.cameraCharacteristics ?: return false
        val streamConfigurationMap = characteristic.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return true
        return streamConfigurationMap.getOutputSizes(SurfaceTexture::class.java) == null
    }

    /**
     * Returns null when there is no camera2 service or when the lookup throws AndroidException or
     * IllegalArgumentException, for example for an unknown camera id.
     */
    private fun getCameraCharacteristics(device: String): CameraCharacteristics? {
        return try {
            camera2Manager?.getCameraCharacteristics(device)
        } catch (e: AndroidException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun getVideoDevice(deviceName: String): VideoDevice? {
        // Linear search that returns the first device whose name matches; TextUtils.equals also
        // treats two nulls as equal.
        for (device in _videoDevices) {
            if (TextUtils.equals(device.deviceName, deviceName)) {
                return device
            }
        }
        return null
    }

    private fun updateVideoDevices() {
        Logger.v("[CameraManager] updateVideoDevices()")
        // Clearing first keeps a repeated call from adding each camera twice.
        _videoDevices.clear()
        val enumerator = if (Camera2Enumerator.isSupported(context)) {
            Camera2Enumerator(context)
        } else {
            Camera1Enumerator(true)
        }
        cameraEnumerator = enumerator
        for (deviceName in enumerator.deviceNames) {
            // Back-facing is checked first, so a camera reporting both facings is recorded as
            // BACK.
            val position = when {
                enumerator.isBackFacing(deviceName) -> VideoDevice.Position.BACK
                enumerator.isFrontFacing(deviceName) -> VideoDevice.Position.FRONT
                else -> VideoDevice.Position.UNSPECIFIED
            }
            val characteristic = getCameraCharacteristics(deviceName)
            val videoDevice = VideoDevice.createVideoDevice(deviceName, position, characteristic)

            // Some devices might cause crash if created, so filter those devices out.
            if (!canCauseCrash(videoDevice)) {
                _videoDevices.add(videoDevice)
            }
        }
    }

    fun createVideoCapturer(context: Context, useFrontCamera: Boolean): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturer(context: $context, useFrontCamera: $useFrontCamera)")
        if (_videoDevices.size == 0) {
            Logger.v("[CameraManager] createVideoCapturer() videoDevices is empty.")
            return null
        }
        // Takes the first device in list order with the requested facing. With list [BACK] and
        // useFrontCamera true, no match is found and the fallback below uses that back camera.
        for (device in _videoDevices) {
            if (useFrontCamera && device.position == VideoDevice.Position.FRONT) {
                return createVideoCapturer(context, device)
            }
            if (!useFrontCamera && device.position == VideoDevice.Position.BACK) {
                return createVideoCapturer(context, device)
            }
        }
        return createVideoCapturer(context, _videoDevices[0])
    }

    fun createVideoCapturerWithCurrentDevice(context: Context): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturerWithCurrentDevice(context: $context)")
        // Null until a capturer has been created, because currentVideoDevice is set only on
        // creation or after a successful switch.
        val videoDevice = currentVideoDevice ?: return null
        return createVideoCapturer(context, videoDevice)
    }

    fun getVideoDevices(): List<VideoDevice> {
        return _videoDevices.toList()
    }

    fun isFrontCamera(): Boolean? {
        // The == comparison yields false when there is no current device, so this result is never
        // null.
        return currentVideoDevice?.position == VideoDevice.Position.FRONT
    }

    fun setCameraDisconnectedListener(listener: () -> Unit) {
        cameraDisconnectedListener = listener
    }

    fun switchCamera(handler: ((SendBirdException?) -> Unit)?) {
        val targetVideoDevice = if (_videoDevices.size > 0) {
            // This is -1 when the current device is not in the list.
            val index = _videoDevices.indexOf(currentVideoDevice)
            var newDevice: VideoDevice? = null
            // Walks the list cyclically, starting after the current device. With 3 devices and the
            // current one at index 1, the candidates are 2, 0, then 1, the current device itself.
            // With index -1, they are 0, 1, 2.
            for (i in 1.._videoDevices.size) {
                val candidate = _videoDevices[(index + i) % _videoDevices.size]
                if (!canCauseCrash(candidate)) {
                    newDevice = candidate
                    break
                }
            }
            newDevice
        } else {
            null
        }
        switchCamera(targetVideoDevice, handler)
    }

    fun switchCamera(device: VideoDevice?, handler: ((SendBirdException?) -> Unit)?) {
        Logger.v("[CameraManager] switchCamera. device => $device")
        // A missing capturer, a missing target or an empty list all report error 1800401 without
        // touching the flag.
        if (cameraVideoCapturer == null || device == null || _videoDevices.size == 0) {
            handler?.invoke(SendBirdException.getSendBirdException(1800401))
            return
        }
        if (isSwitchingCamera.get()) {
            handler?.invoke(SendBirdException.getSendBirdException(1800400))
            return
        }
        val cameraSwitchHandler = object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(z: Boolean) {
                // The current device changes only on success; on error it keeps the previous
                // device.
                currentVideoDevice = device
                Logger.v("[CameraManager] onCameraSwitchDone. currentDevice => $currentVideoDevice")
                isSwitchingCamera.set(false)
                handler?.invoke(null)
            }

            override fun onCameraSwitchError(s: String) {
                Logger.v("[CameraManager] onCameraSwitchError() => $s")
                isSwitchingCamera.set(false)
                handler?.invoke(SendBirdException.getSendBirdException(1800401))
            }
        }
        // Set before the call so that either callback, which clears it, always runs after it has
        // been set.
        isSwitchingCamera.set(true)
        cameraVideoCapturer?.switchCamera(cameraSwitchHandler, device.deviceName)
    }

    private fun createVideoCapturer(context: Context, videoDevice: VideoDevice): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturer")
        // Without camera permission no capturer is built, and currentVideoDevice and the stored
        // capturer stay as they were.
        val permission = context.checkCallingOrSelfPermission(Manifest.permission.CAMERA)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            Logger.v("[CameraManager] CAMERA permission not granted.")
            return null
        }
        val cameraEventsHandler = object : CameraVideoCapturer.CameraEventsHandler {
            override fun onCameraClosed() {
                Logger.v("[CameraManager] onCameraClosed()")
                // A close that follows a disconnect leaves DISCONNECTED in place, so the
                // disconnect stays visible.
                if (cameraState != CameraState.DISCONNECTED) {
                    cameraState = CameraState.CLOSED
                }
            }

            override fun onCameraDisconnected() {
                Logger.v("[CameraManager] onCameraDisconnected()")
                cameraState = CameraState.DISCONNECTED
                cameraDisconnectedListener?.invoke()
                return
            }

            override fun onCameraError(s: String) {
                Logger.v("[CameraManager] onCameraError(s: $s)")
                return
            }

            override fun onCameraFreezed(s: String) {
                Logger.v("[CameraManager] onCameraFreeze(s: $s)")
                return
            }

            override fun onCameraOpening(s: String) {
                Logger.v("[CameraManager] onCameraOpening(s: $s)")
                // OPENED is set as soon as opening starts, before any frame arrives.
                cameraState = CameraState.OPENED
            }

            override fun onFirstFrameAvailable() {
                Logger.v("[CameraManager] onFirstFrameAvailable()")
                return
            }
        }
        // The device is recorded before the enumerator builds the capturer, and the new capturer
        // replaces any previous reference.
        currentVideoDevice = videoDevice
        cameraVideoCapturer = cameraEnumerator.createCapturer(
            videoDevice.deviceName, cameraEventsHandler)
        return cameraVideoCapturer
    }

    fun invalidateCapturer() {
        // Only drops the reference; switchCamera then fails until a new capturer is created.
        cameraVideoCapturer = null
    }

    /**
     * Capturer lifecycle as seen by the event callbacks; IDLE holds only until the first callback.
     */
    enum class CameraState {
        IDLE,
        OPENED,
        DISCONNECTED,
        CLOSED
    }
}
