package com.dradalia.talsaro.body.temperature.detail;

/**
 * The activity's component implements this so the activity can inject its own fields.
 */
public interface BodyTemperatureDetailRecordInjector {
  void injectBodyTemperatureDetailRecordActivity(BodyTemperatureDetailRecordActivity bodyTemperatureDetailRecordActivity);
}
