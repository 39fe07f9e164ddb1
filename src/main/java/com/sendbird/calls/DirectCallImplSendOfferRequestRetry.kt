/*
 * Acts as the reply callback for an offer request. On an error it schedules sendOfferRequest with
 * the same request and the counter raised by one; on success it does nothing.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.OfferRequest
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

internal class DirectCallImplSendOfferRequestRetry(private val retryCounter: Int, private val directCall: DirectCallImpl, private val request: OfferRequest) : Lambda<Unit>(2), (Command?, SendBirdException?) -> Unit {
    override fun invoke(command: Command?, e: SendBirdException?) {
        // On failure, resend after 2.5 seconds, at most 12 times.
        if (e != null && retryCounter < 12 && !directCall.scheduledExecutorService.isShutdown) {
            directCall.scheduledExecutorService.schedule(
                {
                    // With a counter of 11, one more send is scheduled with 12. A failure reported
                    // at 12, or on a shut-down executor, schedules nothing.
                    directCall.sendOfferRequest(request, retryCounter + 1)
                }, 2500L, TimeUnit.MILLISECONDS
            )
        }
    }
}
