/*
 * Checks that asking for the next page of call logs with no signed-in user does not leave the
 * query marked as loading. That way a later next call is still free to run.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.UserContainer
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.Request
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paging through the call log, which the call history screen rests on. */
@RunWith(RobolectricTestRunner::class)
class DirectCallLogListQueryTest {
    @Test
    fun aNextWhileSignedOutLeavesTheQueryFreeForTheNextTry() {
        // A sender that does nothing. Because send never calls its handler, no reply could clear a
        // loading flag.
        val sender = object : CommandSender {
            override fun destroy() {}
            override fun onPushMessageReceived(command: Command) {}
            override fun retrieveCommands(callIds: List<String>, handler: CompletionHandler?) {}
            override fun send(request: Request?, handler: ((Command?, SendBirdException?) -> Unit)?) {}
            override fun setSessionToken(sessionToken: String) {}
        }
        // A container whose current user is null, the signed-out case.
        val noUser = object : UserContainer {
            override fun getCurrentUser(): User? = null
        }
        val query = DirectCallLogListQuery.createDirectCallLogListQuery(sender, DirectCallLogListQuery.Params(), noUser)
        // A null handler, since the test looks only at the query's state once next returns.
        query.next(null)
        assertFalse(query.isLoading())
    }
}
