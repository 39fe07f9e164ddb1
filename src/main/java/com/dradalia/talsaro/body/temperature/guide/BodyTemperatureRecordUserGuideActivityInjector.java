package com.dradalia.talsaro.body.temperature.guide;

/**
 * Implemented by the generated component to inject a BodyTemperatureRecordUserGuideActivity.
 */
public interface BodyTemperatureRecordUserGuideActivityInjector {
  void injectBodyTemperatureRecordUserGuideActivity(BodyTemperatureRecordUserGuideActivity bodyTemperatureRecordUserGuideActivity);
}
