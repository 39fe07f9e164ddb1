/*
 * Handles a failed employment-create call by writing false into the caller's BooleanRef, hiding
 * progress and showing confirm dialogs chosen by trial mode and the response code.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlin.jvm.internal.Ref

internal fun AdminTeacherDetailActivity.handleApiEmployCreateFailure(
    networkResult: ApiResult.Failure,
    isSuccess: Ref.BooleanRef,
) {
    // Written through the shared Ref, so whoever holds the same BooleanRef sees the failure.
    isSuccess.element = false
    closeProgress()
    // The two checks are independent: outside trial mode, a 400 code shows the generic error
    // dialog and then the already-registered message.
    if (!InfoManager.isTrial()) {
        ConfirmDialog.show(
            this,
            StringResourceIds.error_occurred,
        )
    }
    if (networkResult.code == 400) {
        ConfirmDialog.show(
            this,
            StringResourceIds.same_class_already_register_msg,
        )
    }
}
