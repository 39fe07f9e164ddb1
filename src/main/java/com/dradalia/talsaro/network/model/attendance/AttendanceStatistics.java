/*
 * Statistics payload with one AttendanceMemberDetail per child under result, including per-child
 * counts such as present and absence.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class AttendanceStatistics extends CommonListClass {
    @Expose
    public ArrayList<AttendanceMemberDetail> result;
}
