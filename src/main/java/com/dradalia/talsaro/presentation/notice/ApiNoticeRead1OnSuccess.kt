/*
 * After a notice is read, opens its pin settings, or shows a permission-denied dialog when an
 * admin pinned it and the user is not a nursery.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.notice.NoticeModel

fun apiNoticeRead1OnSuccess(success: ApiResult.Success, activity: NoticeListActivity) {
    // A null body or a null pin makes the safe-call chain yield null, which is not true, so it
    // goes to openPinNoticeSetting with that body.
    if (InfoManager.amINursery().not() && (success.body as NoticeModel?)?.pin?.isPinByAdmin() == true) {
        activity.showPinNoticePermissionDeniedDialog()
    } else activity.openPinNoticeSetting(success.body as NoticeModel?)
    // Runs after either branch.
    activity.closeProgress()
}
