package com.dradalia.talsaro.network.model.attendance;

import cc.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Per-child attendance totals, listed in result.
 */
public class AttendanceStatistics extends CommonListClass {
    @JsonField
    public ArrayList<AttendanceMemberDetail> result;
}
