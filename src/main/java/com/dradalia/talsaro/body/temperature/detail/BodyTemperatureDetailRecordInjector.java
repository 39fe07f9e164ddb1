package com.dradalia.talsaro.body.temperature.detail;

/**
 * Implemented by the generated component to inject a BodyTemperatureDetailRecordActivity.
 */
public interface BodyTemperatureDetailRecordInjector {
  void injectBodyTemperatureDetailRecordActivity(BodyTemperatureDetailRecordActivity bodyTemperatureDetailRecordActivity);
}
