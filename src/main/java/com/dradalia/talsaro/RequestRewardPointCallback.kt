/*
 * No-argument function object that fires MainViewModel.Empty on the given model each time it is
 * invoked.
 */
package com.dradalia.talsaro

internal class RequestRewardPointCallback(private val model: MainViewModel) : () -> Unit {
    override fun invoke(): Unit {
        model.fireEvent(MainViewModel.Empty)
    }
}
