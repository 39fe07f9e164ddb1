/*
 * Mirrors the other pollutant blocks field for field: a now reading and AM and PM readings for
 * three days, all AirPollutionItem objects that may be null.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class AirPollutionUltraFineParticle extends CommonClass {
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
