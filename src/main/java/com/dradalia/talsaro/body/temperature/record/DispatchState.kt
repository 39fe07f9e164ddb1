package com.dradalia.talsaro.body.temperature.record

import androidx.recyclerview.widget.DiffUtil

sealed class DispatchState {
    /**
     * Carries a DiffUtil result of the non-child list, to be dispatched to its adapter.
     */
    data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : DispatchState()
}
