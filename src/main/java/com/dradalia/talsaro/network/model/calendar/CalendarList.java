/*
 * Holds the results list of CalendarModel entries from a calendar list response, on top of what
 * CommonListClassV2 supplies.
 */
package com.dradalia.talsaro.network.model.calendar;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class CalendarList extends CommonListClassV2 {
    @Expose
    public ArrayList<CalendarModel> results;
}
