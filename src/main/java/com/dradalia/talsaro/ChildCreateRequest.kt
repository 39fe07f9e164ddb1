/*
 * Creates the child, then on the main thread stores the new id and fills the shared enrollment
 * before starting enrollment creation. Unhandled failures are thrown rather than returned.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.child.ChildModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BabyRegisterActivity.childCreateRequest(): ApiResult? {
    val a = childRepository.createChild(child)
    if (a is ApiResult.Success) {
        withContext(Dispatchers.Main) {
            (a.body as ChildModel?)?.let { model ->
                childNo = model.id.toLong()
                enrollment.requestInit()
                enrollment.belong_to_class = classNo
                enrollment.setChild(model.id)
                enrollment.setCenter_id(centerNo)
                // The token is copied only if it contains a character above space. A value like "
                // " leaves invitation_token unchanged.
                center.token?.let { token ->
                    if (token.trim { it <= ' ' }.isNotEmpty()) enrollment.invitation_token =
                        center.token
                }
                apiEnrollCreate()
            }
        }
    }
    if (a is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            // Failures already marked as handled fall through to the return. Any other failure is
            // thrown from the main thread instead.
            if (!a.isErrorHandle) throw KApiException(a)
        }
    }
    return a
}
