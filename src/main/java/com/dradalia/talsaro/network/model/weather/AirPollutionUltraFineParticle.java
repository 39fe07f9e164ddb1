package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.CommentModel;

import f.b.d.x.a;

/**
 * Shares the seven-slot layout; renaming a slot field breaks matching with its JSON key.
 */
public class AirPollutionUltraFineParticle extends CommentModel {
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
