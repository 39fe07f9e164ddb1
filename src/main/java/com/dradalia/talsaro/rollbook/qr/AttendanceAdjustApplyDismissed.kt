/*
 * Dialog confirm callback that ignores its string argument and closes with RESULT_OK.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity

internal class AttendanceAdjustApplyDismissed(
    private val viewModel: RollbookAttendanceViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.finish(Activity.RESULT_OK)
    }
}
