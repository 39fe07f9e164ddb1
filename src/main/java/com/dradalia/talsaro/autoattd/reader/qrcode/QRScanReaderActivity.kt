package com.dradalia.talsaro.autoattd.reader.qrcode

import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.databinding.LayoutAttdManQrReaderBottomSheetBodyBinding
import com.dradalia.talsaro.IntegerResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity
import com.google.android.gms.vision.barcode.Barcode

/**
 * Reads the code of an attendance reader, from its QR code or typed into the bottom sheet, and
 * hands it back to the reader list (AttdManReaderActivity) under READER_CODE.
 */
class QRScanReaderActivity : QRScanReaderHiltActivity() {

    override val viewModel: QRScanReaderViewModel by viewModels()

    private val body: LayoutAttdManQrReaderBottomSheetBodyBinding by lazy {
        LayoutAttdManQrReaderBottomSheetBodyBinding.inflate(layoutInflater)
    }

    override fun createHeaderView(): View = TextView(this).apply {
        setText(StringResourceIds.attd_man_reader_title)
    }

    override fun getBodyView(): View = body.root

    override fun getMaxInputLength(): Int = resources.getInteger(IntegerResourceIds.limit_len_attd_reader_code)

    override fun initContentViews() {
        // The location that the reader list asked for is shown above the code field.
        body.lblLocatedReader.text = intent.getStringExtra("READER_DESCRIPTION") ?: ""
        body.edtCodeReader.filters = createInputFilters()
        body.btnConfirm.setOnClickListener {
            val code = body.edtCodeReader.text.toString().trim()
            if (code.length >= resources.getInteger(IntegerResourceIds.min_len_attd_reader_code)) {
                finishWithCode(code)
            }
        }
    }

    override fun onBarcodesDetected(barcodeItems: SparseArray<Barcode>) {
        val code = barcodeItems.valueAt(0)?.rawValue
        if (code.isNullOrBlank()) {
            resumeCamera()
        } else {
            finishWithCode(code)
        }
    }

    private fun finishWithCode(code: String) {
        setResult(RESULT_OK, Intent().putExtra(AttdManReaderActivity.ARGUMENT_READER_CODE, code))
        finish()
    }
}
