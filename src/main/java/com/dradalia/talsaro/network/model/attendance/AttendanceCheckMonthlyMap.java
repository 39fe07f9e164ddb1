/*
 * Maps day-of-month keys, stored as strings, to AttendanceCheck flags for one month. The int
 * overloads convert the day with String.valueOf, so callers pass plain numbers.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.dradalia.talsaro.util.DateFormatUtil;

import java.util.Calendar;
import java.util.HashMap;

public class AttendanceCheckMonthlyMap extends HashMap<String, AttendanceCheck> {
    public boolean isCheckedDay(Calendar calendar) {
        return isCheckedDay(DateFormatUtil.getDay(calendar));
    }

    public boolean isCheckedDay(int date) {
        AttendanceCheck attendanceCheck = get(String.valueOf(date));
        // A day with no entry gives false. The lookup above uses the same String key that
        // containsKey(int) builds.
        if (containsKey(date)) return attendanceCheck.hasContent();
        else return false;
    }

    public void updateCheckedDay(Calendar calendar, boolean checked) {
        updateCheckedDay(DateFormatUtil.getDay(calendar), checked);
    }

    public void updateCheckedDay(int date, boolean checked) {
        // An int argument binds to get(int), which converts it to the String key; a boxed Integer
        // would reach HashMap.get(Object) and never match. An existing entry is changed in place,
        // and a missing day gets a new AttendanceCheck.
        AttendanceCheck attendanceCheck = get(date);
        if (attendanceCheck != null) attendanceCheck.setHasContent(checked);
        else put(date, new AttendanceCheck(checked));
    }

    /**
     * Keeps every key and only sets each flag to false, so getCheckedCountOfMonth afterwards
     * returns 0.
     */
    public void clearCheckedMonth() {
        for (AttendanceCheck attendanceCheck : this.values())
            attendanceCheck.setHasContent(false);
    }

    public void setData(AttendanceCheckMonthlyMap newData) {
        // Replaces all entries. The AttendanceCheck objects are shared with newData, so later
        // updates through either map change both.
        clear();
        putAll(newData);
    }

    public boolean containsKey(int date) {
        return super.containsKey(String.valueOf(date));
    }

    public void put(int date, AttendanceCheck value) {
        super.put(String.valueOf(date), value);
    }

    public AttendanceCheck get(int date) {
        return get(String.valueOf(date));
    }

    public int getCheckedCountOfMonth() {
        int result = 0;
        for (AttendanceCheck attendanceCheck : values())
            if (attendanceCheck.hasContent()) result++;
        return result;
    }
}
