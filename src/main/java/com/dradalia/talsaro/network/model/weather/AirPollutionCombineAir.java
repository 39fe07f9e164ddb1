/*
 * Holds one pollutant's readings over seven slots, now plus AM and PM for today, tomorrow and the
 * day after; each slot is an AirPollutionItem, null when absent.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class AirPollutionCombineAir extends CommonClass {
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
