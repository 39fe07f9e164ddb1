/*
 * Holds no state and returns the constant 0 on every call.
 */
package com.sendbird.calls

import kotlin.jvm.internal.Lambda

internal object DirectCallImplZeroActiveCallCount : Lambda<Int>(0), () -> Int {
    override fun invoke(): Int = 0
}
