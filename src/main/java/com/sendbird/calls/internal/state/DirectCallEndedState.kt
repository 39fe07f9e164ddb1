/*
 * Final state of a call: on entry it stops the alive timer and releases the sound manager, and it
 * overrides no event handlers.
 */
package com.sendbird.calls.internal.state

internal class DirectCallEndedState : DirectCallState() {

    override val stateName: String get() {
        return DirectCallEndedState::class.java.simpleName
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.directCall.apply {
            stopAliveTimer()
            releaseSoundManager()
        }
    }

    override fun onDestroy(context: DirectCallStateManager) {

    }
}
