package com.dradalia.talsaro.pin.notice

import ek.ActionCallback
import ek.BindingInflater

/**
 * Sealed, so a when over NoticeEvent covers every case without an else branch.
 */
sealed class NoticeEvent {

    data class Confirm(val onCompleted: ActionCallback?) : NoticeEvent()

    data class ConfirmError(val errorCode: String?, val classPinNoticeCount: Int?) : NoticeEvent()

    data class DatePicker(val endYear: Int, val endMonth: Int, val endDay: Int, val onCompleted: BindingInflater) : NoticeEvent()

    data class TimePicker(val endHour: Int, val endMin: Int, val onCompleted: BindingInflater) : NoticeEvent()

    object Dismiss : NoticeEvent()

    /**
     * resultCode defaults to -1, which equals Android's Activity.RESULT_OK; toastMsg has no
     * default, so every Finish must name its message.
     */
    data class Finish(val resultCode: Int = -1, val toastMsg: Int) : NoticeEvent()
}
