package com.dradalia.talsaro.rollbook.qr.bottomsheet

import com.dradalia.talsaro.network.model.attendance.AttendanceToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bridges sfUserToken to the sheet: each non-null token is encoded as a QR code and restarts the
 * countdown with its expiresIn seconds, while null values are ignored.
 */
internal class QrTokenCollector(private val sheet: QrAttdBottomSheet) : FlowCollector<AttendanceToken?> {
    override suspend fun emit(value: AttendanceToken?) {
        value?.let {
            sheet.showQrCode(it)
            sheet.startCountdown(it.expiresIn)
        }
    }
}
