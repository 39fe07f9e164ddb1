/*
 * Supplies the fully qualified name of JoinRegisterClassNewViewModel as a constant string.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinRegisterClassNewViewModelName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel";
  }
}
