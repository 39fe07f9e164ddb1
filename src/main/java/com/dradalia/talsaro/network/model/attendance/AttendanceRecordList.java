package com.dradalia.talsaro.network.model.attendance;

import cc.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * One page of attendance records in results.
 */
public class AttendanceRecordList extends CommonListClass {
    @JsonField
    public ArrayList<AttendanceRecord> results;
}
