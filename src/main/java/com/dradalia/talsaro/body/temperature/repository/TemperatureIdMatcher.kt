/*
 * Predicate that is true when a TemperatureModel's id appears in the given list, found by linear
 * scan; an empty list matches nothing, and it can be passed to calls such as filter.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel

class TemperatureIdMatcher(private val temperatureIds: List<Long>) : (TemperatureModel) -> Boolean {
    override fun invoke(current: TemperatureModel): Boolean {
        var isFound = false
        for (id in temperatureIds) {
            if (id == current.id) {
                isFound = true
                break
            }
        }
        return isFound
    }
}
