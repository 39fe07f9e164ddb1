/*
 * Seven AirPollutionItem slots for this pollutant, now and AM/PM across today, tomorrow and the
 * day after; a field stays null when the JSON lacks that slot.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class AirPollutionOzone extends CommonClass {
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
