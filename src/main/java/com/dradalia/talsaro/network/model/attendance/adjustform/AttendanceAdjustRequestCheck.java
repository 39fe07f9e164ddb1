/*
 * Holds one flag read from the "all_applied" JSON key through Gson, telling whether everything was
 * applied.
 */
package com.dradalia.talsaro.network.model.attendance.adjustform;

import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class AttendanceAdjustRequestCheck extends CommonClass {
    @SerializedName("all_applied")
    public Boolean allApplied;
}
