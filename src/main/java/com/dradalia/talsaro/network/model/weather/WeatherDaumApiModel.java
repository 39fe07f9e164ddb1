/*
 * Bundles the data for one region: its RegionModel, weekly, short-term and village forecasts, and
 * air pollution. Weekly and village data each come as a single object and as a list, and Gson
 * leaves null whichever the response lacks.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class WeatherDaumApiModel extends CommonClass {
    @Expose
    public RegionModel region;
    @Expose
    public WeeklyForecastModel weeklyForecast;
    @Expose
    public ArrayList<WeeklyForecastModel> weeklyForecasts;
    @Expose
    public ShortTermForecastModel shortTermForecast;
    @Expose
    public VillageWeatherModel villageWeather;
    @Expose
    public ArrayList<VillageWeatherModel> villageWeathers;
    @Expose
    public AirPollution airPollution;
}
