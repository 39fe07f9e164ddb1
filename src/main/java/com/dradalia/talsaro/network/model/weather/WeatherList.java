package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

import java.util.ArrayList;

/**
 * Single and list forms coexist for each group; code reading one form should not assume the other
 * is filled.
 */
public class WeatherList extends CommonClass {
    @a
    public WeatherDaumApiModel sameRegionWeather;
    @a
    public ArrayList<WeatherDaumApiModel> sameRegionWeathers;
    @a
    public WeatherDaumApiModel delegateRegionWeather;
    @a
    public WeatherDaumApiModel weather;
    @a
    public ArrayList<WeatherDaumApiModel> weathers;

}
