package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

/**
 * All values arrive as strings, times and temperatures included, so arithmetic or ordering needs
 * explicit parsing that handles null and blank. The 1HR, 2HR and 3HR groups are separate fields,
 * each independently nullable, and must keep their exact names to match the JSON keys.
 */
public class ShortTermForecastModel extends CommonClass {
    @a
    public String regionCode;
    @a
    public String applyTime;
    @a
    public String sunriseTime;
    @a
    public String sunsetTime;
    @a
    public String temperature;
    @a
    public String temperatureComparedToYesterday;
    @a
    public String humidity;
    @a
    public String weatherIconCode;
    @a
    public String weatherIconName;
    @a
    public String weatherIconNightYn;
    @a
    public String weatherDescription;
    @a
    public String dailyAccumulationRainfall;
    @a
    public String rainfall;
    @a
    public String feelingTemperature;
    @a
    public String windSpeed;
    @a
    public String windDirectionCode;
    @a
    public String windDirectionName;
    @a
    public String thunderboltYn;
    @a
    public String kmaAnnounceDate;
    @a
    public String announceTime;
    @a
    public String regionName;
    @a
    public String weatherIconCode1HR;
    @a
    public String weatherIconName1HR;
    @a
    public String weatherDescription1HR;
    @a
    public String weatherIconCode2HR;
    @a
    public String weatherIconName2HR;
    @a
    public String weatherDescription2HR;
    @a
    public String weatherIconCode3HR;
    @a
    public String weatherIconName3HR;
    @a
    public String weatherDescription3HR;
}
