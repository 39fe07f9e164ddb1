package com.dradalia.talsaro.network.model.weather;

/**
 * One weather that a report can show: its code (description), its name, its icon and its
 * animated icon. An item with icon -1 is an empty cell of the weather grid.
 */
public class WeatherItem {
    private final String weatherDescription;
    private final String weatherName;
    private final int weatherIcon;
    private final int weatherGifIcon;
    private final boolean isShown;

    public WeatherItem(String weatherDescription, String weatherName, int weatherIcon) {
        this(weatherDescription, weatherName, weatherIcon, weatherIcon, true);
    }

    public WeatherItem(String weatherDescription, String weatherName, int weatherIcon, int weatherGifIcon, boolean isShown) {
        this.weatherDescription = weatherDescription;
        this.weatherName = weatherName;
        this.weatherIcon = weatherIcon;
        this.weatherGifIcon = weatherGifIcon;
        this.isShown = isShown;
    }

    public String getWeatherDescription() { return weatherDescription; }

    public String getWeatherName() { return weatherName; }

    public int getWeatherIcon() { return weatherIcon; }

    public int getWeatherGifIcon() { return weatherGifIcon; }

    public boolean isShown() { return isShown; }
}
