/*
 * Opens a camera with the requested facing, fits the preview size, frame rate, focus and torch to
 * what the device supports, and shows the preview on a given surface. Preview frames arrive in two
 * reused NV21 buffers. Each frame is passed to the detector on one background thread, tagged with
 * a rotation that setRotation works out from the sensor and display angles. The lock shares the
 * camera between start, setFlashMode, release and the background thread's buffer return. release
 * must come last, since it shuts down that thread.
 */
package scanner

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * The QR screen's camera: the device camera shows its preview on the screen's surface and hands
 * each preview frame to the barcode detector; the flash (torch) can be switched while it runs.
 * A frame that arrives while the detector is still busy with the last one is dropped.
 */
@Suppress("DEPRECATION")
class QrCameraSource private constructor(
    private val context: Context,
    private val detector: Detector<*>?,
    private val facing: Int,
    private val requestedFps: Float,
    private val requestedWidth: Int,
    private val requestedHeight: Int,
    private val autoFocus: Boolean,
    private var flashOn: Boolean,
) {
    /**
     * Defaults are the back camera, 30 fps, a 1024x768 preview, no autofocus and flash off; each
     * setter returns the builder so calls can be chained.
     */
    class Builder(private val context: Context, private val detector: Detector<*>?) {
        private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
        private var fps = 30f
        private var width = 1024
        private var height = 768
        private var autoFocus = false
        private var flashOn = false

        /** 0: the back camera, 1: the front camera. */
        fun setFacing(facing: Int) = apply { this.facing = facing }
        fun setRequestedFps(fps: Float) = apply { this.fps = fps }
        fun setRequestedPreviewSize(width: Int, height: Int) = apply { this.width = width; this.height = height }
        fun setAutoFocusEnabled(enabled: Boolean) = apply { autoFocus = enabled }
        fun setFlashMode(on: Boolean) = apply { flashOn = on }
        fun build() = QrCameraSource(context, detector, facing, fps, width, height, autoFocus, flashOn)
    }

    private val lock = Any()
    private var camera: Camera? = null
    /**
     * A single thread runs detector frames one at a time, and the detector release queued by
     * release runs only after any frame already queued.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Volatile because it is written on the executor thread and read in the preview callback on
     * another thread.
     */
    @Volatile private var busy = false
    private var frameId = 0
    private var rotation = Frame.ROTATION_0

    /** Opens the camera and starts the preview on the holder's surface. */
    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): QrCameraSource {
        synchronized(lock) {
            // A second start while the camera is open returns without reopening it, and the new
            // holder is ignored.
            if (camera != null) return this
            val id = (0 until Camera.getNumberOfCameras()).firstOrNull { index ->
                Camera.CameraInfo().also { Camera.getCameraInfo(index, it) }.facing == facing
            } ?: throw IOException("No camera facing $facing")
            val opened = Camera.open(id) ?: throw IOException("Camera $id could not be opened")
            camera = opened
            val parameters = opened.parameters
            // Picks the size nearest by summed width and height gaps; for 1024x768, 960x720 scores
            // 64+48=112 and beats 1280x720 at 256+48=304.
            val size = parameters.supportedPreviewSizes
                .minByOrNull { abs(it.width - requestedWidth) + abs(it.height - requestedHeight) }
            size?.let { parameters.setPreviewSize(it.width, it.height) }
            // Fps ranges are in thousandths of a frame per second, so 30f becomes 30000, and a
            // [30000,30000] range scores 0 against 15000 for [15000,30000].
            val wantedFps = (requestedFps * 1000).toInt()
            parameters.supportedPreviewFpsRange
                ?.minByOrNull { abs(wantedFps - it[0]) + abs(wantedFps - it[1]) }
                ?.let { parameters.setPreviewFpsRange(it[0], it[1]) }
            parameters.previewFormat = ImageFormat.NV21
            // Focus and torch are set only when the camera lists the mode; otherwise the camera
            // keeps its own default without any error.
            if (autoFocus && parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            if (flashOn && parameters.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) == true) {
                parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            }
            opened.parameters = parameters
            setRotation(opened, id)
            // The size is read back from the camera, not from the chosen one, and these values
            // size the buffers and every Frame.
            val width = opened.parameters.previewSize.width
            val height = opened.parameters.previewSize.height
            // NV21 has 12 bits per pixel, so a 960x720 preview needs 960*720*12/8 = 1036800 bytes,
            // plus one.
            val bufferSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1
            // With two buffers, the camera can fill one while the detector holds the other; when
            // neither is free, the camera does not deliver a frame.
            repeat(2) { opened.addCallbackBuffer(ByteArray(bufferSize)) }
            opened.setPreviewCallbackWithBuffer { data, cam -> onPreviewFrame(data, cam, width, height) }
            opened.setPreviewDisplay(holder)
            opened.startPreview()
        }
        return this
    }

    /**
     * Example: a back sensor at 90 degrees with the display at 90 gives angle 0 and rotation 0,
     * while a front sensor at 270 with the display at 0 gives angle 270, Frame rotation 3 and a
     * display angle of 90 that undoes the mirroring.
     */
    private fun setRotation(camera: Camera, id: Int) {
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val angle: Int
        val displayAngle: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (info.orientation + degrees) % 360
            displayAngle = (360 - angle) % 360
        } else {
            angle = (info.orientation - degrees + 360) % 360
            displayAngle = angle
        }
        rotation = angle / 90
        camera.setDisplayOrientation(displayAngle)
    }

    private fun onPreviewFrame(data: ByteArray?, cam: Camera, width: Int, height: Int) {
        if (data == null) return
        // A frame that finds the detector busy or absent gives its buffer straight back, so the
        // camera can refill it; this is where frames are dropped.
        if (busy || detector == null) {
            cam.addCallbackBuffer(data)
            return
        }
        // busy is set before the hand-off so that a frame arriving before the executor starts is
        // also dropped.
        busy = true
        executor.execute {
            try {
                detector.receiveFrame(
                    Frame.Builder()
                        .setImageData(ByteBuffer.wrap(data), width, height, ImageFormat.NV21)
                        .setId(frameId++)
                        .setTimestampMillis(System.currentTimeMillis())
                        .setRotation(rotation)
                        .build()
                )
            } finally {
                // The finally block clears busy and returns the buffer even if the detector
                // throws; under the lock, the buffer is not returned once release has cleared
                // camera.
                busy = false
                synchronized(lock) { camera?.addCallbackBuffer(data) }
            }
        }
    }

    /**
     * Turns the torch on or off; false when the running camera has no torch. Without a running
     * camera the choice is kept for the next start.
     */
    fun setFlashMode(on: Boolean): Boolean {
        synchronized(lock) {
            flashOn = on
            // With no camera open, the choice is only stored and reported as true.
            val cam = camera ?: return true
            val parameters = cam.parameters
            val mode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            // flashOn is already stored at this point, so even when this returns false, a later
            // start still tries the torch.
            if (parameters.supportedFlashModes?.contains(mode) != true) return false
            parameters.flashMode = mode
            cam.parameters = parameters
            return true
        }
    }

    /** Stops the preview, frees the camera and the detector. */
    fun release() {
        synchronized(lock) {
            camera?.let {
                it.stopPreview()
                // The callback is cleared before release so that no further frames reach
                // onPreviewFrame.
                it.setPreviewCallbackWithBuffer(null)
                it.release()
            }
            camera = null
        }
        executor.execute { detector?.release() }
        // shutdown lets the queued detector release and any pending frame finish but refuses new
        // tasks.
        executor.shutdown()
    }
}
