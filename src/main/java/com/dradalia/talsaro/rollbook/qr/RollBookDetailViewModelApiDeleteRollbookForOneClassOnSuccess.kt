/*
 * On a successful one-class delete, reads the returned attendance records, lets
 * reportUpdateFailures decide whether to refresh, and passes the records and that flag to
 * sendSuccessfulAction.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.util.getString

internal suspend fun RollBookDetailViewModel.apiDeleteRollbookForOneClassOnSuccess(response: ApiResult) {
                        // A null body skips the failure report, so the action is sent with null
                        // attendances and no refresh.
                        val body = (response as ApiResult.Success).body as java.util.ArrayList<AttendanceRecord>?
                        var isRefresh = false

                        body?.let {
                            isRefresh = reportUpdateFailures(it, getString(StringRes.has_been_deleted))
                        }

                        sendSuccessfulAction(
                                attendances = body,
                                isRefresh = isRefresh
                        )
}
