/*
 * Orders temperature readings by measuredTime read as HH:mm, so "07:30" comes before "21:05"; a
 * missing time counts as "00:00".
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel
import app.date.DateHelper

class MeasuredTimeComparator : Comparator<TemperatureModel> {

    override fun compare(o1: TemperatureModel, o2: TemperatureModel): Int {
        // compareValues ranks null below any value, so a time that DateHelper cannot parse sorts
        // first.
        return compareValues(
            DateHelper.getCalendar(o1.measuredTime ?: "00:00", "HH:mm")?.time,
            DateHelper.getCalendar(o2.measuredTime ?: "00:00", "HH:mm")?.time
        )
    }
}
