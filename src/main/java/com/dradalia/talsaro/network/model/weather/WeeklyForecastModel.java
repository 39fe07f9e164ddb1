package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

/**
 * Morning and afternoon values are kept as parallel string fields; numbers need parsing and any
 * field may be null.
 */
public class WeeklyForecastModel extends CommonClass{
    @a
    public String weeklyForecastId;
    @a
    public String regionCode;
    @a
    public String amRainfallProbability;
    @a
    public String amTemperature;
    @a
    public String amWeatherDescription;
    @a
    public String amWeatherIconCode;
    @a
    public String amWeatherIconName;
    @a
    public String pmRainfallProbability;
    @a
    public String pmTemperature;
    @a
    public String pmWeatherDescription;
    @a
    public String pmWeatherIconCode;
    @a
    public String pmWeatherIconName;
    @a
    public String applyTime;
    @a
    public String announceTime;

}
