package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

/**
 * Numeric readings such as temperature, rainfall probability and wave height are strings here;
 * parse them defensively, since any may be null or empty. Field names must match JSON keys exactly
 * or the value stays null.
 */
public class VillageWeatherModel extends CommonClass {
    @a
    public String localForecastId;
    @a
    public String weatherIconCode;
    @a
    public String weatherIconName;
    @a
    public String weatherIconNightYn;
    @a
    public String weatherDescription;
    @a
    public String temperature;
    @a
    public String humidity;
    @a
    public String dailyAccumulationRainfall;
    @a
    public String rainfall;
    @a
    public String windSpeed;
    @a
    public String windDirectionName;
    @a
    public String windDirectionCode;
    @a
    public String rainfallProbability;
    @a
    public String maximumTemperature;
    @a
    public String minimumTemperature;
    @a
    public String waveHeight;
    @a
    public String snowfall;
    @a
    public String regionCode;
    @a
    public String applyTime;
    @a
    public String announceTime;
}
