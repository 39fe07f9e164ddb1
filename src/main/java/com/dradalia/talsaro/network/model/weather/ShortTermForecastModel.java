/*
 * Current conditions for one region, parsed by Gson into strings only: times, temperature,
 * humidity, rain, wind, icon and description, plus three extra icon and description sets suffixed
 * 1HR, 2HR and 3HR.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class ShortTermForecastModel extends CommonClass {
    /**
     * Shares its name with RegionModel.regionCode, which links this forecast to a region.
     */
    @Expose
    public String regionCode;
    @Expose
    public String applyTime;
    @Expose
    public String sunriseTime;
    @Expose
    public String sunsetTime;
    /**
     * Temperature and its comparison value are strings, so any arithmetic needs parsing, and a
     * missing key leaves null rather than zero.
     */
    @Expose
    public String temperature;
    @Expose
    public String temperatureComparedToYesterday;
    @Expose
    public String humidity;
    @Expose
    public String weatherIconCode;
    @Expose
    public String weatherIconName;
    @Expose
    public String weatherIconNightYn;
    @Expose
    public String weatherDescription;
    @Expose
    public String dailyAccumulationRainfall;
    @Expose
    public String rainfall;
    @Expose
    public String feelingTemperature;
    @Expose
    public String windSpeed;
    @Expose
    public String windDirectionCode;
    @Expose
    public String windDirectionName;
    @Expose
    public String thunderboltYn;
    @Expose
    public String kmaAnnounceDate;
    @Expose
    public String announceTime;
    @Expose
    public String regionName;
    /**
     * The next nine fields repeat the icon code, icon name and description trio once per suffix;
     * adding another slot means adding all three fields.
     */
    @Expose
    public String weatherIconCode1HR;
    @Expose
    public String weatherIconName1HR;
    @Expose
    public String weatherDescription1HR;
    @Expose
    public String weatherIconCode2HR;
    @Expose
    public String weatherIconName2HR;
    @Expose
    public String weatherDescription2HR;
    @Expose
    public String weatherIconCode3HR;
    @Expose
    public String weatherIconName3HR;
    @Expose
    public String weatherDescription3HR;
}
