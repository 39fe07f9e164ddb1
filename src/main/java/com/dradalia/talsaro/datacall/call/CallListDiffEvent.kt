/*
 * Holds one DiffUtil result as an event, ready for its updates to be dispatched to a list adapter.
 */
package com.dradalia.talsaro.datacall.call

import androidx.recyclerview.widget.DiffUtil

sealed class CallListDiffEvent {
    data class DispatchUpdates(
        val diffResult: DiffUtil.DiffResult
    ): CallListDiffEvent()
}
