/*
 * Wraps a no-argument callback as a function object that just calls it.
 */
package com.dradalia.talsaro.presentation.report

internal class WifiAlertAction(
    private val listener: () -> Unit
) : () -> Unit {
    override fun invoke() {
        listener()
    }
}
