/*
 * Scans QR codes with the device camera. A Play Services BarcodeDetector, limited to QR codes, is
 * fed by a QrCameraSource that draws onto a SurfaceView. The first non-empty detection pauses
 * scanning and hands the codes to the subclass on the UI thread. onCreate binds the views and
 * reads the camera facing and a carried-over extras Bundle from the intent. onStart builds the
 * detector and, once camera permission is held, builds the camera source, whose preview starts
 * when the surface exists. The shared paused flag gates detections, and flipping the camera
 * relaunches the activity with the other facing.
 */
package com.dradalia.talsaro;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.dradalia.talsaro.util.DisplayUtil;
import logging.AppLog;
import scanner.QrCameraSource;
import com.dradalia.talsaro.util.PermissionUtil;
import com.dradalia.talsaro.widget.button.FlashButton;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class BaseDaggerQRScanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extras carried across camera-flip relaunches as the "bundleExtra" intent extra. They are
     * replaced in onCreate and onNewIntent whenever the intent holds one, and accessed through
     * getExtraString and putExtraString.
     */
    protected Bundle extras = new Bundle();
    @BindView(R.id.layout_root)
    public View layoutRoot;
    @BindView(R.id.camera_surface)
    public SurfaceView cameraSurface;
    @BindView(R.id.btn_back)
    public View btnBack;
    @BindView(R.id.btn_flash)
    public FlashButton btnFlash;
    @BindView(R.id.btn_flip)
    public ImageView btnFlip;
    @BindView(R.id.lbl_qr_capture_hint)
    public TextView lblQrCaptureHint;
    @BindView(R.id.layout_header)
    public RelativeLayout layoutHeader;
    @BindView(R.id.layout_body)
    public FrameLayout layoutBody;
    @BindView(R.id.layout_bottom)
    public RelativeLayout layoutBottom;
    @BindView(R.id.background_shadow)
    public View backgroundShadow;
    @BindView(R.id.custom_bottom_sheet)
    public CommonBottomSheetLinearLayout customBottomSheet;
    private BarcodeDetector barcodeDetector;
    private QrCameraSource cameraSource;
    /**
     * Facing of the current source; initCamera compares against it to decide whether the existing
     * source must be released before a new one is built.
     */
    private boolean frontCamera;
    /**
     * While true, receiveDetections drops every result. It is written from the detector callback,
     * the UI thread and the thread started by resumeScan.
     */
    private boolean paused;

    protected final synchronized void pauseScan() {
        AppLog.d(TAG, "qrCameraPause()");
        paused = true;
    }

    protected final synchronized void resumeScan() {
        AppLog.d(TAG, "qrCameraResume()");
        lblQrCaptureHint.setText(R.string.barcode_capture_hint);
        // The flag is cleared on a separate thread so the 500 ms wait in resumeDetection does not
        // block the caller; until it clears, detections stay ignored.
        new Thread(this::resumeDetection).start();
    }

    /**
     * Release stops the preview and frees the camera; the field is nulled so initCamera can build
     * a new source and applyFlashMode and startPreview become no-ops.
     */
    private void stopCamera() {
        AppLog.d(TAG, "qrCameraStop()");
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void initCamera(final boolean isFrontCamera, boolean mode) {
        AppLog.i(TAG, "cameraInit, isFrontCamera:" + isFrontCamera);
        // A change of facing releases the old source, so the null check below lets a new source be
        // built with the new facing.
        if (frontCamera != isFrontCamera) {
            stopCamera();
            frontCamera = isFrontCamera;
        }

        if (cameraSource != null) {
            // camera has already been initialized.
            return;
        }

        final int width = DisplayUtil.getRealDeviceHeight();
        final int height = DisplayUtil.getRealDeviceWidth();
        cameraSource = new QrCameraSource.Builder(this, barcodeDetector)
            .setFacing(isFrontCamera ? 1 : 0)
            .setRequestedFps(29.8f)
            .setRequestedPreviewSize(width, height)
            .setAutoFocusEnabled(true)
            .setFlashMode(mode)
            .build();

        // A callback is added each time a source is built. surfaceDestroyed removes it and
        // releases the source, so the next onStart builds a fresh source and registers a fresh
        // callback.
        cameraSurface.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                AppLog.i(TAG, "surfaceCreated()");
                // The preview can only start once the surface exists; startPreview ignores the
                // call if the source is missing.
                startPreview(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                AppLog.i(TAG, "surfaceChanged()");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                AppLog.i(TAG, "surfaceDestroyed()");
                holder.removeCallback(this);
                stopCamera();
            }

        });
    }

    /**
     * Serves as the flash button's change listener and is also called from onDestroy. It returns
     * null when there is no source or no mode, or when QrCameraSource.setFlashMode accepts the
     * requested state, and OFF when that call returns false. Example: a tap to ON where
     * setFlashMode(true) returns false hands OFF back to the button.
     */
    private FlashButton.Status applyFlashMode(FlashButton.Status mode) {
        if (cameraSource == null) return null;
        if (mode == null) return null;
        if (cameraSource.setFlashMode(mode == FlashButton.Status.ON)) return null;
        return FlashButton.Status.OFF;
    }

    private void setupBarcodeDetector() {
        barcodeDetector = new BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build();
        // Any UI update from this processor is posted through runOnUiThread.
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                if (paused) return;
                SparseArray qrcodes = detections.getDetectedItems();
                if (qrcodes.size() > 0) {
                    // Pausing before posting drops later frames that still contain the code, so
                    // the subclass must call resumeScan, or the sheet must collapse, before
                    // anything is scanned again.
                    pauseScan();
                    runOnUiThread(() -> showDetectedBarcodes(qrcodes));
                }
            }

            @Override
            public void release() {
                AppLog.i(TAG, "barcodeDetector release");
            }

            private void showDetectedBarcodes(SparseArray barcodes) {
                lblQrCaptureHint.setText(R.string.barcode_capture_result);
                onBarcodesDetected(barcodes);
            }
        });
    }

    private void setupViews() {
        // Only ON and OFF are offered, starting at OFF; every source is also built with flash off.
        btnFlash.setStatuses(new FlashButton.Status[]{FlashButton.Status.ON, FlashButton.Status.OFF});
        btnFlash.setOnChangeListener(this::applyFlashMode);
        FlashButton.Status defaultFlashMode = FlashButton.Status.OFF;
        btnFlash.setStatus(defaultFlashMode);

        btnFlip.setOnClickListener((View view) -> flipCamera(view));

        // set layouts and bottom sheet
        createHeaderView(layoutHeader);
        // Subclasses fill the header and bottom containers, and the views they return are not used
        // here. A null sheet body skips setBodyLayout.
        createBottomView(layoutBottom);
        final View bodyLayout = getBottomSheetBody();
        if (bodyLayout != null) {
            customBottomSheet.setBodyLayout(bodyLayout);
        }
        // Expanding the bottom sheet pauses detection and collapsing it resumes detection.
        customBottomSheet.setOnExpendedListener((boolean isExpanded) -> onSheetExpanded(isExpanded));
        customBottomSheet.setBackgroundShadow(backgroundShadow);
    }

    private void flipCamera(View view) {
        // The camera is released before the relaunch so the new instance can open the other one.
        stopCamera();
        // relaunch this activity with the other camera facing
        Intent intent = getIntent();
        // The current intent is reused, so the caller's extras stay. skipTransition removes the
        // animation in the new instance's onCreate. FLAG_ACTIVITY_FORWARD_RESULT passes this
        // activity's result target to the new one, so a caller waiting for a result receives it
        // from the relaunched screen.
        intent.setClass(this, getClass());
        intent.putExtra("isFrontCamera", !frontCamera);
        intent.putExtra("skipTransition", true);
        intent.putExtra("bundleExtra", extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    private void onSheetExpanded(boolean isExpanded) {
        if (isExpanded) {
            pauseScan();
        } else {
            resumeScan();
        }
    }

    // re-enables detection after a short delay
    private void resumeDetection() {
        // If the sleep is interrupted, the finally block still clears the flag, only sooner.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            AppLog.w(TAG, e);
        } finally {
            paused = false;
        }
    }

    private void startPreview(SurfaceHolder holder) {
        if (holder == null) return;
        if (cameraSource == null) return;
        // Any failure to start is only printed, which leaves no preview and no detections.
        try {
            cameraSource.start(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns defaultValue when extras is null or lacks the key. If the key exists with a null or
     * non-string value, Bundle.getString yields null instead of the default.
     */
    protected String getExtraString(final String key, final String defaultValue) {
        if (extras != null && extras.containsKey(key)) {
            return extras.getString(key);
        } else {
            return defaultValue;
        }
    }

    protected void putExtraString(final String key, final String value) {
        // Recreates the Bundle if a null from the intent replaced it in onCreate or onNewIntent.
        if (extras == null) extras = new Bundle();
        extras.putString(key, value);
    }

    protected abstract View createHeaderView(ViewGroup parent);

    protected abstract View createBottomView(ViewGroup parent);

    protected abstract View getBottomSheetBody();

    /**
     * Called on the UI thread with a non-empty set, after scanning has already been paused.
     */
    protected abstract void onBarcodesDetected(SparseArray<Barcode> barcodes);

    @OnClick(R.id.btn_back)
    @Override
    public void onClick(final View v) {
        if (isFinishing()) return;
        if (v == null) return;
        if (v == btnBack) {
            onBackPressed();
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // flipCamera sets this flag so the relaunched screen appears without an animation.
        if (getIntent().getBooleanExtra("skipTransition", false)) {
            overridePendingTransition(0, 0);
        }
        setContentView(R.layout.activity_qr_scan);
        ButterKnife.bind(this);
        frontCamera = getIntent().getBooleanExtra("isFrontCamera", false);
        if (getIntent().hasExtra("bundleExtra")) {
            extras = getIntent().getBundleExtra("bundleExtra");
        }
        setupViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The detector is rebuilt on every start. The camera is built here only if permission is
        // already granted; otherwise the permission callback builds it.
        setupBarcodeDetector();

        PermissionUtil.checkPermissionAndRequestPermission(this, PermissionUtil.REQUEST_PERMISSION_CAMERA, Manifest.permission.CAMERA);

        if (PermissionUtil.isCheckPermission(this, Manifest.permission.CAMERA)) {

            initCamera(frontCamera,false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only stores the new facing and extras; initCamera applies the facing at the next onStart
        // by comparing it with the current one.
        frontCamera = getIntent().getBooleanExtra("isFrontCamera", false);
        if (getIntent().hasExtra("bundleExtra")) {
            extras = getIntent().getBundleExtra("bundleExtra");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PermissionUtil.REQUEST_PERMISSION_CAMERA) {
            PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionUtil.PermissionCallback() {

                @Override
                public void allowed() {
                    initCamera(frontCamera,false);
                    SurfaceHolder holder = cameraSurface.getHolder();
                    // When the surface already exists, surfaceCreated will not fire for the
                    // callback just added, so the preview is started directly.
                    if (holder != null && !holder.isCreating()) {
                        startPreview(holder);
                    }
                }

                @Override
                public void denied() {
                    finish();
                }

            });
        }
    }

    @Override
    protected void onDestroy() {
        // Turns the flash off on the way out. This does nothing if the surface was already
        // destroyed and the source released.
        applyFlashMode(FlashButton.Status.OFF);
        super.onDestroy();
    }
}
