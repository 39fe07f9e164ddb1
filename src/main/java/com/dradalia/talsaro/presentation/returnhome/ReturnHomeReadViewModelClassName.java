/*
 * Gives the fully qualified class name of the read view model as a plain string.
 */
package com.dradalia.talsaro.presentation.returnhome;

public abstract class ReturnHomeReadViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel";
  }
}
