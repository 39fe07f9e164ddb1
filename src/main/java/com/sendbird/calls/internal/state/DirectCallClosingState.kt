/*
 * Tears the call down on entry by stopping the connection timer and closing the direct call. It
 * then waits for the peer connection to report that it has closed before moving to the ending
 * state.
 */
package com.sendbird.calls.internal.state

internal class DirectCallClosingState : DirectCallState() {

    override val stateName: String get() {
        return DirectCallClosingState::class.java.simpleName
    }

    override fun onCreate(context: DirectCallStateManager) {
        context.apply {
            stopConnectionTimer()
            directCall.close()
        }
    }

    override fun onPeerConnectionClosed(context: DirectCallStateManager) {
        super.onPeerConnectionClosed(context)
        context.changeState(DirectCallEndingState())
    }

    override fun onDestroy(context: DirectCallStateManager) {

    }
}
