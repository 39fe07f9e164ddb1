package com.dradalia.talsaro.body.temperature.record

sealed class RoundCountState {
    /**
     * The measuring round chosen for the non-child list; null means none chosen.
     */
    data class RoundCountSelection(val roundCount: Int?) : RoundCountState()
}
