package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

/**
 * The weather at a place as the weather API gives it: its code ("sunny", "rain", ...), which is
 * the description that a report stores and Weather looks up.
 */
public class WeatherModel extends CommonClass {
    @Expose
    public String code;
}
