// Stand-in for the calls SDK's helpers (com.sendbird.calls, not served): the empty JSON body, under both
// names that the SDK copy uses.
package com.sendbird.calls.internal.util

val emptyJson: String = "{}"
