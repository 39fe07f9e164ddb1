/*
 * Turns a fetched list of registered-child targets into rows, diffs them against the model's
 * current rows and posts the result as a dispatch-updates event.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.ChildListItem
import com.dradalia.talsaro.network.model.body.temperature.TargetModel

/**
 * Update data only when there is new data in target registered child list
 */
class ChildListUpdate (
    private val model: BodyTemperatureRecordViewModel
) {
    operator fun invoke(list: List<TargetModel>?) {
        model.childListEvent.postValue(
            ListUpdate.DispatchUpdates(
                model.calculateChildDiff(
                    list?.takeIf {
                        // A null or empty list falls back to the single placeholder row, so the
                        // list handed to the diff always has at least one row.
                        it.isNotEmpty()
                    }?.map {
                        ChildListItem(
                            viewType = ChildListItem.ViewType.TARGET_BODY_TEMPERATURE,
                            data = it
                        )
                    } ?: listOf(model.childPlaceholderItem)
                )
            )
        )
    }
}
