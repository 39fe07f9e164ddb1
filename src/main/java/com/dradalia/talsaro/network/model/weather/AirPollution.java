/*
 * Groups six pollutant blocks, each holding AirPollutionItem readings by time slot; Gson fills
 * them from the JSON and leaves null any block the response omits.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class AirPollution extends CommonClass {
    @Expose
    public AirPollutionFineDust fineDust;
    @Expose
    public AirPollutionYellowDust yellowDust;
    @Expose
    public AirPollutionCombineAir combineAir;
    @Expose
    public AirPollutionOzone ozone;
    @Expose
    public AirPollutionUltraFineParticle ultraFineParticle;
    @Expose
    public AirPollutionUltraViolet ultraviolet;

}
