/*
 * Returns one fixed, fully qualified class-name string, never null.
 */
package com.dradalia.talsaro;

public abstract class ViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.MainViewModel";
  }
}
