package com.dradalia.talsaro.datacall

import functions.ActionCallback
import disposable.DisposableSet

// Supplies the container that holds the permission request subscriptions
internal object PermissionDisposableFactory : ActionCallback {
    /**
     * Each invocation returns a new DisposableSet instance.
     */
    override fun invoke(): Any = DisposableSet()
}
