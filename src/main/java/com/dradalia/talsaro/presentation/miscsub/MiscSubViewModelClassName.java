/*
 * Supplies the fully qualified MiscSubViewModel class name as a plain string.
 */
package com.dradalia.talsaro.presentation.miscsub;

public abstract class MiscSubViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.miscsub.MiscSubViewModel";
  }
}
