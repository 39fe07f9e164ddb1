/*
 * Declares the single method used to inject the fields of a WeatherSelectActivity.
 */
package com.dradalia.talsaro;

public interface WeatherSelectActivityInjector {
  void injectWeatherSelectActivity(WeatherSelectActivity weatherSelectActivity);
}
