package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.CommentModel;

import f.b.d.x.a;

/**
 * Seven time slots share one item shape; a slot absent from the response stays null, so check each
 * before use.
 */
public class AirPollutionCombineAir extends CommentModel {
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
