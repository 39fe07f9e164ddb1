/*
 * One meal entry in a report, pairing a time string with a food name and an id that starts as
 * null.
 */
package com.dradalia.talsaro.network.model.report;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.DateFormatUtil;

// 식사 시간
public class ReportFood extends CommonClass {

    @Expose public String time_meal;
    @Expose public String name;

    @Expose public Integer id = null;

    public ReportFood() {
    }
    public ReportFood(String time_meal, String name) {
        this.id = null;
        this.time_meal = time_meal;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.time_meal + " / " + this.name;
    }

    /**
     * Like toString, except time_meal first goes through DateFormatUtil.format with both masks.
     */
    public String toString(String outMask, String inMask) {
        return DateFormatUtil.format(this.time_meal, outMask, inMask)  + " / " + this.name;
    }
}
