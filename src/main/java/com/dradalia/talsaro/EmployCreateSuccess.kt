/*
 * Stores the created employment, then either sends a profile update or fetches info, depending on
 * whether the user model changed.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.employments.EmployMentModel
import com.dradalia.talsaro.network.model.user.UserModel

suspend fun TeacherRegisterActivity.handleEmployCreateSuccess(success: ApiResult.Success) {
    (success.body as EmployMentModel?)?.let {
        employModel = it

        if (isUserModelChanged(userModel)) {
            userUpdateModel = UserModel()
            updateGatheringData(userUpdateModel)
            apiUserProfile()
        } else {
            apiGetInfo()
        }
    }
}
