package com.dradalia.talsaro.network.model.attendance;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import f.b.d.x.a;

/**
 * Attendance record for one day; every field is a wrapper type, so any of them may be null.
 */
public class AttendanceEnterExitScope extends CommonClass {
    @a public Integer date_attended;
    @a public String in_time;
    @a public String out_time;
    @a public String status;
    @a public ImageInfo signature;
}
