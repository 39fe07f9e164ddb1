package com.dradalia.talsaro.body.temperature.record

sealed class BottomPaddingState {
    /**
     * Bottom padding of the non-child list, leaving room for the Bluetooth status view.
     */
    data class BottomPadding(val padding: Int) : BottomPaddingState()
}
