/*
 * Stores the center's in and out times from a successful response, turning missing times into
 * empty strings, and logs both.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.InOutTime
import logging.AppLog

internal suspend fun RollBookDetailViewModel.apiReadInOutTimeOnSuccess(response: ApiResult) {
                    ((response as ApiResult.Success).body as InOutTime?)?.let {
                        // A null body leaves both times unchanged.
                        centerInTime = it.inTime ?: ""
                        centerOutTime = it.outTime ?: ""
                        AppLog.d(TAG, "QR Attendance InTime : ${it.inTime}, OutTime : ${it.outTime}")
                    }
}
