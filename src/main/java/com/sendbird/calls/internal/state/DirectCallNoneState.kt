/*
 * A state that does nothing on entry or exit and overrides no call events.
 */
package com.sendbird.calls.internal.state

internal class DirectCallNoneState : DirectCallState() {
    override val stateName: String
        get() = DirectCallNoneState::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        /* no-op */
    }

    override fun onDestroy(context: DirectCallStateManager) {
        /* no-op */
    }
}
