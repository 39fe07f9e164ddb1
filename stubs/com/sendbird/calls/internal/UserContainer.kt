// Stand-in for the calls SDK's UserContainer (com.sendbird.calls, not served): who holds the signed-in user.
package com.sendbird.calls.internal

import com.sendbird.calls.User

internal interface UserContainer {
    fun getCurrentUser(): User?
}
