/*
 * Singleton callback that does nothing when invoked.
 */
package com.dradalia.talsaro.presentation.openboard

object OpenBoardWriteActivityOnCreateLambda : () -> Unit {
    override fun invoke() {
    }
}
