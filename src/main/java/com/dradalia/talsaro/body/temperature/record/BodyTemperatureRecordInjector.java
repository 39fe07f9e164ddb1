/*
 * Declares the single method a component uses to inject a BodyTemperatureRecordActivity.
 */
package com.dradalia.talsaro.body.temperature.record;

public interface BodyTemperatureRecordInjector {
  void injectBodyTemperatureRecordActivity(BodyTemperatureRecordActivity bodyTemperatureRecordActivity);
}
