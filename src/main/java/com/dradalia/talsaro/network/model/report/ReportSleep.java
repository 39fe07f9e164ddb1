package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.dradalia.talsaro.util.DateFormatUtil;

// 수면 시간
public class ReportSleep {

    @JsonField public String time_start;
    @JsonField public String time_end;

    @JsonField public Integer id = null;

    public ReportSleep(String time_start, String time_end) {
        this.time_start = time_start;
        this.time_end = time_end;
    }

    @Override
    public String toString() {
        return this.time_start + " ~ " + this.time_end;
    }

    /**
     * Reformats both times from inMask to outMask, joined by " ~ ".
     */
    public String toString(String outMask, String inMask) {
        return DateFormatUtil.format(this.time_start, outMask, inMask) + " ~ " + DateFormatUtil.format(this.time_end, outMask, inMask) ;
    }

}
