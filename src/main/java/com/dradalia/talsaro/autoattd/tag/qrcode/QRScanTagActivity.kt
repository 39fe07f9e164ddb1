/*
 * Registration runs as a loop between this screen and its view model. A code comes from the first
 * detected barcode or from the trimmed text field. It is sent together with the child shown in the
 * header, with the camera paused until the view model replies. Events collected in uiEventCollect
 * fill the header list, move it to the next child and resume the camera after each reply. When the
 * list runs out, finishRegistration returns the counts to the caller, and the finished flag makes
 * sure the result is set only once.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode

import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.activity.viewModels
import app.databinding.LayoutAttdManQrTagHeaderBinding
import app.databinding.QrScanTagBottomSheetBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.IntegerResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.attendance.electronic.TagChild
import com.google.android.gms.vision.barcode.Barcode

/**
 * Registers attendance tags: the children to tag (one, or all without a tag) pass by in the
 * header one after another, and each gets the tag whose QR code is read or whose code is typed
 * into the bottom sheet. The tag list screen (AttdManTagActivity) gets back the child id (one) or
 * the counts (all).
 */
class QRScanTagActivity : QRScanTagActivityHiltBase() {

    /**
     * Created through viewModels(), so it goes through the default factory that
     * QRScanTagActivityHiltBase wraps with Hilt's factory.
     */
    override val viewModel: QRScanTagViewModel by viewModels()

    /**
     * Inflated lazily on first use; createHeaderView and getBodyView hand the roots to the base
     * class.
     */
    private val header: LayoutAttdManQrTagHeaderBinding by lazy {
        LayoutAttdManQrTagHeaderBinding.inflate(layoutInflater)
    }

    private val body: QrScanTagBottomSheetBinding by lazy {
        QrScanTagBottomSheetBinding.inflate(layoutInflater)
    }

    /**
     * Only the exact value "ADD_ALL" selects registering all children; a missing extra or any
     * other value means a single child.
     */
    private val isRegisterAll: Boolean
        get() = intent.getStringExtra("REG_TYPE") == "ADD_ALL"

    /**
     * Guards finishRegistration, so a back press arriving after a ShowNextTag or ShowTagList
     * finish does not set the result a second time.
     */
    private var finished = false

    override fun createHeaderView(): View = header.root

    override fun getBodyView(): View = body.root

    override fun getMaxInputLength(): Int = resources.getInteger(IntegerResourceIds.limit_len_attd_tag_code)

    override fun initContentViews() {
        body.setViewModel(viewModel)
        body.edtChildTag.filters = createInputFilters()
        body.btnConfirm.setOnClickListener {
            registerTag(body.edtChildTag.text.toString().trim())
        }
        // Called after the views and listeners are set up; the resulting list arrives later as a
        // SetTargetList event.
        viewModel.initTargetList()
    }

    override fun onBarcodesDetected(barcodeItems: SparseArray<Barcode>) {
        // Only the first barcode is used; a null raw value becomes a null code, which registerTag
        // treats like an empty one.
        registerTag(barcodeItems.valueAt(0)?.rawValue?.trim())
    }

    private fun registerTag(code: String?) {
        val child = header.layoutRegTagChildrenStatus.currentData
        // With no current child or a code that is empty after trimming (e.g. "  " becomes ""),
        // nothing is sent and scanning continues.
        if (child == null || code.isNullOrEmpty()) {
            resumeCamera()
            return
        }
        // Paused before the request, so further scans cannot send another code while this one is
        // pending; the reply events resume it.
        pauseCamera()
        viewModel.userConfirmedTagCode(child, code)
    }

    private fun showChild(child: TagChild?) {
        body.lblName.text = child?.name ?: ""
        body.lblUniqueKey.text = child?.uniqueKey ?: ""
        Glide.with(this)
            .load(child?.thumbnailUrl)
            .apply(RequestOptions().placeholder(DrawableRes.vic_profile_child).circleCrop())
            .into(body.imgProfile)
    }

    /** The last child was handled: the caller learns what was registered. */
    private fun finishRegistration(userCancel: Boolean) {
        if (finished) return
        finished = true
        val data = Intent()
            .putExtra("userCancel", userCancel)
            .putExtra("totalCount", viewModel.totalCount)
            .putExtra("addedCount", viewModel.addedTagCount)
        if (!isRegisterAll) {
            // If the launching intent has no "child_id", 0 is returned.
            data.putExtra("child_id", intent.getLongExtra("child_id", 0))
        }
        // Examples: a single child with 0 tags added gives RESULT_CANCELED. Register-all with 0
        // added still gives RESULT_OK. A back press always gives RESULT_CANCELED, but the counts
        // are still in data.
        setResult(if (!userCancel && (isRegisterAll || viewModel.addedTagCount > 0)) RESULT_OK else RESULT_CANCELED, data)
        finish()
    }

    override fun onBackPressed() {
        finishRegistration(userCancel = true)
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is QRScanTagViewModel.ShowSingleChild ->
                    header.layoutRegTagChildrenStatus.setVisibleProgressView(false)

                is QRScanTagViewModel.SetTargetList -> {
                    // The list starts at index 0, and the first child is shown straight away.
                    header.layoutRegTagChildrenStatus.init(event.tagChildren, 0)
                    showChild(header.layoutRegTagChildrenStatus.currentData)
                }

                is QRScanTagViewModel.ShowTagList -> {
                    // A total count of 0 means there is nobody to tag, so the screen closes as a
                    // normal finish rather than a cancel.
                    if (viewModel.totalCount == 0) finishRegistration(userCancel = false)
                }

                is QRScanTagViewModel.ShowNextTag -> {
                    // next() returning false means the last child was handled, so the screen
                    // finishes instead of resuming the camera.
                    if (header.layoutRegTagChildrenStatus.next()) {
                        showChild(header.layoutRegTagChildrenStatus.currentData)
                        resumeCamera()
                    } else {
                        finishRegistration(userCancel = false)
                    }
                }

                is QRScanTagViewModel.ShowProgress -> pauseCamera()

                is QRScanTagViewModel.HideProgress -> resumeCamera()

                is QRScanTagViewModel.ClearTagInput -> {
                    body.edtChildTag.setText("")
                    resumeCamera()
                }

                is QRScanTagViewModel.ShowNoPartnerMessage ->
                    showAlertToast(StringResourceIds.attd_err_dialog_message_no_partner)

                is QRScanTagViewModel.ShowDialogMaxTagLimit -> {
                    // The limit in the message comes from the event's maxCount.
                    showAlertToast(getString(StringResourceIds.attd_qr_tag_confirm_tag_max_limit, event.maxCount))
                    resumeCamera()
                }

                else -> {}
            }
        }
    }
}
