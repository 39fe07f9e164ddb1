/*
 * Forwards Sendbird direct-call operations to the repository and adds one step of its own. When
 * dial or getCall gets a call back and a listener was passed in, it sets that listener on the call
 * before returning it.
 */
package com.dradalia.talsaro.data.usecase

import com.sendbird.calls.CallOptions
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.User
import com.sendbird.calls.handler.DirectCallListener
import app.network.api.DirectCallService
import repository.KinolinkSendBirdApi

class CallUseCaseImpl(
    private val kinolinkRepository: KinolinkSendBirdApi
) : DirectCallService {
    override fun dial(
        calleeId: String,
        callOptions: CallOptions,
        customItem: Map<String, String>,
        listener: DirectCallListener?,
        onSuccess: () -> Unit,
        onFailure: (Int, String) -> Unit
    ): DirectCall? = kinolinkRepository.dial(
        calleeId,
        callOptions,
        customItem,
        onSuccess,
        onFailure
    )?.apply {
        // The listener is attached only after the repository returns a non-null call. A null call
        // skips this step, and a null listener leaves the call's existing listener untouched.
        listener?.let { dCallListener ->
            setListener(dCallListener)
        }
    }

    override fun getCall(callId: String, listener: DirectCallListener?): DirectCall? = kinolinkRepository.getCall(
        callId
    )?.apply {
        // getCall works the same way, so a call id the repository cannot resolve returns null with
        // no listener set.
        listener?.let { dCallListener ->
            setListener(dCallListener)
        }
    }

    override fun getCallLogListQuery(limit: Int): DirectCallLogListQuery = kinolinkRepository.getCallLogListQuery(
        limit
    )

    override fun getCurrentCall(): DirectCall? = kinolinkRepository.getCurrentCall()

    override fun getCurrentUser(): User? = kinolinkRepository.getCurrentUser()

    override fun getOngoingCallCount(): Int = kinolinkRepository.getOngoingCallCount()
}
