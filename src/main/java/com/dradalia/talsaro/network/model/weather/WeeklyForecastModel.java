/*
 * One weekly forecast entry for a region, split into AM and PM halves, with apply and announce
 * times; Gson fills every field as a string.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class WeeklyForecastModel extends CommonClass{
    @Expose
    public String weeklyForecastId;
    @Expose
    public String regionCode;
    /**
     * AM fields mirror the PM fields below: rainfall probability, temperature, description, icon
     * code and icon name, so a change to one half usually needs the same change to the other.
     */
    @Expose
    public String amRainfallProbability;
    @Expose
    public String amTemperature;
    @Expose
    public String amWeatherDescription;
    @Expose
    public String amWeatherIconCode;
    @Expose
    public String amWeatherIconName;
    @Expose
    public String pmRainfallProbability;
    @Expose
    public String pmTemperature;
    @Expose
    public String pmWeatherDescription;
    @Expose
    public String pmWeatherIconCode;
    @Expose
    public String pmWeatherIconName;
    @Expose
    public String applyTime;
    @Expose
    public String announceTime;

}
