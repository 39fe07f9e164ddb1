/*
 * A set of Sendbird Calls direct-call operations: dialling a callee, getting a call by id with a
 * listener, the current call and user, the count of ongoing calls, and a call-log query.
 */
package app.network.api

import com.sendbird.calls.CallOptions
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.User
import com.sendbird.calls.handler.DirectCallListener

interface DirectCallService {
    /**
     * The returned DirectCall may be null; onFailure takes an Int and a String.
     */
    fun dial(
        calleeId: String,
        callOptions: CallOptions,
        customItem: Map<String, String>,
        listener: DirectCallListener?,
        onSuccess: () -> Unit,
        onFailure: (Int, String) -> Unit
    ): DirectCall?

    fun getCall(callId: String, listener: DirectCallListener?): DirectCall?

    fun getCurrentCall(): DirectCall?

    fun getCurrentUser(): User?

    fun getOngoingCallCount(): Int

    /**
     * Unlike the getters above, this never returns null.
     */
    fun getCallLogListQuery(limit: Int): DirectCallLogListQuery
}
