/*
 * Supplies the fully qualified TalsaroChildrenViewModel class name as a string key.
 */
package com.dradalia.talsaro.autoattd.talsaro;

public abstract class TalsaroChildrenViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel";
  }
}
