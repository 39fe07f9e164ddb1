/*
 * Outermost Gson target for weather; the WeatherList sits under the result key and stays null if
 * that key is missing.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class WeatherResult extends CommonClass {
    @Expose
    public WeatherList result;

}
