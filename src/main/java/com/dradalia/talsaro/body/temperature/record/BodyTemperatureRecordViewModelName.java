/*
 * Holds the record view model's fully qualified class name as a fixed string key.
 */
package com.dradalia.talsaro.body.temperature.record;

public abstract class BodyTemperatureRecordViewModelName {
  static final String ID = "com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel";

  public static String provide() {
    return ID;
  }
}
