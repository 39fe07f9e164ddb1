/*
 * Holds the input view model's fully qualified class name as a fixed string key.
 */
package com.dradalia.talsaro.body.temperature.input;

public abstract class BodyTemperatureInputViewModelName {
  static final String ID = "com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel";

  public static String provide() {
    return ID;
  }
}
