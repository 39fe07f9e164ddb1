package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun ReadViewPagerBaseViewModel.deletePostSuccess(response: ApiResponse2) {
    val success = response as ApiResponse2.Success
    // Emits the current wrId so observers know which post was removed.
    fireEvent(ReadViewPagerBaseViewModel.DeletePostSuccess(wrId))
}
