/*
 * Handles a failed enrollment-create call by clearing isSuccess, hiding progress and parsing the
 * error message as an ErrorModel. Extras in that model bring up a duplicate-child popup with the
 * header's name and birthday; otherwise a generic error dialog appears unless
 * InfoManager.isTrial() is true.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.error.ErrorModel
import com.dradalia.talsaro.presentation.popup.ChildDuplicationPopup
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.StringResourceIds
import kotlin.jvm.internal.Ref

internal fun AdminBabyDetailActivity.handleApiEnrollCreateFailure(failure: ApiResult.Failure, isSuccess: Ref.BooleanRef) {
    // The Ref lets the caller read this false after the call returns.
    isSuccess.element = false
    closeProgress()

    // Non-Error failure kinds yield a null message.
    val failedMessage = (failure as? ApiResult.Failure.Error)?.errorMessage

    val errorModel = CommonClass.fromJSon(
        ErrorModel::class.java,
        failedMessage
    )

    if (errorModel?.extras != null) {
        val childName = parallaxHeaderBinding.lblName.text.toString().trim { it <= ' ' }
        val birthday = parallaxHeaderBinding.lblBirthday.text.toString().trim { it <= ' ' }
        ChildDuplicationPopup.show(null, childName, birthday, this, errorModel.extras, null, null)
    } else if (!InfoManager.isTrial()) {
        ConfirmDialog.show(this, StringResourceIds.error_occurred)
    }
}
