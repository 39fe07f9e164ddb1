/*
 * Supplies the fully qualified class name of ExtraServiceSettingViewModel as a constant string.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

public abstract class ExtraServiceSettingViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel";
  }
}
