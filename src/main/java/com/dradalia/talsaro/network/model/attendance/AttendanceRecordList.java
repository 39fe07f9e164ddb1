/*
 * List payload that holds AttendanceRecord entries under results, alongside whatever
 * CommonListClass adds.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class AttendanceRecordList extends CommonListClass {
    @Expose
    public ArrayList<AttendanceRecord> results;
}
