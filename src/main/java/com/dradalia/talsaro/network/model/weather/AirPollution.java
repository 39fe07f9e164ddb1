package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

/**
 * Each pollutant is its own type, and any of them may be null when the response omits that
 * measure.
 */
public class AirPollution extends CommonClass {
    @a
    public AirPollutionFineDust fineDust;
    @a
    public AirPollutionYellowDust yellowDust;
    @a
    public AirPollutionCombineAir combineAir;
    @a
    public AirPollutionOzone ozone;
    @a
    public AirPollutionUltraFineParticle ultraFineParticle;
    @a
    public AirPollutionUltraViolet ultraviolet;

}
