/*
 * A Boolean-to-Boolean function that returns false for every input.
 */
package com.dradalia.talsaro.rollbook.qr

internal object RollbookMainViewModelInitializeDataFlagLambda : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        return false
    }
}
