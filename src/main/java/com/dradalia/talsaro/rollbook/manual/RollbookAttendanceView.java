/*
 * Contract a rollbook screen implements to expose views, today's attendance, the current calendar,
 * and the selected child and class.
 */
package com.dradalia.talsaro.rollbook.manual;

import android.view.View;

import com.dradalia.talsaro.network.model.attendance.Attendance;

import java.util.Calendar;

public interface RollbookAttendanceView {
    View getViewById(int res);

    Attendance getAttendanceToday();
    void setAttendanceToday(Attendance attendance);
    Calendar getCurrentCalendar ();

    String getSelectedChildName();
    long getSelectedClass();
}
