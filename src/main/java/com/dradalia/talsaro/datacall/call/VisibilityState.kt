package com.dradalia.talsaro.datacall.call

/**
 * Hidden differs from VisibleSetting(false), so observers can tell them apart.
 */
sealed class VisibilityState {
    data class VisibleSetting(val isVisible: Boolean) : VisibilityState()
    object Hidden : VisibilityState()
}
