package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.NonChildListItem
import com.dradalia.talsaro.network.model.body.temperature.TargetModel
import kotlinx.coroutines.CoroutineScope

/**
 * Update data only when there is new data in target nonRegistered child list
 */
class NonChildListUpdate(
    private val model:BodyTemperatureRecordViewModel,
    private val scope: CoroutineScope
) {
    /**
     * With data, rows are header items, then registration items for this print flag, then one row
     * per target.
     */
    operator fun invoke(list: List<TargetModel>?, print: Boolean) {
            model.nonChildListEvent
                .postValue(
                    DispatchState.DispatchUpdates(
                        model.calculateNonChildDiff(
                            list?.takeIf {
                                // An empty list is treated like null and falls through to the
                                // header-only case.
                                it.isNotEmpty()
                            }?.let {
                                // Non Class List Header Item and registration item and contents list
                                model.nonChildHeaderItems + model.registrationItems(print) + it.map {
                                    NonChildListItem(
                                        viewType = NonChildListItem.ViewType.TARGET_BODY_TEMPERATURE,
                                        data = it
                                    )
                                }
                            } ?: model.nonChildHeaderItems.takeIf {
                                // When there is already a non-register header item and it is through a click action
                                it.isNotEmpty() || print
                            } ?: listOf(model.nonChildPlaceholderItem)
                        )
                    )
                )
    }
}
