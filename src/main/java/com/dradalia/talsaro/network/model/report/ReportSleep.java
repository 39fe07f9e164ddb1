/*
 * One sleep entry in a report: start and end time strings and an id that starts as null.
 */
package com.dradalia.talsaro.network.model.report;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.util.DateFormatUtil;

// 수면 시간
public class ReportSleep {

    @Expose public String time_start;
    @Expose public String time_end;

    @Expose public Integer id = null;

    public ReportSleep(String time_start, String time_end) {
        this.time_start = time_start;
        this.time_end = time_end;
    }

    @Override
    public String toString() {
        return this.time_start + " ~ " + this.time_end;
    }

    /**
     * Formats both ends with the same masks and joins them with " ~ ", matching the layout of
     * toString.
     */
    public String toString(String outMask, String inMask) {
        return DateFormatUtil.format(this.time_start, outMask, inMask) + " ~ " + DateFormatUtil.format(this.time_end, outMask, inMask) ;
    }

}
