/*
 * Base for splash parts that show only within a time window given by the start_time and end_time
 * strings. isAvailableSplash parses both bounds with the pattern yyyy-MM-dd'T'HH:mm:ss and leaves
 * the window test to DateFormatUtil.isBetween.
 */
package com.dradalia.talsaro.network.model.splash;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.DateFormatUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.Calendar;

public class BaseSplash extends CommonClass {
    @Expose
    public String start_time;
    @Expose
    public String end_time;

    public boolean isAvailableSplash() {
        // Both bounds are required: a splash with only a start or only an end is never reported
        // available.
        if (StringUtil.isNotNull(start_time) && StringUtil.isNotNull(end_time)) {
            Calendar start = DateFormatUtil.getCalendar(start_time, "yyyy-MM-dd'T'HH:mm:ss");
            Calendar end = DateFormatUtil.getCalendar(end_time, "yyyy-MM-dd'T'HH:mm:ss");

            return DateFormatUtil.isBetween(start, end, "yyyy-MM-dd'T'HH:mm:ss");
        }
        return false;
    }
}
