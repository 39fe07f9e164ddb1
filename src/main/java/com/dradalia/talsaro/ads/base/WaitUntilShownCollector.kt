package com.dradalia.talsaro.ads.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that processes integer values emitted by a flow.
 *
 * The value -1 runs the optional [onDone] callback; any other value is passed to [onShown].
 *
 * @property onDone An optional callback executed when the emitted value equals -1.
 * @property onShown A suspendable function that handles all other emitted values.
 *
 * @see FlowCollector.emit
 */
class WaitUntilShownCollector(
    private val onDone: (() -> Unit)?,
    private val onShown: suspend (Int) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The value -1 is a done marker, not an index, so it never reaches onShown and ends
        // handling for that value.
        if (value == -1) {
            onDone?.invoke()
            return
        }
        onShown(value)
    }
}
