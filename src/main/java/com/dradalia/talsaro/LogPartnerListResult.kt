/*
 * Callback for getPartnerList that logs whether it succeeded and refreshes the UI either way.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.presentation.livedata.emit
import logging.AppLog

internal fun MainViewModel.logPartnerListResult(result: Boolean) {
    AppLog.v(tag2, "getPartnerList result:" + result)
    updateUISource.emit()
}
