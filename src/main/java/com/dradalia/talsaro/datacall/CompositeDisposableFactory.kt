package com.dradalia.talsaro.datacall

/**
 * compositeDisposable 생성.
 */
object CompositeDisposableFactory : Function0<gj.a_2> {
    /**
     * Each call returns a new gj.a_2 instance; nothing is shared between callers.
     */
    override fun invoke(): gj.a_2 = gj.a_2()
}
