package com.dradalia.talsaro.folder.setting

import gj.a_2

/**
 * Each call returns a new a_2 instance, so nothing is shared between callers.
 */
internal object CompositeDisposableFactory : () -> a_2 {
    override fun invoke(): a_2 = a_2()
}
