package com.dradalia.talsaro.datacall

/**
 * compositeDisposable 생성.
 */
object CompositeDisposableFactory : Function0<io.reactivex.rxjava3.disposables.CompositeDisposable> {
    /**
     * Each call returns a new CompositeDisposable instance; nothing is shared between callers.
     */
    override fun invoke(): io.reactivex.rxjava3.disposables.CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
}
