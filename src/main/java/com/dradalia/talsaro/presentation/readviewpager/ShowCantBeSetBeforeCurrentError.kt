/*
 * Stops loading, shows a toast that the time can't be before the current one, then fires
 * ShowRetry.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds

fun ReadViewPagerBaseViewModel.showCantBeSetBeforeCurrentError() {
    loadingCompleted(false)
    showAlertToast(StringResourceIds.cant_be_set_before_current)
    fireEvent(ReadViewPagerBaseViewModel.ShowRetry)
}
