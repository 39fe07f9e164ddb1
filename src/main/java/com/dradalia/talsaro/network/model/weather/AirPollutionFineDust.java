package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.CommentModel;

import f.b.d.x.a;

/**
 * Same slot layout as the other pollutant types; slots not sent by the server remain null.
 */
public class AirPollutionFineDust extends CommentModel {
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
