/*
 * Two states for the alarm list: SwapAlarmCenter carries replacement rows with a first-request
 * flag, and LoadingFooter shows or hides the footer.
 */
package com.dradalia.talsaro.ui.main.alarmcenter

import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterModel

sealed class AlarmCenterState {
    data class SwapAlarmCenter(
            val list : MutableList<AlarmCenterModel>,
            val hasFirstRequest : Boolean
    ) : AlarmCenterState()

    data class LoadingFooter(val isShow: Boolean): AlarmCenterState()
}
