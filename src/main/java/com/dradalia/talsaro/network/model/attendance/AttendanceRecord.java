package com.dradalia.talsaro.network.model.attendance;

import cc.JsonField;

import com.dradalia.talsaro.network.model.child.ChildModel;

/**
 * Attendance of one day together with the child it belongs to.
 */
public class AttendanceRecord extends Attendance {
    @JsonField
    public ChildModel child;
}
