/*
 * The component implements this contract so the write activity base can request field injection.
 */
package com.dradalia.talsaro.presentation.returnhome;

public interface ReturnHomeWriteActivityInjector {
  void injectReturnHomeWriteActivity(ReturnHomeWriteActivity returnHomeWriteActivity);
}
