package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.CommentModel;

import f.b.d.x.a;

/**
 * Ozone slots mirror the other pollutant types; any missing slot is left null.
 */
public class AirPollutionOzone extends CommentModel {
    @a
    public AirPollutionItem todayAM;
    @a
    public AirPollutionItem todayPM;
    @a
    public AirPollutionItem tomorrowAM;
    @a
    public AirPollutionItem tomorrowPM;
    @a
    public AirPollutionItem dayAfterTomorrowAM;
    @a
    public AirPollutionItem dayAfterTomorrowPM;
    @a
    public AirPollutionItem now;
}
