/*
 * One reading for a pollutant and time slot, held as four strings, so any numeric use of value
 * must parse it first.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class AirPollutionItem extends CommonClass {
    @Expose
    public String value;
    @Expose
    public String text;
    @Expose
    public String desc;
    @Expose
    public String code;

}
