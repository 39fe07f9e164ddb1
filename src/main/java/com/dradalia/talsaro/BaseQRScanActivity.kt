/*
 * Scans QR codes from the camera and passes what it finds to subclasses, which supply the header,
 * the body and the maximum input length. onCreate reads the camera facing and a carried bundle
 * from the intent, then wires the views. onStart rebuilds the detector when no camera exists, then
 * asks for camera permission. On grant it builds the camera source around that detector, and the
 * preview starts once the surface exists. The detector drops frames while `paused` is set: a
 * detection sets it, and resumeCamera clears it after half a second on a background thread.
 */
package com.dradalia.talsaro

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import app.databinding.ActivityBaseDaggerQrScanBinding
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.button.FlashButton
import kotlinx.coroutines.launch
import logging.AppLog
import scanner.QrCameraSource
import kotlin.concurrent.thread

abstract class BaseQRScanActivity : TemplateAppCompatActivityBVM<ActivityBaseDaggerQrScanBinding>(),
    View.OnClickListener {
    private var barcodeDetector: BarcodeDetector? = null
    private var camera: QrCameraSource? = null
    private var isFrontCamera = false
    /**
     * Carried across flip relaunches under "bundleExtra"; it can become null when the intent holds
     * no bundle there, which both extra helpers handle.
     */
    private var extras: Bundle? = Bundle()
    /**
     * Checked by the detector processor: while true, every detection is ignored.
     */
    private var paused = false

    @Synchronized
    protected fun pauseCamera() {
        AppLog.debug(TAG, "qrCameraPause()")
        paused = true
    }

    @Synchronized
    protected fun resumeCamera() {
        AppLog.debug(TAG, "qrCameraResume()")
        binding.lblQrCaptureHint.setText(R.string.qr_capture_hint)
        // The flag is cleared half a second later, not at once, so scanning resumes after a short
        // gap; the finally block still clears it if the sleep is interrupted.
        thread {
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
                AppLog.w(TAG, e)
            } finally {
                paused = false
            }
        }
    }

    private fun setupViews() {
        binding.btnFlash.apply {
            // The flash button cycles between ON and OFF, starts at OFF, and routes each change
            // through updateFlash.
            val statusList = arrayOf(FlashButton.Status.ON, FlashButton.Status.OFF)
            val initStatus = FlashButton.Status.OFF
            setStatuses(*statusList)
            setOnChangeListener { status -> updateFlash(status) }
            setStatus(initStatus)
        }

        // Flipping relaunches this same class with the opposite facing and the current extras. The
        // camera is stopped first so it is released before the new instance opens one.
        // FLAG_ACTIVITY_FORWARD_RESULT passes any result the new instance sets on to this one's
        // caller, and reusing `intent` keeps its other extras.
        binding.btnFlip.setOnClickListener {
            stopCamera()
            intent.setClass(this@BaseQRScanActivity, this@BaseQRScanActivity.javaClass)
            intent.putExtra("isFrontCamera", !isFrontCamera)
            intent.putExtra("skipTransition", true)
            intent.putExtra("bundleExtra", extras)
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            startActivity(intent)
            finish()
        }

        binding.layoutHeader.addView(createHeaderView())

        // Runs before getBodyView is requested, so a subclass can prepare the views it returns
        // there.
        initContentViews()
        binding.layoutBottomSheet.apply {
            setBodyLayout(getBodyView())
            // Expanding the bottom sheet stops detections; collapsing it resumes them after the
            // resumeCamera delay.
            setOnExpendedListener { expanded ->
                if (expanded) {
                    pauseCamera()
                } else {
                    resumeCamera()
                }
            }
            setBackgroundShadow(binding.viewShadow)
        }
    }

    protected abstract fun getBodyView(): View

    protected abstract fun initContentViews()

    protected abstract fun createHeaderView(): View

    private fun initBarcodeDetector() {
        // A live camera still reads from the current detector, so it is kept as it is.
        if (camera != null) {
            return
        }
        // Any previous detector is released before a new one replaces it.
        barcodeDetector?.release()
        barcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()
        barcodeDetector?.setProcessor(object : Detector.Processor<Barcode> {
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                if (paused) {
                    return
                }

                val barcodeItems = detections.detectedItems
                val size = barcodeItems.size()
                // Any detection sets the pause first, so frames that follow are dropped. Scanning
                // stays paused until resumeCamera runs, for example when the sheet collapses. The
                // hint and the subclass callback go through delayOnLifecycle with zero delay
                // instead of running inside this callback.
                if (size > 0) {
                    pauseCamera()
                    delayOnLifecycle(0) {
                        binding.lblQrCaptureHint.setText(R.string.qr_capture_hint_done)
                        onBarcodesDetected(barcodeItems)
                    }
                }
            }

            override fun release() {
                AppLog.info(TAG, "barcodeDetector release")
            }
        })
    }

    protected abstract fun onBarcodesDetected(barcodeItems: SparseArray<Barcode>)

    @Suppress("SameParameterValue")
    fun initCamera(isFront: Boolean, isDeviceOri: Boolean) {
        AppLog.info(TAG, "cameraInit, isFrontCamera:$isFront")
        // A change of facing discards the current camera, so the null check below builds a new one
        // with the requested facing.
        if (isFrontCamera != isFront) {
            stopCamera()
            isFrontCamera = isFront
        }
        // A camera and its surface callback are created only when none exists. The preview size
        // swaps the DeviceUtil dimensions: a 1080-wide, 2340-high device requests 2340 by 1080.
        if (camera == null) {
            val displayWidth: Int = DeviceUtil.mDeviceHeight
            val displayHeight: Int = DeviceUtil.mDeviceWidth
            camera = QrCameraSource.Builder(this, barcodeDetector)
                .setFacing(
                    // 1: front camera, 0: back camera
                    if (isFront) {
                        1
                    } else {
                        0
                    }
                )
                .setRequestedFps(29.8f)
                .setRequestedPreviewSize(displayWidth, displayHeight)
                .setAutoFocusEnabled(true)
                .setFlashMode(isDeviceOri)
                .build()
            binding.cameraSurface.holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int,
                ) {
                    AppLog.info(TAG, "surfaceChanged()")
                }

                override fun surfaceCreated(holder: SurfaceHolder) {
                    AppLog.info(TAG, "surfaceCreated()")
                    startPreview(holder)
                }

                // The callback removes itself and releases the camera. The next initCamera
                // therefore builds a fresh camera and registers a new callback.
                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    AppLog.info(TAG, "surfaceDestroyed()")
                    holder.removeCallback(this)
                    stopCamera()
                }
            })
        }
    }

    /**
     * After this, startPreview and updateFlash do nothing until initCamera builds a camera again.
     */
    private fun stopCamera() {
        AppLog.debug(TAG, "qrCameraStop()")
        camera?.release()
        camera = null
    }

    /**
     * Needs both a holder and a camera. A failure in start is printed and swallowed, which leaves
     * the preview blank.
     */
    fun startPreview(holder: SurfaceHolder?) {
        if (holder != null && camera != null) {
            try {
                camera!!.start(holder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityBaseDaggerQrScanBinding
        get() = ActivityBaseDaggerQrScanBinding::inflate

    /**
     * Only the back button is handled, and clicks are ignored once the activity is finishing.
     */
    override fun onClick(v: View?) {
        if (!isFinishing) {
            if (v != null) {
                if (v == binding.btnBack) {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * The default applies only when the key is absent; a key stored with a null value returns
     * null.
     */
    protected fun getExtraString(key: String, def: String?): String? {
        var result = def
        if (extras != null && extras!!.containsKey(key)) {
            result = extras!!.getString(key)
        }
        return result
    }

    protected fun putExtraString(key: String, value: String?) {
        if (extras == null) {
            extras = Bundle()
        }
        extras!!.putString(key, value)
    }

    protected abstract fun getMaxInputLength(): Int

    /**
     * Builds two filters. The first caps the length at the subclass maximum. The second discards
     * the whole inserted text if any character is Korean or a space character, so pasting "ab c"
     * inserts nothing. Returning null keeps the input unchanged.
     */
    protected fun createInputFilters(): Array<InputFilter> {
        val list: MutableList<InputFilter> = mutableListOf()
        list.add(InputFilter.LengthFilter(getMaxInputLength()))
        list.add(InputFilter { source, start, end, dest, _dstart, _dend ->
            var result: CharSequence? = null
            // check string is Korean or spaces
            for (i in source.indices) {
                val sourceChar: Char = source[i]
                if (StringUtil.CharType.KO.isContain(sourceChar)) {
                    result = ""
                    break
                } else if (Character.isSpaceChar(sourceChar)) {
                    result = ""
                    break
                }
            }
            result
        })

        return list.toTypedArray()
    }

    override fun onStart() {
        super.onStart()

        // The detector is rebuilt on onStart when no camera holds it, before initCamera passes it
        // to the camera builder.
        initBarcodeDetector()

        // Captured before the request, so the grant callback can tell a fresh grant from one that
        // already existed.
        val isPermissionGranted =
            PermissionUtil.isGranted(this, Manifest.permission.CAMERA)
        lifecycleScope.launch {
            // On grant the camera is built; on denial the activity finishes.
            PermissionUtil.requestPermission(
                this@BaseQRScanActivity,
                arrayOf(Manifest.permission.CAMERA),
                getString(R.string.require_permission_camera),
                getString(R.string.need_permission_camera),
                null,
                getString(R.string.check_problem_btn_appinfo_talsaro),
                {
                    initCamera(isFrontCamera, false)
                    // Permission was just granted, so the surface may already exist; start preview here
                    if (!isPermissionGranted) {
                        val holder: SurfaceHolder? = binding.cameraSurface.holder
                        if (holder != null && !holder.isCreating) {
                            startPreview(holder)
                        }
                    }
                },
                this@BaseQRScanActivity::finish,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set by the flip relaunch, so swapping cameras shows no transition animation.
        if (intent.getBooleanExtra("skipTransition", false)) {
            overridePendingTransition(0, 0)  // disables animation
        }

        binding.btnBack.setOnClickListener(this)
        // Defaults to the back camera when the extra is absent.
        isFrontCamera = intent.getBooleanExtra("isFrontCamera", false)
        if (intent.hasExtra("bundleExtra")) {
            extras = intent.getBundleExtra("bundleExtra")
        }

        setupViews()
    }

    /**
     * Only the stored facing and extras are updated here; no camera is rebuilt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        isFrontCamera = getIntent().getBooleanExtra("isFrontCamera", false)
        if (getIntent().hasExtra("bundleExtra")) {
            extras = getIntent().getBundleExtra("bundleExtra")
        }
    }

    /**
     * The flash is turned off while a camera may still exist; with no camera, updateFlash does
     * nothing.
     */
    override fun onDestroy() {
        updateFlash(FlashButton.Status.OFF)
        barcodeDetector?.release()
        barcodeDetector = null
        super.onDestroy()
    }

    /**
     * Returns OFF when the camera rejects the flash change. It returns null otherwise, including
     * when there is no camera.
     */
    private fun updateFlash(status: FlashButton.Status?): FlashButton.Status? {
        if (camera != null && status != null) {
            if (!camera!!.setFlashMode(status == FlashButton.Status.ON)) {
                return FlashButton.Status.OFF
            }
        }
        return null
    }
}
