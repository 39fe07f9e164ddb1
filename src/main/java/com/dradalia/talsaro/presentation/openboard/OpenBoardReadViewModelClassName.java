/*
 * Returns the fully qualified class name of OpenBoardReadViewModel as a fixed string.
 */
package com.dradalia.talsaro.presentation.openboard;

public abstract class OpenBoardReadViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel";
  }
}
