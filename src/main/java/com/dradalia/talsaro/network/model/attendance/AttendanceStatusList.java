/*
 * Gson model for a list response whose results field holds AttendanceStatus entries, on top of the
 * shared list base class.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class AttendanceStatusList extends CommonListClass {
    @Expose public ArrayList<AttendanceStatus> results;
}
