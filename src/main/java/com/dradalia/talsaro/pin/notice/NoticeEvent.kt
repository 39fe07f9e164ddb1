/*
 * Closed set of notice events, each carrying the values and callbacks its handler needs.
 */
package com.dradalia.talsaro.pin.notice

import java.util.Calendar

sealed class NoticeEvent {

    data class Confirm(val onCompleted: (() -> Unit)?) : NoticeEvent()

    data class ConfirmError(val errorCode: String?, val classPinNoticeCount: Int?) : NoticeEvent()

    data class DatePicker2(val endYear: Int, val endMonth: Int, val endDay: Int, val onCompleted: (Calendar) -> Unit) : NoticeEvent()

    data class TimePicker2(val endHour: Int, val endMin: Int, val onCompleted: (Calendar) -> Unit) : NoticeEvent()

    object Dismiss : NoticeEvent()

    /**
     * resultCode defaults to -1; toastMsg has no default, so every Finish must supply one.
     */
    data class Finish(val resultCode: Int = -1, val toastMsg: Int) : NoticeEvent()
}
