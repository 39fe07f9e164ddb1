/*
 * On a non-null profile-update body, adopts the locally built userUpdateModel and fetches info.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.user.UserModel

suspend fun TeacherRegisterActivity.handleUserProfileSuccess(success: ApiResult.Success) {
    (success.body as UserModel?)?.let {
        userModel = userUpdateModel
        apiGetInfo()
    }
}
