/*
 * One forecast entry for a region and apply time, every value a string from Gson;
 * WeatherDaumApiModel holds one as villageWeather and a list as villageWeathers.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class VillageWeatherModel extends CommonClass {
    /**
     * Only stored here; nothing in this class looks entries up by it.
     */
    @Expose
    public String localForecastId;
    @Expose
    public String weatherIconCode;
    @Expose
    public String weatherIconName;
    @Expose
    public String weatherIconNightYn;
    @Expose
    public String weatherDescription;
    @Expose
    public String temperature;
    @Expose
    public String humidity;
    @Expose
    public String dailyAccumulationRainfall;
    @Expose
    public String rainfall;
    @Expose
    public String windSpeed;
    @Expose
    public String windDirectionName;
    @Expose
    public String windDirectionCode;
    @Expose
    public String rainfallProbability;
    /**
     * Maximum and minimum temperatures are strings too, so comparing them needs numeric parsing
     * first, and either may be null.
     */
    @Expose
    public String maximumTemperature;
    @Expose
    public String minimumTemperature;
    @Expose
    public String waveHeight;
    @Expose
    public String snowfall;
    @Expose
    public String regionCode;
    @Expose
    public String applyTime;
    @Expose
    public String announceTime;
}
