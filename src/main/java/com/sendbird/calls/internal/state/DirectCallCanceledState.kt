/*
 * On creation dispatches the RINGING event and at once switches to the closing state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCallImpl

internal class DirectCallCanceledState : DirectCallState() {

    override val stateName: String get() {
        return DirectCallCanceledState::class.java.simpleName
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.apply {
            directCall.dispatchEvent(DirectCallImpl.DirectCallEventType.RINGING)
            changeState(DirectCallClosingState())
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {

    }
}
