/*
 * Stateless singleton usable wherever a () -> Unit callback is required.
 */
package com.dradalia.talsaro.presentation.notice

/**
 * No-op callback.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
