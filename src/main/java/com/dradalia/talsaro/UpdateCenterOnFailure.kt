/*
 * Shows a map-load failure toast, then rethrows the failure as an exception unless it reports that
 * it has already been handled.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun MyMapActivity.updateCenterOnFailure(failure: ApiResult)
{
    showToast(R.string.failed_to_load_map, 3)

    val rawResponse = (failure as ApiResult.Failure)
    if (!rawResponse.isErrorHandle())
    {
        throw KApiException(rawResponse)
    }
}
