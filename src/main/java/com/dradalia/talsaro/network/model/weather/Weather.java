/*
 * Keeps one table of thirteen weather entries for the whole process, built once when the class is
 * first used, plus the last fetched WeatherModel. Every lookup by code goes through
 * getWeatherItem, which scans the table in order and falls back to the final entry, so the icon,
 * animated icon and name getters always get an item. The constructor reads the names through
 * MyApp.get(), so the application object must exist before Weather is first touched.
 */
package com.dradalia.talsaro.network.model.weather;

import com.dradalia.talsaro.DrawableRes;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.StringResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The weathers that a report can carry, by code, with their names and icons; and the weather
 * last fetched for the center (setData), whose code a new report starts with. An unknown or
 * empty code is "none".
 */
public class Weather {
    /**
     * Created eagerly during class initialization, so the constructor's string lookups run on
     * whichever thread first touches Weather.
     */
    private static final Weather instance = new Weather();

    private final ArrayList<WeatherItem> weatherList = new ArrayList<>();
    private WeatherModel data;

    public static Weather getInstance() {
        return instance;
    }

    private Weather() {
        add("sunny", StringResourceIds.weather_status_item_sunny, DrawableRes.weather_sunny, DrawableRes.gif_sunny);
        add("partly_cloudy", StringResourceIds.weather_status_item_partly_cloud, DrawableRes.weather_partly_cloudy, DrawableRes.gif_partly_cloudy);
        add("mostly_cloudy", StringResourceIds.weather_status_item_mostly_cloudy, DrawableRes.weather_mostly_cloudy, DrawableRes.gif_mostly_cloudy);
        add("overcast", StringResourceIds.weather_status_item_cloudy, DrawableRes.weather_overcast, DrawableRes.gif_overcast);
        add("sunny_after_rain", StringResourceIds.weather_status_item_clear, DrawableRes.weather_sunny_after_rain, DrawableRes.gif_sunny_after_rain);
        add("shower_rain", StringResourceIds.weather_status_item_shower, DrawableRes.weather_shower_rain, DrawableRes.gif_shower_rain);
        add("rain", StringResourceIds.weather_status_item_rain, DrawableRes.weather_rain, DrawableRes.gif_rain);
        add("thunderstorm", StringResourceIds.weather_status_item_thunderstroke, DrawableRes.weather_thunderstorm, DrawableRes.gif_thunderstorm);
        add("snow", StringResourceIds.weather_status_item_snow, DrawableRes.weather_snow, DrawableRes.gif_snow);
        add("mixed_rain_snow", StringResourceIds.weather_status_item_snow_shower, DrawableRes.weather_mixed_rain_snow, DrawableRes.gif_mixed_rain_snow);
        add("hail", StringResourceIds.weather_status_item_hail, DrawableRes.weather_hail, DrawableRes.gif_hail);
        add("fog", StringResourceIds.weather_status_item_fog, DrawableRes.weather_fog, DrawableRes.gif_fog);
        // Must stay the last add, because getWeatherItem takes the last entry as its fallback;
        // this entry reuses its static icon as its animated one.
        add("none", StringResourceIds.weather_status_item_not_used, DrawableRes.weather_default, DrawableRes.weather_default);
    }

    private void add(String code, int nameRes, int icon, int gifIcon) {
        // Names are turned into strings here once, so they stay in the language that was in force
        // when the singleton was built.
        weatherList.add(new WeatherItem(code, MyApp.get().getString(nameRes), icon, gifIcon, true));
    }

    public List<WeatherItem> getWeatherList() {
        // Returns the live list rather than a copy, so a caller that changes it changes what every
        // lookup finds.
        return weatherList;
    }

    public WeatherModel getData() {
        return data;
    }

    public void setData(WeatherModel data) {
        this.data = data;
    }

    /** The code of the fetched weather, or null when none was fetched. */
    public String getWeatherCode() {
        return data == null ? null : data.code;
    }

    public WeatherItem getWeatherItem(String code) {
        // The fallback is read by position: a null code, or an unlisted one such as "drizzle",
        // yields the none item.
        WeatherItem none = weatherList.get(weatherList.size() - 1);
        if (code == null) {
            return none;
        }
        for (WeatherItem item : weatherList) {
            // Only the argument is trimmed, and case is ignored, so " Rain " finds the rain entry;
            // the first match in list order wins.
            if (item.getWeatherDescription().equalsIgnoreCase(code.trim())) {
                return item;
            }
        }
        return none;
    }

    public int getWeatherIconRes(String code) {
        return getWeatherItem(code).getWeatherIcon();
    }

    public int getWeatherGIFRes(String code) {
        return getWeatherItem(code).getWeatherGifIcon();
    }

    public String getWeatherName(String code) {
        return getWeatherItem(code).getWeatherName();
    }
}
