package com.dradalia.talsaro.folder.setting

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Each call returns a new CompositeDisposable instance, so nothing is shared between callers.
 */
internal object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
