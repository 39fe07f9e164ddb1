/*
 * Seven AirPollutionItem slots, now plus AM and PM for today, tomorrow and the day after;
 * AirPollution reaches this block through its ultraviolet field.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class AirPollutionUltraViolet extends CommonClass {
    @Expose
    public AirPollutionItem todayAM;
    @Expose
    public AirPollutionItem todayPM;
    @Expose
    public AirPollutionItem tomorrowAM;
    @Expose
    public AirPollutionItem tomorrowPM;
    @Expose
    public AirPollutionItem dayAfterTomorrowAM;
    @Expose
    public AirPollutionItem dayAfterTomorrowPM;
    @Expose
    public AirPollutionItem now;
}
