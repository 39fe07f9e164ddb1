/*
 * Scans a QR code with the back camera and returns its text to the caller as the "data" extra with
 * RESULT_OK. onCreate sets up the toolbar and asks for camera permission. A grant runs cameraInit
 * and a denial finishes the activity. onCreate also schedules a cancel link that appears after 30
 * seconds. cameraInit builds the detector and camera source and registers this activity as the
 * surface callback, so the camera starts in surfaceCreated and stops in surfaceDestroyed.
 * isRequestingApi makes sure only the first recognized code is returned, since detections keep
 * arriving until the activity actually finishes.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.DrawableRes as DrawableResources
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import app.databinding.ActivityQrScanBinding
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.util.PermissionUtil
import java.io.IOException
import kotlinx.coroutines.launch
import logging.AppLog

class QRScanActivity : TemplateAppCompatActivityB<ActivityQrScanBinding>(), SurfaceHolder.Callback {

    /**
     * Stays null until permission is granted and cameraInit runs. The surface callbacks use safe
     * calls, so they do nothing before then.
     */
    var cameraSource: CameraSource? = null

    /**
     * Set on the first result so that later detection frames do not call setResult and finish a
     * second time.
     */
    var isRequestingApi = false

    override val bindingInflater: (LayoutInflater) -> ActivityQrScanBinding
        get() = ActivityQrScanBinding::inflate

    fun cameraInit() {
        val barcodeDetector: BarcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()

        cameraSource = CameraSource.Builder(this, barcodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedFps(29.8f)
            .setRequestedPreviewSize(500, 500)
            .setAutoFocusEnabled(true)
            .build()

        // The camera is not started here; it starts once the surface exists, in surfaceCreated.
        binding.cameraSurface.holder.addCallback(this)

        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
                AppLog.info(TAG, "barcodeDetector release")
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes: SparseArray<Barcode> = detections.detectedItems

                // An empty frame is ignored. When several codes are in view, only the one at index
                // 0 is used.
                if (barcodes.size() > 0) {
                    // displayValue can be null, in which case the "data" extra carries null.
                    val qrcode: String? = barcodes.valueAt(0).displayValue

                    if (!isRequestingApi) {

                        AppLog.info(TAG, "qrdata=" + qrcode)
                        isRequestingApi = true

                        val i = Intent()
                        i.putExtra("data", qrcode)
                        setResult(RESULT_OK, i)
                        finish()
                    }
                }
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            /*Title*/StringResourceIds.take_picture,
            /*TitleTextColor*/ColorResources.tool_bar_font3,
            /*BackgroundColor*/ColorResources.tool_bar_background3,
            /*LeftButtonImage*/DrawableResources.vic_back_toolbar3
        )
        // Cleared on each creation so that a recreated activity can return a result again.
        isRequestingApi = false

        lifecycleScope.launch {
            // On denial the activity finishes without calling setResult, so the caller receives
            // the default RESULT_CANCELED.
            PermissionUtil.requestPermission(
                this@QRScanActivity,
                permissions = arrayOf(Manifest.permission.CAMERA),
                rationaleMessage = getString(StringResourceIds.require_permission_camera),
                deniedMessage = getString(StringResourceIds.need_permission_camera),
                deniedSetting = getString(StringResourceIds.check_problem_btn_appinfo_talsaro),
                onGranted = ::cameraInit,
                onDenied = ::finish
            )
        }

        // Offer a way out if no code has been recognized after 30 seconds
        delayOnLifecycle(30000L) {
            binding.lblCannotRecognizeQR.visibility = View.VISIBLE
            val contentLblCannotRecognizeQR = SpannableString(getString(StringResourceIds.cannot_recognize_qrcode))
            // The underline covers the whole string, from 0 to its length, so the label reads as a
            // tappable link.
            contentLblCannotRecognizeQR.setSpan(UnderlineSpan(), 0, contentLblCannotRecognizeQR.length, 0)
            binding.lblCannotRecognizeQR.text = contentLblCannotRecognizeQR
            binding.lblCannotRecognizeQR.setOnClickListener {
                // Go back
                setResult(RESULT_CANCELED)
                finish()
            }
        }

    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i1: Int, i2: Int) {}

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        try {
            // If starting fails, the error is only printed. The preview stays blank and no result
            // is set.
            cameraSource?.start(binding.cameraSurface.holder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        // Stopping here frees the camera while the surface is gone. surfaceCreated starts it again
        // when the surface comes back.
        cameraSource?.stop()
    }


}
