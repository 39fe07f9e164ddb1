package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult

/**
 * No state changes on failure, so earlier in and out times stay in place.
 */
internal suspend fun RollBookDetailViewModel.apiReadInOutTimeOnFailure(response: ApiResult) {
                    // A failed in/out time request is ignored.
}
