/*
 * Every device-list failure, whatever its code, shows the common data-call error toast.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult

fun RecentHistoryViewModel.getDeviceListFailure(failure: ApiResult.Failure) {
    showToast(StringResourceIds.data_call_error_common)
}
