package com.dradalia.talsaro.body.temperature.guide;

/**
 * The activity's component implements this so the activity can inject its own fields.
 */
public interface BodyTemperatureRecordUserGuideActivityInjector {
  void injectBodyTemperatureRecordUserGuideActivity(BodyTemperatureRecordUserGuideActivity bodyTemperatureRecordUserGuideActivity);
}
