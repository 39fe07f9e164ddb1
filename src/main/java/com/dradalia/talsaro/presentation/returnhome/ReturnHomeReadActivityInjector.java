/*
 * The component implements this contract so the read activity base can request field injection.
 */
package com.dradalia.talsaro.presentation.returnhome;

public interface ReturnHomeReadActivityInjector {
  void injectReturnHomeReadActivity(ReturnHomeReadActivity returnHomeReadActivity);
}
