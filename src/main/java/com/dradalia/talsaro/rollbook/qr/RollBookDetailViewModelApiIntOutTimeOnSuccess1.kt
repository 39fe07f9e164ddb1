package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2 as ApiResponse
import com.dradalia.talsaro.network.model.attendance.InOutTime
import logging.AppLog

internal suspend fun RollBookDetailViewModel.apiIntOutTimeOnSuccess1(response: ApiResponse) {
                    ((response as ApiResponse.Success).body as InOutTime?)?.let {
                        // A missing in or out time is stored as an empty string, never null, so
                        // stale values are overwritten.
                        centerInTime = it.inTime ?: ""
                        centerOutTime = it.outTime ?: ""
                        AppLog.d(TAG, "QR Attendance InTime : ${it.inTime}, OutTime : ${it.outTime}")
                    }
}
