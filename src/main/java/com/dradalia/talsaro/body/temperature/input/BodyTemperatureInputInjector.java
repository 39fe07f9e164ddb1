/*
 * Declares the single method a component uses to inject a BodyTemperatureInputActivity.
 */
package com.dradalia.talsaro.body.temperature.input;

public interface BodyTemperatureInputInjector {
  void injectBodyTemperatureInputActivity(BodyTemperatureInputActivity bodyTemperatureInputActivity);
}
