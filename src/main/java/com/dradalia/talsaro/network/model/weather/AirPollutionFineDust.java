/*
 * Same seven-slot layout as the other pollutant blocks: a current reading plus AM and PM readings
 * for three days, each an AirPollutionItem that Gson leaves null if missing.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class AirPollutionFineDust extends CommonClass {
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
