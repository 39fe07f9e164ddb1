/*
 * Carries one computed DiffUtil result as a sealed list-update event.
 */
package com.dradalia.talsaro.body.temperature.detail

import androidx.recyclerview.widget.DiffUtil

sealed class ListUpdate {
    data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : ListUpdate()
}
