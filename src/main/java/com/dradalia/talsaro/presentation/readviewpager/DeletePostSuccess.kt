/*
 * Fires a DeletePostSuccess event with the view model's wrId once a post delete succeeds; a
 * non-success response fails the cast.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun ReadViewPagerBaseViewModel.deletePostSuccess(response: ApiResult) {
    val success = response as ApiResult.Success
    fireEvent(ReadViewPagerBaseViewModel.DeletePostSuccess(wrId))
}
