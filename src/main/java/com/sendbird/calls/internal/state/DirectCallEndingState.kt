/*
 * On entry it records the end time, dispatches ENDED, stops the stats timer and flushes
 * statistics, then moves straight to the ended state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallImpl

internal class DirectCallEndingState : DirectCallState() {

    override val stateName: String get() {
        return DirectCallEndingState::class.java.simpleName
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.apply {
            directCall.updateEndedAt()
            directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.ENDED)
            // The call counts as locally ended unless endResult is OTHER_DEVICE_ACCEPTED; for
            // example, ACCEPT_FAILED gives true and OTHER_DEVICE_ACCEPTED gives false.
            val isLocalEndedCall = when (directCall.endResult == DirectCallEndResult.OTHER_DEVICE_ACCEPTED) {
                true -> false
                false -> true
            }
            directCall.stopStatsTimer()
            directCall.statsManager.flush(isLocalEndedCall)
            changeState(DirectCallEndedState())
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {
    }
}
