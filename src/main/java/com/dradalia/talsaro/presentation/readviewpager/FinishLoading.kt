/*
 * Ends loading by calling loadingCompleted with false rather than true.
 */
package com.dradalia.talsaro.presentation.readviewpager

fun ReadViewPagerBaseViewModel.finishLoading() {
    loadingCompleted(false)
}
