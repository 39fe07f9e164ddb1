package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.CommentModel;

import f.b.d.x.a;

/**
 * Ultraviolet uses the same slot shape as the dust types; unsent slots stay null.
 */
public class AirPollutionUltraViolet extends CommentModel {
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
