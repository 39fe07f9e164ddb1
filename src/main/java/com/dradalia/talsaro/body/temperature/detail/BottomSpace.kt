/*
 * Carries bottom padding, margin and the BLE flag in one variant, printed under the name
 * BottomSpace.
 */
package com.dradalia.talsaro.body.temperature.detail

sealed class BottomSpace {

    data class BottomSpaceValue(val padding: Int, val margin: Int, val isSupportBleThermometer: Boolean) : BottomSpace() {
        override fun toString(): String {
            return "BottomSpace(padding=$padding, margin=$margin, isSupportBleThermometer=$isSupportBleThermometer)"
        }
    }
}
