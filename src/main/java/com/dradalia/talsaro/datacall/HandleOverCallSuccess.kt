/*
 * Turns a successful over-call response into a confirm dialog that cannot be cancelled or closed
 * by an outside touch, and whose cancel button text and action come from the response.
 */
package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.OverCall
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

/** 초과콜 API 성공 처리 */
fun MainDataCallFragment.handleOverCallSuccess(response: ApiResult) {
    (response as? ApiResult.Success)?.body?.let { resource ->
        val overCall = (resource as? OverCall).takeIf { it?.isOverCall() == true }
        // Non-Success results, null bodies, bodies that are not OverCall and OverCall values whose
        // isOverCall is false all show nothing.
        overCall?.let { call ->
            ConfirmDialog.Builder()
                .with(requireActivity())
                .content(call.getText())
                .cancel(call.getBtnLabel(), OverCallButtonListener(this, call))
                .confirm(StringResourceIds.confirm)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
        }
    }
}
