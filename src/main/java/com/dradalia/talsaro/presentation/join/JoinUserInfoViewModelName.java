/*
 * Supplies the fully qualified name of JoinUserInfoViewModel as a constant string.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinUserInfoViewModelName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.join.JoinUserInfoViewModel";
  }
}
