/*
 * Stops loading, shows a toast that scheduling past 14 days isn't allowed, then fires ShowRetry.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds

fun ReadViewPagerBaseViewModel.showCantBeScheduledAfter14DaysError() {
    loadingCompleted(false)
    showAlertToast(StringResourceIds.cant_be_scheduled_after_14_days)
    fireEvent(ReadViewPagerBaseViewModel.ShowRetry)
}
