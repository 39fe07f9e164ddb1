/*
 * Creates a new single-thread scheduled executor on every call, so tasks given to one executor run
 * one at a time.
 */
package com.sendbird.calls

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.Lambda

internal object DirectCallImplScheduledExecutorServiceFactory : Lambda<ScheduledExecutorService>(0), () -> ScheduledExecutorService {
    override fun invoke(): ScheduledExecutorService {
        return Executors.newSingleThreadScheduledExecutor()
    }
}
