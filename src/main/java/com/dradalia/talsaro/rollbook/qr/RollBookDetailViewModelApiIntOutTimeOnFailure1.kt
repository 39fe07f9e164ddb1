package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2 as ApiResponse

/**
 * No state changes on failure, so earlier in and out times stay in place.
 */
internal suspend fun RollBookDetailViewModel.apiIntOutTimeOnFailure1(response: ApiResponse) {
                    // A failed in/out time request is ignored.
}
