package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

/**
 * Wraps the payload; result is null when the response lacks it.
 */
public class WeatherResult extends CommonClass {
    @a
    public WeatherList result;

}
