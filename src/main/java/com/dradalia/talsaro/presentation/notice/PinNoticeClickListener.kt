/*
 * Click listener that passes the pinned notice it was built with to the activity's
 * openPinNoticeRead, ignoring the clicked view.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import com.dradalia.talsaro.network.model.pin.notice.PinNoticeModel

class PinNoticeClickListener(
    private val activity: NoticeListActivity,
    private val model: PinNoticeModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.openPinNoticeRead(model)
    }
}
