/*
 * Delete confirm callback that ignores its Boolean and does nothing.
 */
package com.dradalia.talsaro.rollbook.qr

internal object NoOpDeleteConfirmCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
