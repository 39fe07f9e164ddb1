/*
 * Footer state for a list, which holds a bottom padding as an Int.
 */
package com.dradalia.talsaro.body.temperature.record

sealed class ListFooterState {
    data class BottomPadding(val padding: Int) : ListFooterState()
}
