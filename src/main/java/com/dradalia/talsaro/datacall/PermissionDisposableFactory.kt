package com.dradalia.talsaro.datacall

import io.reactivex.rxjava3.disposables.CompositeDisposable

// Supplies the container that holds the permission request subscriptions
internal object PermissionDisposableFactory : () -> Any {
    /**
     * Each invocation returns a new CompositeDisposable instance.
     */
    override fun invoke(): Any = CompositeDisposable()
}
