/*
 * Holds an optional morning and an optional afternoon body temperature, and formats them as
 * display text with the CELSIUS suffix. Both toString methods print only the readings that are
 * present, joining two of them with " / ". They return an empty string when both are null, as
 * after the no-argument constructor.
 */
package com.dradalia.talsaro.network.model.report;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ReportTemperature extends CommonClass {
    private final static String CELSIUS = "\u2103";
    @Expose
    public Float body_temp_am;
    @Expose
    public Float body_temp_pm;

    public ReportTemperature(Float body_temp_am, Float body_temp_pm) {
        this.body_temp_am = body_temp_am;
        this.body_temp_pm = body_temp_pm;
    }

    @Override
    public String toString() {
        String result = "";
        if (body_temp_am != null) {
            result = body_temp_am + CELSIUS;
        }
        if (body_temp_pm != null) {
            // The separator goes in only when a morning part was written, so a lone afternoon
            // reading never starts with " / ".
            if (result.length() > 0) {
                result += " / ";
            }
            result = result + body_temp_pm + CELSIUS;
        }
        return result;
    }

    public ReportTemperature() {
        body_temp_am = null;
        body_temp_pm = null;
    }

    /**
     * Same as toString(), but puts a label and a space before each reading: toString("AM", "PM")
     * with 36.5 and 37.0 gives "AM 36.5" + CELSIUS + " / PM 37.0" + CELSIUS.
     */
    public String toString(String am, String pm) {
        String result = "";
        if (body_temp_am != null) {
            result = am + " " + body_temp_am + CELSIUS;
        }
        if (body_temp_pm != null) {
            if (result.length() > 0) {
                result += " / ";
            }
            result = result + pm + " " + body_temp_pm + CELSIUS;
        }
        return result;
    }
}
