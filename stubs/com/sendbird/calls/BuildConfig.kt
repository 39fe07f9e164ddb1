// Stand-in for the calls SDK's BuildConfig (com.sendbird.calls, not served): whether the SDK runs under its
// own tests; off here.
package com.sendbird.calls

import java.util.concurrent.atomic.AtomicBoolean

object BuildConfig {
    @JvmField
    val isRunningOnTest = AtomicBoolean(false)
}
