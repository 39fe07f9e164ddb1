/*
 * One bowel entry in a report: its time string, a status, and an id that starts as null.
 */
package com.dradalia.talsaro.network.model.report;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.util.DateFormatUtil;

public class ReportBowel {

    @Expose public Integer id = null;

    @Expose public String time_bowel;
    @Expose public String status;

    public ReportBowel(String time_bowel, String status) {
        this.time_bowel = time_bowel;
        this.status = status;
    }

    /**
     * Hands time_bowel and both masks to DateFormatUtil.format, output mask first, to render the
     * time.
     */
    public String getTime(String outMask, String inMask) {
        return DateFormatUtil.format(this.time_bowel, outMask, inMask);
    }

    @Override
    public String toString() {
        return this.time_bowel + " / " + this.status;
    }

    public String getStatus() {
        return status;
    }

}
