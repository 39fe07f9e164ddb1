/*
 * Stores the fetched notice on the view model, then either shows a permission-denied dialog or
 * fires an event carrying the notice for pin settings.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.notice.NoticeModel

internal fun onApiNoticeReadForPinNoticeSettingSuccess(
    success: ApiResult.Success,
    model: NoticeReadViewModel
) {
    // A null body leaves the model unchanged and neither the dialog nor the event happens.
    if (success.body != null) {
        // The cast throws ClassCastException if the body is not a NoticeModel.
        model.mNoticeItem = success.body as NoticeModel

        val pin = model.mNoticeItem.pin
        // Only a non-nursery user viewing an admin-set pin gets the dialog; a null pin or a
        // nursery user goes on to the event.
        if (!InfoManager.amINursery() && pin != null && pin.isPinByAdmin()) {
            model.showPinNoticePermissionDeniedDialog()
        } else {
            model.fireEvent(
                NoticeReadViewModel.SelectedSettingPinNotice(
                    wrId = model.wrId,
                    noticeItem = model.mNoticeItem,
                    pinNoticeCount = model.pinNoticeCount,
                    amITeacher = InfoManager.amITeacher()
                )
            )
        }
    }
}
