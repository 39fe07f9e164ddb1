package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

import java.util.ArrayList;

/**
 * Holds both a single entry and a list for weekly and village data; either form may be null
 * depending on which one the response includes.
 */
public class WeatherDaumApiModel extends CommonClass {
    @a
    public RegionModel region;
    @a
    public WeeklyForecastModel weeklyForecast;
    @a
    public ArrayList<WeeklyForecastModel> weeklyForecasts;
    @a
    public ShortTermForecastModel shortTermForecast;
    @a
    public VillageWeatherModel villageWeather;
    @a
    public ArrayList<VillageWeatherModel> villageWeathers;
    @a
    public AirPollution airPollution;
}
