/*
 * Pager placeholder state with a single variant, the singleton PlaceholderItem.
 */
package com.dradalia.talsaro.body.temperature.record

sealed class PagerPlaceholderState {
    object PlaceholderItem : PagerPlaceholderState()
}
