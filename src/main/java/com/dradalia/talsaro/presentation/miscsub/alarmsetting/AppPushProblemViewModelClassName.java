/*
 * Returns the fully qualified name of AppPushProblemViewModel as a constant string, which
 * AppPushProblemViewModelClassNameProvider reads.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public abstract class AppPushProblemViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel";
  }
}
