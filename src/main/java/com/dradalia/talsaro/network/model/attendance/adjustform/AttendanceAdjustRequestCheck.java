package com.dradalia.talsaro.network.model.attendance.adjustform;

import cc.JsonName;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class AttendanceAdjustRequestCheck extends CommonClass {
    /**
     * Boxed so a response without the all_applied key leaves this null rather than false.
     */
    @JsonName("all_applied")
    public Boolean allApplied;
}
