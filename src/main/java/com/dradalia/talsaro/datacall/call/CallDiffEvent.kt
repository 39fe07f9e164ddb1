/*
 * Carries a computed DiffUtil result so its updates can be dispatched to a list adapter.
 */
package com.dradalia.talsaro.datacall.call

import androidx.recyclerview.widget.DiffUtil

sealed class CallDiffEvent {
    data class DispatchUpdates(val diffResult: DiffUtil.DiffResult): CallDiffEvent()
}
