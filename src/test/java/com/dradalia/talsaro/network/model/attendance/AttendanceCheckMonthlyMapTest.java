/*
 * Reads a day map from JSON keyed by day strings, then checks lookups by day number, updates and
 * clearing.
 */
package com.dradalia.talsaro.network.model.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The calendar's checked days: the server's day-list keys are day strings, the calendar asks by day number. */
public class AttendanceCheckMonthlyMapTest {

    @Test
    public void daysAreFoundByNumberAndClearingKeepsTheDaysUnchecked() {
        AttendanceCheckMonthlyMap days = new Gson().fromJson(
                "{\"7\":{\"has_content\":true},\"9\":{\"has_content\":false}}", AttendanceCheckMonthlyMap.class);
        assertTrue(days.isCheckedDay(7));
        assertFalse(days.isCheckedDay(9));
        assertFalse(days.isCheckedDay(8));

        days.updateCheckedDay(9, true);
        // Day 8 was not in the map, so this update adds an entry. The count then covers days 7, 9
        // and 8, giving 3.
        days.updateCheckedDay(8, true);
        assertEquals(3, days.getCheckedCountOfMonth());

        days.clearCheckedMonth();
        assertEquals(0, days.getCheckedCountOfMonth());
        // Clearing resets the checked flags but keeps all three entries.
        assertEquals(3, days.size());
    }
}
