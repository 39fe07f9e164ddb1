/*
 * Returns the fully qualified class name of SimpleAttdSettingViewModel as a constant string.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

public abstract class SimpleAttdSettingViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel";
  }
}
