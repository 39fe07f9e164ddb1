/*
 * Wraps WeatherDaumApiModel results in several shapes, single or list, for the same region, a
 * delegate region and general weather; callers check which ones the response filled.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class WeatherList extends CommonClass {
    @Expose
    public WeatherDaumApiModel sameRegionWeather;
    @Expose
    public ArrayList<WeatherDaumApiModel> sameRegionWeathers;
    @Expose
    public WeatherDaumApiModel delegateRegionWeather;
    @Expose
    public WeatherDaumApiModel weather;
    @Expose
    public ArrayList<WeatherDaumApiModel> weathers;

}
