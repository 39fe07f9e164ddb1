/*
 * Checks the fever thresholds on TemperatureModel, and the comparator and filter that order and
 * pick a day's readings. The same 38.6 reading is a mild but not a high fever for a child, and a
 * high but not a mild fever for an adult, so each group has its own cut-off. Readings sort by
 * measured time, with a missing time treated as midnight.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The fever thresholds that the record, input and detail screens colour by, and the order of a day's readings. */
class FeverRulesTest {

    @Test
    fun childrenAndAdultsHaveTheirOwnHighFeverThreshold() {
        val reading = TemperatureModel(child_id = 7, temperature = 38.6)
        assertEquals(false, reading.isHighFever())
        assertEquals(true, reading.isMildFever())
        assertEquals(true, reading.copy(child_id = null).isHighFever(isChild = false))
        assertEquals(false, reading.copy(child_id = null).isMildFever(isChild = false))
        // 38.96 rounds to one decimal (39.0) before it is compared
        assertEquals(true, TemperatureModel(child_id = 7, temperature = 38.96).isHighFever())
    }

    @Test
    fun belowMildThresholdIsNoFeverEvenForAnUnknownGroup() {
        assertFalse(TemperatureModel(temperature = 37.4).isMildFever()!!)
        // 37.4 is below every threshold and gives false even with no group; at 37.5 and above the
        // answer depends on the group, so without one it is null.
        assertNull(TemperatureModel(temperature = 37.5).isMildFever())
        assertNull(TemperatureModel(temperature = 40.0).isHighFever())
    }

    @Test
    fun readingsSortByMeasuredTimeWithMissingTimeAsMidnight() {
        val sorted = listOf(
            TemperatureModel(id = 1, measuredTime = "13:05"),
            TemperatureModel(id = 2, measuredTime = null),
            TemperatureModel(id = 3, measuredTime = "09:30"),
        ).sortedWith(MeasuredTimeComparator())
        // Ids 2, 3, 1: the missing time sorts as 00:00, ahead of 09:30 and 13:05.
        assertEquals(listOf(2L, 3L, 1L), sorted.map { it.id })
        // TemperatureIdMatcher keeps only readings whose id is in the given list, here just id 3.
        assertTrue(sorted.filter(TemperatureIdMatcher(listOf(3L))).single().measuredTime == "09:30")
    }
}
