/*
 * Carries a DiffUtil result so that a list can dispatch the computed changes.
 */
package com.dradalia.talsaro.body.temperature.record

import androidx.recyclerview.widget.DiffUtil

sealed class ListUpdate {
    data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : ListUpdate()
}
