/*
 * Attendance entry that also carries the child it belongs to.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.child.ChildModel;

public class AttendanceRecord extends Attendance {
    @Expose
    public ChildModel child;
}
