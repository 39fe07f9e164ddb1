/*
 * Holds one attendance record as Gson-annotated public fields: the date attended, entry and exit
 * times as strings, a status text and a signature image.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import com.google.gson.annotations.Expose;

public class AttendanceEnterExitScope extends CommonClass {
    @Expose public Integer date_attended;
    @Expose public String in_time;
    @Expose public String out_time;
    @Expose public String status;
    @Expose public ImageInfo signature;
}
