package com.dradalia.talsaro.rollbook.qr

import android.app.Activity

/**
 * Success handler for the all-sign API;
 * The invoking code block is in [RollBookDetailViewModel.apiAllSign];
 *
 */
internal fun RollBookDetailViewModel.apiAllSignSuccess() {
    // Finishing with RESULT_OK comes first; the loading state is closed after it.
    finish(Activity.RESULT_OK)
    loadingCompleted(true)
}
