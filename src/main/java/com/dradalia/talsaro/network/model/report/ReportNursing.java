/*
 * One nursing entry in a report: a time string, a volume, and an id that starts as null.
 */
package com.dradalia.talsaro.network.model.report;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.util.DateFormatUtil;

// 간호 시간
public class ReportNursing {

    @Expose public String time_nursing;
    @Expose public Integer volume;

    @Expose public Integer id = null;

    public ReportNursing(String time_nursing, int volume) {
        this.time_nursing = time_nursing;
        this.volume = volume;
    }

    public String getTime(String outMask, String inMask) {
        return DateFormatUtil.format(this.time_nursing, outMask, inMask);
    }

    /**
     * Appends the unit: a volume of 120 gives "120 ml", while a null volume gives null instead of
     * text.
     */
    public String getVolume() {
        return this.volume != null ?  this.volume + " ml" : null;
    }

    @Override
    public String toString() {
        return this.time_nursing + " / " + this.volume;
    }

}
