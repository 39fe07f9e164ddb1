/*
 * Pager empty state with a single variant, the singleton EmptyItem.
 */
package com.dradalia.talsaro.body.temperature.record

sealed class PagerEmptyState {
    object EmptyItem : PagerEmptyState()
}
