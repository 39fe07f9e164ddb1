package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.attendance.InOutTime
import logging.AppLog

internal suspend fun RollBookDetailViewModel.apiIntOutTimeOnSuccess1(response: ApiResponse2) {
                    ((response as ApiResponse2.Success).body as InOutTime?)?.let {
                        // A missing in or out time is stored as an empty string, never null, so
                        // stale values are overwritten.
                        centerInTime = it.inTime ?: ""
                        centerOutTime = it.outTime ?: ""
                        AppLog.d(tag, "QR Attendance InTime : ${it.inTime}, OutTime : ${it.outTime}")
                    }
}
